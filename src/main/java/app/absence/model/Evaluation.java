/*
 * Orientation opinion row with getters for its three columns. getStatusId, getLabel and
 * getDescription give the same values under other names: the id, the French label and the Arabic
 * label.
 */
package app.absence.model;

/**
 * Row of orientation_avis: one orientation opinion with its Arabic and French labels.
 */
public class Evaluation {

    public int idAvis;

    public String lblAvisAr;

    public String lblAvisFr;

    public Evaluation(int idAvis, String lblAvisAr, String lblAvisFr) {
        this.idAvis = idAvis;
        this.lblAvisAr = lblAvisAr;
        this.lblAvisFr = lblAvisFr;
    }

    public int getIdAvis() {
        return idAvis;
    }

    public String getLblAvisAr() {
        return lblAvisAr;
    }

    public String getLblAvisFr() {
        return lblAvisFr;
    }

    public int getStatusId() {
        return idAvis;
    }

    public String getLabel() {
        return lblAvisFr;
    }

    public String getDescription() {
        return lblAvisAr;
    }
}
