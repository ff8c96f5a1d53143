/*
 * Maps numeric orientation codes to constants, each carrying a color resource id for display;
 * DEFAULT and NOT_SPECIFIED share the same color.
 */
package ma.gov.men.massar.data.modelhelpers;

import ma.gov.men.massar.eleve.R;

public enum OrientationStatus {
    WITHOUT_DIFFICULTY(1, R.color.orientaion0),
    MINOR_DIFFICULTY(2, R.color.orientaion1),
    MAJOR_DIFFICULTY(3, R.color.orientaion2),
    UNABLE_TO_KEEP_UP(4, R.color.orientaion3),
    DEFAULT(5, R.color.orientaiondefault),
    NOT_SPECIFIED(0, R.color.orientaiondefault);

    private int status;

    private int color;

    OrientationStatus(int status, int color) {
        this.status = status;
        this.color = color;
    }

    /**
     * Searches the constants in order for a matching code; null becomes -1, which matches none, so
     * null and an unknown code such as 7 both fall back to NOT_SPECIFIED, while 0 matches
     * NOT_SPECIFIED directly.
     */
    public static OrientationStatus findByStatusId(Integer statusId) {
        if (statusId == null)
            statusId = -1;
        for (OrientationStatus mStatus : values()) {
            if (mStatus.status == (int) statusId)
                return mStatus;
        }
        return NOT_SPECIFIED;
    }


    public int getColor() {
        return color;
    }

    public int getStatus() {
        return status;
    }
}
