/*
 * Compares two references for equality, treating two nulls as equal and a null against a non-null
 * as unequal.
 */
package app.util;

public class NullSafeUtils {
    public static boolean equalsNullSafe(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        if (second == null) {
            return false;
        }
        return first.equals(second);
    }

}
