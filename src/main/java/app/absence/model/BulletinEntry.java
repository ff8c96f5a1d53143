/*
 * Holds one bulletin row: four BulletinCol columns, a subject, a validated flag, line number,
 * position, an optional average and a comment, plus bulletinId, evaluation, observation and
 * remark, which are filled later through setters. The three constructors chain: the ten-argument
 * one calls the nine-argument one, which calls the five-argument one, and each step adds fields on
 * top of the shorter form. Any field the chosen constructor skips keeps its Java default (null, 0
 * or false) until a setter or a direct field write fills it.
 */
package app.absence.model;

import app.util.AcademicYear;

import ma.gov.men.massar.data.modelhelpers.BulletinCol;

public class BulletinEntry {

    public BulletinCol firstCol;
    public String subject;
    public BulletinCol secondCol;
    public BulletinCol thirdCol;
    public BulletinCol fourthCol;
    public boolean validated;
    public int lineNumber;
    /**
     * Boxed Float, so it stays null unless the ten-argument constructor or a direct write sets it;
     * code that unboxes getAverage() must handle null.
     */
    public Float average;
    public String comment;
    public int position;
    public AcademicYear evaluation;
    /**
     * Stays 0 after every constructor until setBulletinId assigns it.
     */
    public long bulletinId;
    public String observation;
    public String remark;

    public Float getAverage() {
        return average;
    }

    /**
     * Delegates the four columns and the flag to the five-argument constructor first, since
     * this(...) must come first in Java, then sets the row placement and text; average stays null.
     */
    public BulletinEntry(BulletinCol firstCol, BulletinCol secondCol, BulletinCol thirdCol,
            BulletinCol fourthCol, boolean validated, int lineNumber, int position, String subject,
            String comment) {
        this(firstCol, secondCol, thirdCol, fourthCol, validated);
        this.lineNumber = lineNumber;
        this.position = position;
        this.subject = subject;
        this.comment = comment;
    }

    public BulletinCol getFirstCol() {
        return firstCol;
    }

    public BulletinCol getSecondCol() {
        return secondCol;
    }

    public BulletinCol getThirdCol() {
        return thirdCol;
    }

    public BulletinCol getFourthCol() {
        return fourthCol;
    }

    public BulletinEntry(BulletinCol firstCol, BulletinCol secondCol, BulletinCol thirdCol,
            BulletinCol fourthCol, boolean validated) {
        this.firstCol = firstCol;
        this.secondCol = secondCol;
        this.thirdCol = thirdCol;
        this.fourthCol = fourthCol;
        this.validated = validated;
    }

    public long getBulletinId() {
        return bulletinId;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public String getComment() {
        return comment;
    }

    public int getPosition() {
        return position;
    }

    public AcademicYear getEvaluation() {
        return evaluation;
    }

    public String getSubject() {
        return subject;
    }

    public String getObservation() {
        return observation;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isValidated() {
        return validated;
    }

    public void setBulletinId(long bulletinId) {
        this.bulletinId = bulletinId;
    }

    public void setEvaluation(AcademicYear evaluation) {
        this.evaluation = evaluation;
    }

    public void setObservation(String observation) {
        this.observation = observation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Builds on the nine-argument form and adds only the average, so for example a passed 14.5f
     * ends up as the only non-null average among the three constructors.
     */
    public BulletinEntry(BulletinCol firstCol, BulletinCol secondCol, BulletinCol thirdCol,
            BulletinCol fourthCol, boolean validated, int lineNumber, int position, String subject,
            String comment, Float average) {
        this(firstCol, secondCol, thirdCol, fourthCol, validated, lineNumber, position, subject,
                comment);
        this.average = average;
    }
}
