package app.util;

/**
 * Result of a school year, stored as its code 1 to 5.
 */
public enum AcademicYear {
    ADMIS(1),
    NO_ADMIS(2),
    EXCLUS(3),
    ABONDONE(4),
    ANNEE_BLANCHE(5);

    private final int value;

    AcademicYear(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getCode() {
        return value;
    }
}
