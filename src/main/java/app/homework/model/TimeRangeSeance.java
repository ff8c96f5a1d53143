/*
 * Copies a BulletinItem and reads its coef and mark slots as start and end timestamps, turning
 * each into a TimeOfDay through parseTime. The localized name picks the Arabic label in
 * right-to-left layouts and the French label otherwise.
 */
package app.homework.model;

import android.content.Context;

import java.io.Serializable;

import app.absence.model.BulletinItem;
import app.util.AppHelper;
import app.util.DateUtils;

public class TimeRangeSeance extends BulletinItem implements Serializable {

    public TimeRangeSeance(BulletinItem item) {
        // Passes all nineteen values back in getter order, which has to line up with
        // BulletinItem's constructor for each slot to keep its meaning.
        super(item.getCode(),
                item.getName(),
                item.getLabelAr(),
                item.getLabelFr(),
                item.getDescAr(),
                item.getDescFr(),
                item.getTeacher(),
                item.getMark(),
                item.getCoef(),
                item.getCredits(),
                item.getRemark(),
                item.getSign(),
                item.getTitle(),
                item.getOrdinal(),
                item.getCategory(),
                item.getSection(),
                item.getPeriod(),
                item.getComment(),
                item.isValidated());
    }

    public TimeOfDay getStartTime() {
        // The start time comes from the coef slot and the end time from the mark slot.
        return parseTime(getCoef());
    }

    public TimeOfDay getEndTime() {
        return parseTime(getMark());
    }

    public String getLocalizedName(Context context) {
        return AppHelper.isRtl(context) ? getLabelAr() : getLabelFr();
    }

    // Reads hour and minute out of an ISO-8601 UTC timestamp
    public final TimeOfDay parseTime(String time) {
        // Formats the same string twice, once to its hour and once to its minute, and parses each
        // result with Integer.parseInt, which throws NumberFormatException if the result is not a
        // number. For example, a time part of 08:05 yields TimeOfDay(8, 5).
        int hour = Integer.parseInt(DateUtils.formatDate(time, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "HH"));
        int minute = Integer.parseInt(DateUtils.formatDate(time,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "mm"));
        return new TimeOfDay(hour, minute);
    }

    public int getLastPeriod() {
        // Returns one less than the ordinal, so ordinal 3 gives 2 and ordinal 0 gives -1.
        return getOrdinal()-1;
    }
}
