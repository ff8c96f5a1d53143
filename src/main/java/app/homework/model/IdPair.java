/*
 * Holds a start and end Integer pair. The no-argument constructor leaves both null, so either
 * getter may return null.
 */
package app.homework.model;

public class IdPair {

    public Integer start;
    public Integer end;

    public IdPair(Integer start, Integer end) {
        this.start = start;
        this.end = end;
    }

    public Integer getEnd() {
        return end;
    }

    public Integer getStart() {
        return start;
    }

    public IdPair() {
        this.start = null;
        this.end = null;
    }

}
