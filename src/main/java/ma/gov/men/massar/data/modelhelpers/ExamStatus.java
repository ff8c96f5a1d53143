/*
 * Four exam states, each tied to an integer code from 0 to 3.
 */
package ma.gov.men.massar.data.modelhelpers;

public enum ExamStatus {
    NEW(0),
    DRAFT(1),
    PUBLISHED(2),
    LOCKED(3);
    private int status;

    ExamStatus(int i) {
        status = i;
    }

    /**
     * Scans every value in turn; 2 gives PUBLISHED, and a code such as 7 gives null.
     */
    public static ExamStatus getStatus(int i) {
        for (ExamStatus status : ExamStatus.values()) {
            if (status.status == i) {
                return status;
            }
        }
        return null;
    }

    public static Integer getStatusInt(ExamStatus status) {
        // A null status yields a null Integer.
        return status != null ? status.status : null;
    }
}
