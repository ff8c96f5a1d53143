/*
 * Extends a ScheduleItem with two booleans, primary and secondary. The two copy constructors read
 * every field of a ScheduleItem through its getters and forward them, with the flags, to the full
 * constructor, which passes the seance fields to ScheduleItem and keeps only the flags here.
 * equals compares every seance field plus both flags, while hashCode uses the seance id and the
 * flags, so equal objects always share a hash. Alias getters expose the same stored fields under
 * other names.
 */
package app.homework.model;

import java.io.Serializable;
import java.util.Objects;

import app.absence.model.ScheduleItem;

public class FlaggedSeance extends ScheduleItem implements Serializable {

	public boolean primary;
	public boolean secondary;

	public FlaggedSeance(ScheduleItem item) {
		// Delegates with primary false; the next constructor also sets secondary false, so a plain
		// copy has both flags off.
		this(item, false);
	}

	/**
	 * The values must follow the full constructor's parameter order exactly; most are Strings, so
	 * swapping two of them would still compile and mix the fields.
	 */
	public FlaggedSeance(ScheduleItem item, boolean primary) {
		this(
			item.getSeanceId(),
			item.getMessageAr(),
			item.getMessageFr(),
			item.getTitleAr(),
			item.getEventDate(),
			item.getSubtitleAr(),
			item.getSubtitleFr(),
			item.getDetailAr(),
			item.getDetailFr(),
			item.getContentAr(),
			item.getContentFr(),
			item.getCommentAr(),
			item.getCommentFr(),
			item.getExtra(),
			item.getActionType(),
			item.isDone(),
			item.getOrder(),
			primary,
			false
		);
	}

	/**
	 * Same copy as above, but takes secondary from the caller instead of forcing it to false.
	 */
	public FlaggedSeance(ScheduleItem item, boolean primary, boolean secondary) {
		this(
			item.getSeanceId(),
			item.getMessageAr(),
			item.getMessageFr(),
			item.getTitleAr(),
			item.getEventDate(),
			item.getSubtitleAr(),
			item.getSubtitleFr(),
			item.getDetailAr(),
			item.getDetailFr(),
			item.getContentAr(),
			item.getContentFr(),
			item.getCommentAr(),
			item.getCommentFr(),
			item.getExtra(),
			item.getActionType(),
			item.isDone(),
			item.getOrder(),
			primary,
			secondary
		);
	}

	public FlaggedSeance(String seanceId,
	                     String messageAr,
	                     String messageFr,
	                     String titleAr,
	                     String eventDate,
	                     String subtitleAr,
	                     String subtitleFr,
	                     String detailAr,
	                     String detailFr,
	                     String contentAr,
	                     String contentFr,
	                     String commentAr,
	                     String commentFr,
	                     String extra,
	                     String actionType,
	                     boolean done,
	                     Integer order,
	                     boolean primary,
	                     boolean secondary) {
		// Stores the seance fields in ScheduleItem; only the two flags live in this class.
		super(seanceId, messageAr, messageFr, titleAr, eventDate, subtitleAr, subtitleFr, detailAr, detailFr, contentAr, contentFr, commentAr, commentFr, extra, actionType, done, order);
		this.primary = primary;
		this.secondary = secondary;
	}

	public boolean isPrimary() {
		return primary;
	}

	public boolean isSecondary() {
		return secondary;
	}

	/**
	 * The seance data and the two flags are compared.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a FlaggedSeance never equals a
		// plain ScheduleItem, even when every field matches.
		if (o == null || getClass() != o.getClass()) return false;
		FlaggedSeance item = (FlaggedSeance) o;
		return primary == item.primary &&
				secondary == item.secondary &&
				isDone() == item.isDone() &&
				Objects.equals(getSeanceId(), item.getSeanceId()) &&
				Objects.equals(getMessageAr(), item.getMessageAr()) &&
				Objects.equals(getMessageFr(), item.getMessageFr()) &&
				Objects.equals(getTitleAr(), item.getTitleAr()) &&
				Objects.equals(getEventDate(), item.getEventDate()) &&
				Objects.equals(getSubtitleAr(), item.getSubtitleAr()) &&
				Objects.equals(getSubtitleFr(), item.getSubtitleFr()) &&
				Objects.equals(getDetailAr(), item.getDetailAr()) &&
				Objects.equals(getDetailFr(), item.getDetailFr()) &&
				Objects.equals(getContentAr(), item.getContentAr()) &&
				Objects.equals(getContentFr(), item.getContentFr()) &&
				Objects.equals(getCommentAr(), item.getCommentAr()) &&
				Objects.equals(getCommentFr(), item.getCommentFr()) &&
				Objects.equals(getExtra(), item.getExtra()) &&
				Objects.equals(getActionType(), item.getActionType()) &&
				Objects.equals(getOrder(), item.getOrder());
	}

	@Override
	public int hashCode() {
		// Hashes the seance id and the flags, consistent with equals.
		return Objects.hash(getSeanceId(), primary, secondary);
	}


	// The seance row's isGroupe, cdGroupe, cdClasse, dateDebut and dateFin under the names that
	// CdtSeanceAdapter and SeanceMinimalAdapter read.
	public boolean isFlagged() {
		// Returns the done value; it has nothing to do with the primary and secondary flags.
		return isDone();
	}

	public String getAlternateLabel() {
		// getAlternateLabel and getLessonCode both return actionType, so they always give the same
		// value.
		return getActionType();
	}

	public String getLessonCode() {
		return getActionType();
	}

	public String getClassLabel() {
		// getClassLabel and getLessonTitle both return messageAr.
		return getMessageAr();
	}

	public String getLessonTitle() {
		return getMessageAr();
	}

	public String getStartDate() {
		// Start comes from eventDate and end from subtitleAr; SeanceAdapter2 reads the same two
		// fields to print a seance's time range.
		return getEventDate();
	}

	public String getEndDate() {
		return getSubtitleAr();
	}
}
