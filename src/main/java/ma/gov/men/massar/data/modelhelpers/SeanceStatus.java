/*
 * Maps the three session states to the integer codes 1, 2 and 3 in both directions.
 */
package ma.gov.men.massar.data.modelhelpers;

public enum SeanceStatus {
    NEW(1),
    VALIDATED(2),
    PUBLISHED(3);

    private int status;

    SeanceStatus(int status) {
        this.status = status;
    }

    /**
     * An unknown code such as 0 returns null rather than a default, so callers must check the
     * result before using it.
     */
    public static SeanceStatus getStatus(int status){
        for (SeanceStatus item : values()) {
            if (item.status == status) {
                return item;
            }
        }
        return null;
    }
    /**
     * Reverse lookup; a null status gives back a null Integer instead of throwing.
     */
    public static Integer getStatusInt(SeanceStatus status){
        if (status != null) {
            return status.status;
        }
        return null;
    }
}
