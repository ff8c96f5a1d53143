/*
 * Serializable schedule entry with a period, room, optional flag, nullable capacity, teacher name,
 * subject and duration, compared by value over all seven fields. Four extra getters expose period,
 * duration, room and capacity again under other names. Because they read the same fields, those
 * getters and the originals always agree.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.Objects;

public class ScheduleItem2 implements Serializable {
    /**
     * Takes its arguments in a different order from the field declarations. capacity is boxed and
     * may be null.
     */
    public ScheduleItem2(int period, String room, boolean optional, Integer capacity, String teacherName, String subject, int duration) {
        this.period = period;
        this.room = room;
        this.optional = optional;
        this.capacity = capacity;
        this.teacherName = teacherName;
        this.subject = subject;
        this.duration = duration;
    }

    public String getRoom() {
        return room;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScheduleItem2)) return false;
        ScheduleItem2 that = (ScheduleItem2) o;
        return isOptional() == that.isOptional() && getDuration() == that.getDuration() && getPeriod() == that.getPeriod() && Objects.equals(getRoom(), that.getRoom()) && Objects.equals(getCapacity(), that.getCapacity()) && Objects.equals(getTeacherName(), that.getTeacherName()) && Objects.equals(getSubject(), that.getSubject());
    }

    public int getPeriod() {
        return period;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public String getTeacherName() {
        return teacherName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPeriod(), getRoom(), isOptional(), getCapacity(), getTeacherName(), getSubject(), getDuration());
    }

    public String getSubject() {
        return subject;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    /**
     * Leaves every field at its default: null strings and capacity, 0 for period and duration,
     * false for optional.
     */
    public ScheduleItem2() {
    }

    public int period;
    public String teacherName;
    public Integer capacity;
    public String subject;
    public String room;
    public boolean optional;
    public int duration;

    // The names SchoolApi reads a cdt_contenu_seance row under (SeanceContent's fields).

    /** cdt_content_seance_id. */
    public int getContentId() {
        // Same value as getPeriod; there is no separate field behind it.
        return getPeriod();
    }

    /** duration. */
    public int getSeanceId() {
        // Same value as getDuration, so setDuration changes it too.
        return getDuration();
    }

    /** contenus. */
    public String getComment() {
        // Same value as getRoom, so setRoom changes it too.
        return getRoom();
    }

    /** idTypeSeance. */
    public Integer getLabel() {
        // Same value as getCapacity, and may be null.
        return getCapacity();
    }
}
