/*
 * Mutable pair of ints, read and written directly through the public fields.
 */
package app.absence.model;

public class IntPair {

    public int first;
    public int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
