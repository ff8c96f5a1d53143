/*
 * Stand-in for DiscreteScrollView by yarolegovich (com.yarolegovich:discrete-scrollview, not served here):
 * own code written from the app's callers. A horizontal RecyclerView that snaps an item to its centre (the current
 * item), lets the first and last items reach the centre too, changes every item through the item transformer by its
 * distance from the centre, and tells its listeners when a scroll starts, goes on and ends and when the current item
 * changes (also for the first item, once the list is laid out).
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private int itemTransitionTimeMillis = 150;
    private int currentItem = NO_POSITION;
    private boolean scrolling;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The list is always horizontal here. The library's own layout manager also supports a
        // vertical orientation, set by dsv_orientation or setOrientation.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        // With this snap helper a fling can pass over several items. The library moves at most one
        // item per fling unless slide on fling is turned on.
        new LinearSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState != SCROLL_STATE_IDLE && !scrolling) {
                    scrolling = true;
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateChangeListeners) {
                        l.onScrollStart(holderAt(currentItem), currentItem);
                    }
                } else if (newState == SCROLL_STATE_IDLE && scrolling) {
                    scrolling = false;
                    int centred = centredPosition();
                    boolean changed = centred != currentItem;
                    currentItem = centred;
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateChangeListeners) {
                        l.onScrollEnd(holderAt(centred), centred);
                    }
                    if (changed) notifyCurrentItemChanged();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                applyItemTransformer();
                if (scrolling) notifyScroll();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void addScrollStateChangeListener(@NonNull ScrollStateChangeListener<?> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public void addOnItemChangedListener(@NonNull OnItemChangedListener<?> listener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformer();
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        currentItem = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                View child = getChildAt(0);
                int itemWidth = child == null || child.getWidth() == 0 ? Math.max(1, getWidth()) : child.getWidth();
                return Math.max(1, (int) Math.ceil(itemTransitionTimeMillis * Math.abs(dx) / (double) itemWidth));
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child != null) {
            // room on both sides, so that the first and the last item can be centred too
            int side = Math.max(0, (getWidth() - child.getWidth()) / 2);
            if (side != getPaddingLeft() || side != getPaddingRight()) {
                post(() -> {
                    setPadding(side, getPaddingTop(), side, getPaddingBottom());
                    if (currentItem != NO_POSITION) {
                        ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(currentItem, 0);
                    }
                });
            }
        }
        applyItemTransformer();
        if (currentItem == NO_POSITION && child != null) {
            currentItem = getChildAdapterPosition(child);
            post(this::notifyCurrentItemChanged);
        }
    }

    private void notifyCurrentItemChanged() {
        for (OnItemChangedListener<ViewHolder> l : onItemChangedListeners) {
            l.onCurrentItemChanged(holderAt(currentItem), currentItem);
        }
    }

    private void notifyScroll() {
        View current = getLayoutManager().findViewByPosition(currentItem);
        if (current == null || current.getWidth() == 0) return;
        float offset = (centreOf(current) - getWidth() / 2f) / current.getWidth();
        int newPosition = offset < 0 ? currentItem + 1 : currentItem - 1;
        if (offset == 0 || newPosition < 0 || getAdapter() == null || newPosition >= getAdapter().getItemCount()) return;
        float scrollPosition = Math.max(-1f, Math.min(1f, -offset));
        for (ScrollStateChangeListener<ViewHolder> l : scrollStateChangeListeners) {
            l.onScroll(scrollPosition, currentItem, newPosition, holderAt(currentItem), holderAt(newPosition));
        }
    }

    private void applyItemTransformer() {
        if (itemTransformer == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) continue;
            itemTransformer.transformItem(child, (centreOf(child) - getWidth() / 2f) / child.getWidth());
        }
    }

    private int centredPosition() {
        View closest = null;
        float distance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float d = Math.abs(centreOf(child) - getWidth() / 2f);
            if (d < distance) {
                distance = d;
                closest = child;
            }
        }
        return closest == null ? NO_POSITION : getChildAdapterPosition(closest);
    }

    private static float centreOf(View child) {
        return (child.getLeft() + child.getRight()) / 2f;
    }

    private ViewHolder holderAt(int position) {
        return position == NO_POSITION ? null : findViewHolderForAdapterPosition(position);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {

        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {

        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
