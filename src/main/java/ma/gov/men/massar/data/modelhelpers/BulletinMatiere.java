/*
 * One subject row of a report card: subject and unit codes, an integer coefficient, Arabic and
 * French labels for both subject and unit, and a note. All values come from the constructor and
 * have only getters.
 */
package ma.gov.men.massar.data.modelhelpers;

public class BulletinMatiere {
    private String cdMatiere;
    private String cdUnite;
    private int coefficient;
    private String labelMatiereAr;
    private String labelMatiereFr;
    private String labelUniteAr;
    private String labelUniteFr;
    /**
     * A primitive float, so a row always has a note and 0 stands in when none was given, unlike
     * the boxed Float note in BulletinCol.
     */
    private float note;

    public BulletinMatiere(String cdMatiere, String cdUnite, int coefficient, String labelMatiereAr, String labelMatiereFr, String labelUniteAr, String labelUniteFr, float note) {
        this.cdMatiere = cdMatiere;
        this.cdUnite = cdUnite;
        this.coefficient = coefficient;
        this.labelMatiereAr = labelMatiereAr;
        this.labelMatiereFr = labelMatiereFr;
        this.labelUniteAr = labelUniteAr;
        this.labelUniteFr = labelUniteFr;
        this.note = note;
    }

    public String getCdMatiere() {
        return cdMatiere;
    }

    public String getCdUnite() {
        return cdUnite;
    }

    public int getCoefficient() {
        return coefficient;
    }

    public String getLabelMatiereAr() {
        return labelMatiereAr;
    }

    public String getLabelMatiereFr() {
        return labelMatiereFr;
    }

    public String getLabelUniteAr() {
        return labelUniteAr;
    }

    public String getLabelUniteFr() {
        return labelUniteFr;
    }

    public float getNote() {
        return note;
    }
}
