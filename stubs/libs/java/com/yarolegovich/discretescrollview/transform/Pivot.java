/*
 * Stand-in for DiscreteScrollView by yarolegovich (com.yarolegovich:discrete-scrollview, not served here):
 * own code written from the app's callers. The point of an item that ScaleTransformer scales about.
 */
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public final class Pivot {

    private Pivot() {
    }

    public enum X {
        CENTER;

        void setOn(View view) {
            view.setPivotX(view.getWidth() * 0.5f);
        }
    }

    public enum Y {
        CENTER,
        BOTTOM;

        void setOn(View view) {
            view.setPivotY(this == BOTTOM ? view.getHeight() : view.getHeight() * 0.5f);
        }
    }
}
