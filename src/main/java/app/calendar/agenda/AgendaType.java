/*
 * Enumerates the kinds of entry an AgendaEntry can carry, such as homework, absences, exams and
 * holidays.
 */
package app.calendar.agenda;

public enum AgendaType {
	HOMEWORK,
	HOMEWORK_DONE,
	HOMEWORK_UNDONE,
	ABSENCE,
	JUSTIFIED_ABSENCE,
	NOT_JUSTIFIED_ABSENCE,
	DRAFT,
	CONTROL,
	EXAM,
	HOLIDAY,
	CAHIER_TEXT,
}
