/*
 * Serializable hour and minute pair with no range checks; the values are stored exactly as given.
 */
package app.homework.model;

import java.io.Serializable;

public class TimeOfDay implements Serializable {

    public int hour = 0;
    public int minute = 0;

    public TimeOfDay(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
