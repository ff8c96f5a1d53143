package app.util;

import androidx.core.util.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date parsing and formatting. The server writes dates as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' and the
 * local tables keep them as text in that form, so text compares in date order. Patterns are read
 * and written in the device time zone and locale. A text that does not parse gives null.
 */
public final class DateUtils {

    public static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DAY_FORMAT = "yyyy-MM-dd";

    private DateUtils() {
    }

    /** Server text to Date; null when it is null or doesn't parse. */
    public static Date parseDate(String value) {
        return parseDateWithPattern(value, SERVER_FORMAT);
    }

    /** Date to server text. */
    public static String parseDate(Date date) {
        return parseDate(date, SERVER_FORMAT);
    }

    /** Date to text in the given pattern; null for a null date. */
    public static String parseDate(Date date, String pattern) {
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static String formatDate(Date date) {
        return parseDate(date);
    }

    public static String formatDateTime(Date date) {
        return parseDate(date);
    }

    public static String now() {
        return parseDate(new Date());
    }

    /** Text in one pattern to text in another; null when it doesn't parse. */
    public static String convertDate(String value, String fromPattern, String toPattern) {
        return parseDate(parseDateWithPattern(value, fromPattern), toPattern);
    }

    public static String formatDate(String value, String fromPattern, String toPattern) {
        return convertDate(value, fromPattern, toPattern);
    }

    public static String convertFormat(String value, String fromPattern, String toPattern) {
        return convertDate(value, fromPattern, toPattern);
    }

    public static String reformatDate(String value, String fromPattern, String toPattern) {
        return convertDate(value, fromPattern, toPattern);
    }

    public static Date parseDateWithPattern(String value, String pattern) {
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDateWithFormat(String value, String pattern) {
        return parseDateWithPattern(value, pattern);
    }

    /** Date to server text, for GraphQL inputs. */
    public static String parseDateWithPattern(Date date) {
        return parseDate(date);
    }

    public static Date toDate(String value) {
        return parseDate(value);
    }

    public static Date toApiDate(String value) {
        return parseDate(value);
    }

    /** Server text to its day, yyyy-MM-dd. */
    public static String toIsoDate(String value) {
        return convertDate(value, SERVER_FORMAT, DAY_FORMAT);
    }

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static LocalDate getCurrentDate() {
        return LocalDate.now();
    }

    public static String getCurrentDateString() {
        return LocalDate.now().toString();
    }

    public static String getTodayDate() {
        return parseDate(new Date(), DAY_FORMAT);
    }

    public static YearMonth currentYearMonth() {
        return YearMonth.now();
    }

    /** The month whose absences the background sync loads: the current one. */
    public static YearMonth getReferenceDate() {
        return YearMonth.now();
    }

    /** The months the calendar shows: three before and three after the current one. */
    public static Pair<YearMonth, YearMonth> getMonthRange() {
        YearMonth current = YearMonth.now();
        return new Pair<>(current.minusMonths(3), current.plusMonths(3));
    }

    /** First instant of the month's first day and last instant of its last day. */
    public static Pair<Date, Date> getMonthRange(YearMonth month) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(month.getYear(), month.getMonthValue() - 1, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 1);
        end.add(Calendar.MILLISECOND, -1);
        return new Pair<>(start.getTime(), end.getTime());
    }

    public static Pair<Date, Date> monthBounds(YearMonth month) {
        return getMonthRange(month);
    }

    /**
     * Validity window given to timetable rows that come without one: the school year that holds
     * today, 1 September to 31 August, as server text.
     */
    public static Pair<String, String> defaultLabels() {
        Calendar start = Calendar.getInstance();
        int year = start.get(Calendar.YEAR) - (start.get(Calendar.MONTH) < Calendar.SEPTEMBER ? 1 : 0);
        start.clear();
        start.set(year, Calendar.SEPTEMBER, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.YEAR, 1);
        end.add(Calendar.MILLISECOND, -1);
        return new Pair<>(parseDate(start.getTime()), parseDate(end.getTime()));
    }
}
