/*
 * A serializable option with a label, a value and a selected flag; each constructor fills a
 * different subset, and unset fields keep their defaults.
 */
package app.absence.model;

import java.io.Serializable;

public class Choice implements Serializable {

    public String label;
    public boolean selected;
    public String value;

    public Choice() {
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Stores its argument as the label and marks the choice selected, while value stays null.
     */
    public Choice(String etablissementId) {
        this.label = etablissementId;
        this.selected = true;
    }

    /**
     * Leaves selected false.
     */
    public Choice(String label, String value) {
        this.label = label;
        // "--" stands in for a missing value
        this.value = value == null ? "--" : value;
    }
}
