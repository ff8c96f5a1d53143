/*
 * Exam row holding a cycle code, start and end dates as strings, Arabic and French titles and a
 * level code. getStartDate, getEndDate, getTitleAr and getTitleFr return the same fields as
 * getDateDebut, getDateFin, getLibelleExamenAr and getLibelleExamenFr. The only value that changes
 * after construction is the id, through setId.
 */
package app.absence.model;

/**
 * Row of the exams table. id stays 0 until setId assigns it; the insert lets the database pick it.
 */
public class Exam {

    /**
     * The constructor does not take an id, so a new Exam carries the long default until setId
     * writes the key that was assigned.
     */
    public long id;

    public String cdCycle;

    public String dateDebut;

    public String dateFin;

    public String libelleExamenAr;

    public String libelleExamenFr;

    public String nefstat;

    public Exam(String cdCycle, String dateDebut, String dateFin, String libelleExamenAr, String libelleExamenFr,
                String nefstat) {
        this.cdCycle = cdCycle;
        this.dateDebut = dateDebut;
        this.dateFin = dateFin;
        this.libelleExamenAr = libelleExamenAr;
        this.libelleExamenFr = libelleExamenFr;
        this.nefstat = nefstat;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCdCycle() {
        return cdCycle;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public String getLibelleExamenAr() {
        return libelleExamenAr;
    }

    public String getLibelleExamenFr() {
        return libelleExamenFr;
    }

    public String getNefstat() {
        return nefstat;
    }

    public String getStartDate() {
        return dateDebut;
    }

    public String getEndDate() {
        return dateFin;
    }

    public String getTitleAr() {
        return libelleExamenAr;
    }

    public String getTitleFr() {
        return libelleExamenFr;
    }
}
