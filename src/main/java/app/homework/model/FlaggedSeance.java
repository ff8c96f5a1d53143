package app.homework.model;

import java.io.Serializable;
import java.util.Objects;

import app.absence.model.ScheduleItem;

/**
 * A ScheduleItem with primary and secondary flags.
 */
public class FlaggedSeance extends ScheduleItem implements Serializable {

	public boolean primary;
	public boolean secondary;

	/**
	 * Copies the item with both flags off.
	 */
	public FlaggedSeance(ScheduleItem item) {
		this(item, false);
	}

	/**
	 * Copies the item with only the primary flag set.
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

	/**
	 * Arguments are passed to ScheduleItem by position. Their order must match its constructor.
	 */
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
	 * Only the two flags are compared. Any two instances with the same flags are equal, whatever
	 * their seance data.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		FlaggedSeance item = (FlaggedSeance) o;
		return primary == item.primary &&
				secondary == item.secondary;
	}

	@Override
	public int hashCode() {
		// Hashes only the flags, matching equals.
		return Objects.hash(primary, secondary);
	}


	// The seance row's isGroupe, cdGroupe, cdClasse, dateDebut and dateFin under the names that
	// CdtSeanceAdapter and SeanceMinimalAdapter read.
	public boolean isFlagged() {
		return isDone();
	}

	public String getAlternateLabel() {
		return getActionType();
	}

	public String getLessonCode() {
		return getActionType();
	}

	public String getClassLabel() {
		return getMessageAr();
	}

	public String getLessonTitle() {
		return getMessageAr();
	}

	public String getStartDate() {
		return getEventDate();
	}

	public String getEndDate() {
		return getSubtitleAr();
	}
}
