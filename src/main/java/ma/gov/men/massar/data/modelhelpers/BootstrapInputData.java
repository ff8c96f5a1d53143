/*
 * Holds a start date, an end date and a teacher id as strings, set once in the constructor and
 * only read afterwards.
 */
package ma.gov.men.massar.data.modelhelpers;

/**
 * Input holding a date range and a teacher id
 *
 */
public class BootstrapInputData {
    private String dateDebut;
    private String dateFin;
    private String idProf;

    public BootstrapInputData(String dateDebut, String dateFin, String idProf) {
        this.dateDebut = dateDebut;
        this.dateFin = dateFin;
        this.idProf = idProf;
    }

    public String getDateDebut() {
        return dateDebut;
    }

    public String getDateFin() {
        return dateFin;
    }

    public String getIdProf() {
        return idProf;
    }
}
