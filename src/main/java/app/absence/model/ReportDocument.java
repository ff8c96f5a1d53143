/*
 * Mutable, serializable holder of document text fields, paired localized text variants, a
 * SituationComptable metadata object, a Document section list and a Profile2 attachment list.
 * Values arrive through setters or the public fields, and nothing is computed from them. Each
 * getLocalized method, and getLabel(Context), asks AppHelper.isRtl about the context. It returns
 * the first field of a pair for right-to-left layouts and the second otherwise. Java serialization
 * of a populated instance needs SituationComptable, Document and Profile2 to be serializable
 * whenever those fields are non-null.
 */
package app.absence.model;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

import app.util.AppHelper;

public class ReportDocument implements Serializable {

    /**
     * No field has a default here: strings, metadata and both lists start null, and documentId
     * starts at 0.
     */
    public String reference;
    public String issuer;
    public String recipient;
    public long documentId;
    public String category;
    public String priority;
    public String status;
    public String title;
    public String subtitle;
    public String altSubtitle;
    public String caption;
    public String remark;
    public String primaryDescription;
    public String secondaryDescription;
    public String primaryComment;
    public String summary;
    public String secondaryComment;
    public String primaryNote;
    public String secondaryNote;
    public String notes;
    public String altNotes;
    public String primaryTitle;
    public String secondaryTitle;
    public String primaryLabel;
    public String secondaryLabel;
    public String code;
    public String date;
    public String header;
    public String body;
    public String footer;
    public SituationComptable metadata;
    public String signature;

    /**
     * Only setters and the public fields reach sections and attachments. The setters store the
     * caller's list object itself, so later changes to that list show here.
     */
    public List<Document> sections;

    public List<Profile2> attachments;

    public String getTitle() {
        return title;
    }

    /**
     * Returns subtitle when the context is right-to-left and altSubtitle otherwise. Either may be
     * null if it was never set.
     */
    public String getLocalizedSubtitle(Context context) {
        return AppHelper.isRtl(context) ? getSubtitle() : getAltSubtitle();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAltSubtitle() {
        return altSubtitle;
    }

    public String getCaption() {
        return caption;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Picks notes for a right-to-left context and altNotes otherwise.
     */
    public String getLocalizedNotes(Context context) {
        return AppHelper.isRtl(context) ? getNotes() : getAltNotes();
    }

    public String getNotes() {
        return notes;
    }

    public String getAltNotes() {
        return altNotes;
    }

    public String getFooter() {
        return footer;
    }

    /**
     * Returns the stored object itself, so changes made through it alter this document's metadata.
     */
    public SituationComptable getMetadata() {
        return metadata;
    }

    public String getSignature() {
        return signature;
    }

    public long getDocumentId() {
        return documentId;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    /**
     * Reads the fields directly rather than through getters, with the same result: primaryLabel
     * for right-to-left, secondaryLabel otherwise.
     */
    public String getLabel(Context ctx) {
        return AppHelper.isRtl(ctx) ? primaryLabel : secondaryLabel;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryDescription(String primaryDescription) {
        this.primaryDescription = primaryDescription;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryDescription(String secondaryDescription) {
        this.secondaryDescription = secondaryDescription;
    }

    public String getHeader() {
        return header;
    }

    public void setPrimaryComment(String primaryComment) {
        this.primaryComment = primaryComment;
    }

    public String getDate() {
        return date;
    }

    public void setSecondaryComment(String secondaryComment) {
        this.secondaryComment = secondaryComment;
    }

    public String getBody() {
        return body;
    }

    public void setPrimaryNote(String primaryNote) {
        this.primaryNote = primaryNote;
    }

    public String getStatus() {
        return status;
    }

    public void setSecondaryNote(String secondaryNote) {
        this.secondaryNote = secondaryNote;
    }

    public String getReference() {
        return reference;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategory() {
        return category;
    }

    public void setAltSubtitle(String altSubtitle) {
        this.altSubtitle = altSubtitle;
    }

    public String getPriority() {
        return priority;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * Returns primaryTitle for right-to-left and secondaryTitle otherwise; the plain title field
     * is not consulted.
     */
    public String getLocalizedTitle(Context context) {
        return AppHelper.isRtl(context) ? getPrimaryTitle() : getSecondaryTitle();
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setAltNotes(String altNotes) {
        this.altNotes = altNotes;
    }

    public String getSummary() {
        return summary;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    /**
     * Returns primaryDescription for right-to-left and secondaryDescription otherwise.
     */
    public String getLocalizedDescription(Context ctx) {
        return AppHelper.isRtl(ctx) ? getPrimaryDescription() : getSecondaryDescription();
    }

    public void setMetadata(SituationComptable metadata) {
        this.metadata = metadata;
    }

    public String getPrimaryDescription() {
        return primaryDescription;
    }

    public void setSections(List<Document> sections) {
        this.sections = sections;
    }

    public String getSecondaryDescription() {
        return secondaryDescription;
    }

    public void setAttachments(List<Profile2> attachments) {
        this.attachments = attachments;
    }

    /**
     * Returns primaryComment for right-to-left and secondaryComment otherwise; summary is not part
     * of this pair.
     */
    public String getLocalizedComment(Context ctx) {
        return AppHelper.isRtl(ctx) ? getPrimaryComment() : getSecondaryComment();
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPrimaryComment() {
        return primaryComment;
    }

    public void setDocumentId(long documentId) {
        this.documentId = documentId;
    }

    public String getSecondaryComment() {
        return secondaryComment;
    }

    /**
     * Returns primaryNote for right-to-left and secondaryNote otherwise. This pair is separate
     * from the notes pair used by getLocalizedNotes.
     */
    public String getLocalizedNote(Context ctx) {
        return AppHelper.isRtl(ctx) ? getPrimaryNote() : getSecondaryNote();
    }

    public String getPrimaryNote() {
        return primaryNote;
    }

    public String getSecondaryNote() {
        return secondaryNote;
    }

    public String getCode() {
        return code;
    }
}
