/*
 * Lesson-log programme content row: sixteen columns, the last of which (cahierTextid) ties the row
 * to its lesson-log entry. Besides the plain getters it has three alias accessors: getSeanceKey
 * returns id, getTitle returns contenus and getSubtitle returns contenusProgramme. The nested
 * Entry pairs one row with its file list, so callers can carry a content and its attachments as
 * one item.
 */
package app.absence.model;

import java.util.List;

/**
 * Row of seance_program: one programme content taught in a lesson-log entry (cahierTextid).
 */
public class SeanceProgram {

    public String id;

    public String axeProgramme;

    public String contenus;

    public String contenusProgramme;

    public String domaine;

    public String etapeDescription;

    public String etapeLabel;

    /**
     * The numeric ids (axis, domain, step, unit) and duration are boxed Integer, so a missing
     * column value can be held as null; unboxing them into an int without a check would throw.
     */
    public Integer idAxe;

    public Integer idDomaine;

    public Integer idEtape;

    /**
     * idPrograme is a String while the other ids are Integer, so it is compared as text, not as a
     * number.
     */
    public String idPrograme;

    public Integer idUnite;

    public String programe;

    public String unite;

    public Integer duration;

    public String cahierTextid;

    /**
     * Parameters are taken in the same order as the fields above; swapping two adjacent String
     * arguments compiles but silently stores values under the wrong columns.
     */
    public SeanceProgram(String id, String axeProgramme, String contenus, String contenusProgramme, String domaine,
                         String etapeDescription, String etapeLabel, Integer idAxe, Integer idDomaine, Integer idEtape, String idPrograme,
                         Integer idUnite, String programe, String unite, Integer duration, String cahierTextid) {
        this.id = id;
        this.axeProgramme = axeProgramme;
        this.contenus = contenus;
        this.contenusProgramme = contenusProgramme;
        this.domaine = domaine;
        this.etapeDescription = etapeDescription;
        this.etapeLabel = etapeLabel;
        this.idAxe = idAxe;
        this.idDomaine = idDomaine;
        this.idEtape = idEtape;
        this.idPrograme = idPrograme;
        this.idUnite = idUnite;
        this.programe = programe;
        this.unite = unite;
        this.duration = duration;
        this.cahierTextid = cahierTextid;
    }

    public String getId() {
        return id;
    }

    public String getAxeProgramme() {
        return axeProgramme;
    }

    public String getContenus() {
        return contenus;
    }

    public String getContenusProgramme() {
        return contenusProgramme;
    }

    public String getDomaine() {
        return domaine;
    }

    public String getEtapeDescription() {
        return etapeDescription;
    }

    public String getEtapeLabel() {
        return etapeLabel;
    }

    public Integer getIdAxe() {
        return idAxe;
    }

    public Integer getIdDomaine() {
        return idDomaine;
    }

    public Integer getIdEtape() {
        return idEtape;
    }

    public String getIdPrograme() {
        return idPrograme;
    }

    public Integer getIdUnite() {
        return idUnite;
    }

    public String getPrograme() {
        return programe;
    }

    public String getUnite() {
        return unite;
    }

    public Integer getDuration() {
        return duration;
    }

    public String getCahierTextid() {
        return cahierTextid;
    }

    /**
     * Attachments of a programme content are stored under its id.
     */
    public String getSeanceKey() {
        return id;
    }

    /**
     * Title and subtitle are the taught contents and the programme contents, in that order.
     */
    public String getTitle() {
        return contenus;
    }

    public String getSubtitle() {
        return contenusProgramme;
    }

    /**
     * A programme content with the files attached to it.
     */
    public static class Entry {

        public SeanceProgram program;
        /**
         * The list is stored exactly as given, with no copy, so changes made by the caller
         * afterwards show through Entry.
         */
        public List<Attachment> files;

        public Entry(SeanceProgram program, List<Attachment> files) {
            this.program = program;
            this.files = files;
        }
    }
}
