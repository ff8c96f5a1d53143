/*
 * A serializable item keyed by seanceId, holding paired Arabic and French texts, an event date
 * string, an extra string, an action type, a done flag and a nullable order. getLocalizedContent
 * picks the Arabic or French content depending on whether the context is right-to-left. The
 * documented accessors at the end read the same fields under other meanings, for example
 * getClassId returns subtitleFr and isGroup returns done, so writing one field changes what both
 * of its accessors return. getUniqueId returns seanceId to satisfy UniqueIdentifiable.
 */
package app.absence.model;

import android.content.Context;

import app.util.AppHelper;
import app.util.DateUtils;
import app.util.UniqueIdentifiable;

import java.io.Serializable;
import java.util.Date;

public class ScheduleItem implements UniqueIdentifiable<String>, Serializable {

    public String seanceId;
    public String messageAr;
    public String messageFr;
    public String titleAr;
    public String eventDate;
    public String subtitleAr;
    public String subtitleFr;
    public String detailAr;
    public String detailFr;
    public String contentAr;
    public String contentFr;
    public String commentAr;
    public String commentFr;
    public String extra;
    public String actionType;
    public boolean done;
    /**
     * Boxed so it can be null; setOrder is the only setter, and all other fields change only
     * through the constructor or direct writes.
     */
    public Integer order;

    public ScheduleItem(String seanceId, String messageAr, String messageFr, String titleAr,
            String eventDate, String subtitleAr, String subtitleFr, String detailAr,
            String detailFr, String contentAr, String contentFr, String commentAr, String commentFr,
            String extra, String actionType, boolean done, Integer order) {
        this.seanceId = seanceId;
        this.messageAr = messageAr;
        this.messageFr = messageFr;
        this.titleAr = titleAr;
        this.eventDate = eventDate;
        this.subtitleAr = subtitleAr;
        this.subtitleFr = subtitleFr;
        this.detailAr = detailAr;
        this.detailFr = detailFr;
        this.contentAr = contentAr;
        this.contentFr = contentFr;
        this.commentAr = commentAr;
        this.commentFr = commentFr;
        this.extra = extra;
        this.actionType = actionType;
        this.done = done;
        this.order = order;
    }

    public String getMessageAr() {
        return messageAr;
    }

    public String getActionType() {
        return actionType;
    }

    public String getMessageFr() {
        return messageFr;
    }

    public String getEventDate() {
        return eventDate;
    }

    /**
     * Parses eventDate again on every call through DateUtils.parseDate; no Date is cached.
     */
    public Date getEventDateValue() {
        return DateUtils.parseDate(this.eventDate);
    }

    public String getSubtitleAr() {
        return subtitleAr;
    }

    public String getSubtitleFr() {
        return subtitleFr;
    }

    public String getDetailAr() {
        return detailAr;
    }

    public String getExtra() {
        return extra;
    }

    public String getDetailFr() {
        return detailFr;
    }

    public Integer getOrder() {
        return order;
    }

    public String getContentAr() {
        return contentAr;
    }

    public String getContentFr() {
        return contentFr;
    }

    public String getLocalizedContent(Context context) {
        // Returns contentAr when AppHelper.isRtl(context) is true and contentFr otherwise; the
        // chosen string may itself be null.
        return AppHelper.isRtl(context) ? getContentAr() : getContentFr();
    }

    public String getCommentAr() {
        return commentAr;
    }

    public String getCommentFr() {
        return commentFr;
    }

    public String getTitleAr() {
        return titleAr;
    }

    public String getSeanceId() {
        return seanceId;
    }

    @Override
    public String getUniqueId() {
        // Same value as getSeanceId.
        return seanceId;
    }

    public boolean isDone() {
        return done;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * The idClasse column.
     */
    public String getClassId() {
        // Reads subtitleFr, while getEndDate reads its Arabic counterpart subtitleAr.
        return subtitleFr;
    }

    /**
     * The isGroupe column.
     */
    public boolean isGroup() {
        return done;
    }

    /**
     * The idGroupe column.
     */
    public String getGroupId() {
        return extra;
    }

    /**
     * The cdMatire column.
     */
    public String getSubjectId() {
        // Same string as getMessageFr.
        return messageFr;
    }

    /**
     * The dateDebut column.
     */
    public String getStartDate() {
        // Same string getEventDate returns and getEventDateValue parses.
        return eventDate;
    }

    /**
     * The dateFin column.
     */
    public String getEndDate() {
        return subtitleAr;
    }

    /**
     * The cdClasse column.
     */
    public String getClassName() {
        // getClassName and getClassLabel both return messageAr, the same value as getMessageAr.
        return messageAr;
    }

    /**
     * The cdClasse column.
     */
    public String getClassLabel() {
        return messageAr;
    }

    /**
     * The cdGroupe column.
     */
    public String getGroupName() {
        // getGroupName and getGroupLabel both return actionType, the same value as getActionType.
        return actionType;
    }

    /**
     * The cdGroupe column.
     */
    public String getGroupLabel() {
        return actionType;
    }
}
