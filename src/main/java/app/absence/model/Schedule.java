/*
 * Describes one timetable slot. The six-argument constructor sets name, duration, room, teacher,
 * active flag and note, and order is assigned separately through setOrder. The no-argument
 * constructor leaves every field null, 0 or false.
 */
package app.absence.model;

@SuppressWarnings("unused")
public class Schedule {
    public String name, teacher, room, note;
    public int order, duration;
    public boolean active;

    /**
     * order is not a parameter, so it stays 0 until setOrder is called.
     */
    public Schedule(String name, int duration, String room, String teacher, boolean active, String note) {
        this.name = name;
        this.duration = duration;
        this.room = room;
        this.teacher = teacher;
        this.active = active;
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getOrder() {
        return order;
    }

    public int getDuration() {
        return duration;
    }

    public String getRoom() {
        return room;
    }

    public String getNote() {
        return note;
    }

    public boolean isActive() {
        return active;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Schedule() {
    }
}
