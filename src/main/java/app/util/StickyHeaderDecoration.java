/*
 * Draws a pinned section header over a RecyclerView on every frame. onDrawOver takes the first
 * visible child's adapter position, asks the StickyHeaderAdapter for its header position, and
 * inflates, binds and measures a header for it. It then draws the header at the top, or shifts it
 * up when the next sticky item reaches the header's bottom edge. measureHeader stores
 * headerHeight, which findHeaderView reads, so measuring must come first.
 */
package app.util;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public StickyHeaderAdapter adapter;
    public int headerHeight;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    public final void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    public final void measureHeader(ViewGroup parent, View header) {
        // Width is forced to the parent width less horizontal padding, and height is left
        // unspecified so the header takes its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), headerHeight = header.getMeasuredHeight());
    }

    public final View findHeaderView(RecyclerView recyclerView, int headerBottom, int headerPosition) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int offset = 0;
            if (headerPosition != i && adapter.isStickyPosition(recyclerView.getChildAdapterPosition(child)))
                offset = headerHeight - child.getHeight();

            // For a sticky child whose top is below zero, the bottom is shifted by headerHeight
            // minus the child's height, as if the child were exactly header height tall.
            int top = child.getTop() > 0 ? offset + child.getBottom() : child.getBottom();
            // Picks the first child that straddles the header's bottom edge. With headerBottom
            // 100, a child spanning 80 to 140 qualifies, and a child spanning 20 to 90 does not.
            if (top > headerBottom && child.getTop() <= headerBottom)
                return child;
        }
        return null;
    }

    public final View createHeaderView(int headerPosition, RecyclerView parent) {
        int layoutRes = adapter.getHeaderLayoutRes(headerPosition);

        View header = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);

            // The header is inflated without being attached to the RecyclerView, so its layout
            // direction is set here from AppHelper.isRtl.
            header.setLayoutDirection(AppHelper.isRtl(header.getContext()) ?
                    View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        adapter.bindHeader(header, headerPosition);

        return header;
    }

    public final void drawHeaderPushed(Canvas c, View currentHeader, View next) {
        c.save();
        // Shifts the header up by its overlap with the next header: a next top of 80 and a header
        // height of 100 translate it by -20.
        c.translate(0, next.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View firstChild = parent.getChildAt(0);
        if (firstChild == null)
            return;

        int firstPosition = parent.getChildAdapterPosition(firstChild);
        if (firstPosition == RecyclerView.NO_POSITION)
            return;
        int headerPosition = adapter.getHeaderPositionForItem(firstPosition);
        View currentHeader = createHeaderView(headerPosition, parent);
        measureHeader(parent, currentHeader);

        View next = findHeaderView(parent, currentHeader.getBottom(), headerPosition);

        if (next != null && adapter.isStickyPosition(parent.getChildAdapterPosition(next)))
            drawHeaderPushed(c, currentHeader, next);
        else
            drawHeader(c, currentHeader);

    }
}
