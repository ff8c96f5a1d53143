package app.util;

import android.view.View;

public interface StickyHeaderAdapter {
    /**
     * Return the header position for the specified item position
     *
     * @return position of the header associated to the specified position
     */
    int getHeaderPositionForItem(int position);

    /**
     * Return false to not show header for this position
     */
    boolean isStickyPosition(int position);

    /**
     * Called to bind data to created header at <b>position</b>
     *
     * @param header the view to be bind
     * @param position the position of the item;
     */
    void bindHeader(View header, int position);

    /**
     * Return the layout resource of the header at the specified position
     */
    int getHeaderLayoutRes(int position);
}
