/*
 * Callback that receives the zero-based position of the navigation bar tab that was clicked.
 */
package app.ui.navbar;

public interface OnTabSelectedListener {
    void onTabSelected(int index);
}
