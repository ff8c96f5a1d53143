/*
 * Wraps one Integer, which may be null, behind a getter.
 */
package app.homework.model;

public class IdHolder {

    public Integer value;

    public IdHolder(Integer value) {
        this.value = value;
    }

    public Integer getValue() {
        return value;
    }
}
