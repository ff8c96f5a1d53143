/*
 * Pairs a ClassModel with its ControlContinu list and a selection flag.
 */
package app.absence.model;

import java.util.List;

public class ClassSelection {
    public ClassModel classModel;
    public List<ControlContinu> students;

    /**
     * Marked transient, so serializers that honour the modifier skip it.
     */
    public transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
