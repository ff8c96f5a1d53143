/*
 * Holds a label string with an integer count, both set at construction.
 */
package app.absence.model;

public class CountedLabel {
    public CountedLabel(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public String label;

    public int count;
}
