/*
 * Marks items that report a marked state and carry a String unique id.
 */
package app.homework.model;

import app.util.UniqueIdentifiable;

public interface Markable extends UniqueIdentifiable<String> {
    boolean isMarked();
}
