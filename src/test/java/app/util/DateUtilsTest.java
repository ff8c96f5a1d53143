/*
 * Tests DateUtils. The server form is year-month-day, 'T', time with milliseconds and a literal Z.
 * parseDate gives null for text that does not fit or for null, while formatDate and the Date
 * overload of parseDate write the server form back. convertDate, toIsoDate, reformatDate and
 * convertFormat move text from one pattern to another.
 */
package app.util;

import org.junit.Test;
import org.threeten.bp.YearMonth;

import java.util.Calendar;
import java.util.Date;

import androidx.core.util.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Server dates are read and written as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'; screens convert them to other patterns. */
public class DateUtilsTest {

    @Test
    public void serverTextRoundTripsAndBadTextGivesNull() {
        Date date = DateUtils.parseDate("2021-03-04T08:30:15.250Z");
        Calendar c = Calendar.getInstance();
        // The fields are read in the default time zone and hour 8 comes back unchanged, so the Z
        // is read as a literal and no UTC shift is applied.
        c.setTime(date);
        assertEquals(2021, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(250, c.get(Calendar.MILLISECOND));
        assertEquals("2021-03-04T08:30:15.250Z", DateUtils.formatDate(date));
        assertEquals("2021-03-04T08:30:15.250Z", DateUtils.parseDate(date));
        assertEquals("2021-03-04", DateUtils.parseDate(date, "yyyy-MM-dd"));
        // A slash-separated day does not fit the server pattern and yields null instead of an
        // exception.
        assertNull(DateUtils.parseDate("04/03/2021"));
        assertNull(DateUtils.parseDate((String) null));
    }

    @Test
    public void convertsBetweenPatternsAndGivesNullWhenThePatternDoesNotFit() {
        assertEquals("08:30", DateUtils.convertDate("2021-03-04T08:30:00.000Z", DateUtils.SERVER_FORMAT, "HH:mm"));
        assertEquals("2021-03-04", DateUtils.toIsoDate("2021-03-04T08:30:00.000Z"));
        // Callers try the pattern ending in 'Z' first and fall back to the one without it.
        assertNull(DateUtils.reformatDate("2021-03-04T08:30:00", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd"));
        // The same text parses once the pattern has no trailing Z.
        assertEquals("2021-03-04", DateUtils.reformatDate("2021-03-04T08:30:00", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"));
        // A day without a time becomes midnight in the server form, with zero milliseconds.
        assertEquals("2021-03-04T00:00:00.000Z", DateUtils.convertFormat("2021-03-04", "yyyy-MM-dd", DateUtils.SERVER_FORMAT));
    }

    @Test
    public void monthBoundsCoverTheWholeMonth() {
        // In a leap-year February the end bound falls on day 29 at 23:59:59.999, one millisecond
        // before the next month.
        Pair<Date, Date> bounds = DateUtils.monthBounds(YearMonth.of(2020, 2));
        assertEquals("2020-02-01T00:00:00.000Z", DateUtils.formatDate(bounds.first));
        assertEquals("2020-02-29T23:59:59.999Z", DateUtils.formatDate(bounds.second));
    }

    @Test
    public void defaultValidityWindowIsTheCurrentSchoolYearAndHoldsToday() {
        Pair<String, String> window = DateUtils.defaultLabels();
        String now = DateUtils.now();
        // Server strings compare as text in time order because every field is zero-padded and
        // fixed in place. The current time must lie inside the window.
        assertEquals(true, window.first.compareTo(now) <= 0 && now.compareTo(window.second) <= 0);
        // substring(4) drops the year, which depends on today. The window runs from the first of
        // September to the last of August.
        assertEquals("-09-01T00:00:00.000Z", window.first.substring(4));
        assertEquals("-08-31T23:59:59.999Z", window.second.substring(4));
    }
}
