package app.absence.model;

/**
 * Row of p_cdt_unite: a programme unit of the official programme for one subject and level.
 */
public class CdtTypeRow {

    public int idUnite;

    public String libelle;

    public String cdMatiere;

    public String nefstat;

    public CdtTypeRow(int idUnite, String libelle, String cdMatiere, String nefstat) {
        this.idUnite = idUnite;
        this.libelle = libelle;
        this.cdMatiere = cdMatiere;
        this.nefstat = nefstat;
    }

    public int getIdUnite() {
        return idUnite;
    }

    public String getLibelle() {
        return libelle;
    }

    public String getCdMatiere() {
        return cdMatiere;
    }

    public String getNefstat() {
        return nefstat;
    }
}
