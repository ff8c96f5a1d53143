package app.absence.model;

/**
 * Row of p_cdt_domaine: a programme domain of the official programme for one subject and level.
 */
public class DomainRecord {

    public int idDomain;

    public String libelle;

    public String cdMatiere;

    public String nefstat;

    public DomainRecord(int idDomain, String libelle, String cdMatiere, String nefstat) {
        this.idDomain = idDomain;
        this.libelle = libelle;
        this.cdMatiere = cdMatiere;
        this.nefstat = nefstat;
    }

    public int getIdDomain() {
        return idDomain;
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
