package app.ui.navbar;

/**
 * One tab of the bottom bar: its position id, icon and label.
 */
public class NavBarItem {

    public final int id;
    public final int iconRes;
    public final int labelRes;

    public NavBarItem(int id, int iconRes, int labelRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    public int getId() {
        return id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getLabelRes() {
        return labelRes;
    }
}
