/*
 * Stand-in for DiscreteScrollView by yarolegovich (com.yarolegovich:discrete-scrollview, not served here):
 * own code written from the app's callers. Changes an item view by its place: 0 at the centre, -1 / 1 one item
 * width to the left / right (and beyond).
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {

    void transformItem(View item, float position);
}
