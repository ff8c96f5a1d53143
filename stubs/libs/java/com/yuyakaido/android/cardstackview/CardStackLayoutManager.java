/*
 * Stand-in for CardStackView by yuyakaido (com.yuyakaido.android:card-stack-view, not served here):
 * own code written from the app's callers. Lays the adapter's items out as a stack of cards from the top position:
 * the top card over up to visibleCount - 1 cards, each lower card scaled by scaleInterval and, stacked from the
 * bottom, moved down by translationInterval dp. The top card follows a horizontal drag, turning up to maxDegree; let
 * go past swipeThreshold (a share of the width) it is swiped out that way, else it goes back. Swiped cards (by hand
 * or by CardStackView.swipe()) leave the stack; the listener hears of each step.
 */
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final long ANIMATION_MILLIS = 200;

    private final Context context;
    private final CardStackListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;

    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX = 0f;
    private boolean animating;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // a new adapter is a new stack
        topPosition = 0;
        appearedPosition = RecyclerView.NO_POSITION;
        dragX = 0f;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        topPosition = Math.min(topPosition, count);
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // the lowest card first, so that the top card is drawn over the others
        for (int position = last; position >= topPosition; position--) {
            View card = recycler.getViewForPosition(position);
            addView(card);
            measureChildWithMargins(card, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(card, left, top,
                    left + getDecoratedMeasuredWidth(card), top + getDecoratedMeasuredHeight(card));
        }
        updateCards();
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            final int position = topPosition;
            handler.post(() -> {
                View card = findViewByPosition(position);
                if (card != null) listener.onCardAppeared(card, position);
            });
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && !animating && topPosition < getItemCount()
                && (directions.contains(Direction.Left) || directions.contains(Direction.Right));
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (findViewByPosition(topPosition) == null) return 0;
        // the card follows the finger
        dragX -= dx;
        updateCards();
        listener.onCardDragging(direction(), ratio());
        return dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || animating || dragX == 0f) return;
        if (ratio() >= swipeThreshold && directions.contains(direction())) {
            swipe(direction());
        } else {
            View card = findViewByPosition(topPosition);
            if (card == null) return;
            animating = true;
            card.animate().translationX(0f).rotation(0f).setDuration(ANIMATION_MILLIS).withEndAction(() -> {
                animating = false;
                dragX = 0f;
                updateCards();
                listener.onCardCanceled();
            }).start();
        }
    }

    void swipe(Direction direction) {
        View card = findViewByPosition(topPosition);
        if (card == null || animating) return;
        animating = true;
        final int position = topPosition;
        listener.onCardDisappeared(card, position);
        float sign = direction == Direction.Left ? -1f : 1f;
        card.animate().translationX(sign * getWidth() * 1.5f).rotation(sign * maxDegree)
                .setDuration(ANIMATION_MILLIS).withEndAction(() -> {
                    animating = false;
                    dragX = 0f;
                    topPosition = position + 1;
                    requestLayout();
                    listener.onCardSwiped(direction);
                }).start();
    }

    private Direction direction() {
        return dragX < 0 ? Direction.Left : Direction.Right;
    }

    private float ratio() {
        return getWidth() == 0 ? 0f : Math.min(1f, Math.abs(dragX) / getWidth());
    }

    /** Places the top card where it is dragged and the ones under it by their rank (moving up as the top one goes). */
    private void updateCards() {
        float density = context.getResources().getDisplayMetrics().density;
        float progress = ratio();
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            int rank = getPosition(card) - topPosition;
            if (rank == 0) {
                card.setTranslationX(dragX);
                card.setTranslationY(0f);
                card.setRotation(maxDegree * progress * (dragX < 0 ? -1f : 1f));
                card.setScaleX(1f);
                card.setScaleY(1f);
            } else {
                float place = Math.max(0f, rank - progress);
                float scale = 1f - place * (1f - scaleInterval);
                card.setTranslationX(0f);
                card.setTranslationY(stackFrom == StackFrom.Bottom ? place * translationInterval * density : 0f);
                card.setRotation(0f);
                card.setScaleX(scale);
                card.setScaleY(scale);
            }
        }
    }
}
