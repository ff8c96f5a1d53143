/*
 * Holds a label string with an integer score, both set at construction.
 */
package app.absence.model;

public class ScoredLabel {
    public ScoredLabel(String label, int score) {
        this.label = label;
        this.score = score;
    }

    public String label;

    public int score;
}
