/*
 * Pairs a SituationComptable with separate emolument and retention lists. toString embeds the
 * situation's own toString, which shows only its ids, followed by both lists.
 */
package app.absence.model;

import java.util.List;

public class SituationComptableDetails {

    public SituationComptable situation;

    public List<Emolument> emoluments;

    public List<Retention> retenues;


    public SituationComptableDetails(SituationComptable situationComptable,
            List<Emolument> emoluments, List<Retention> retenues) {
        this.situation = situationComptable;
        this.emoluments = emoluments;
        this.retenues = retenues;
    }

    @Override
    public String toString() {
        return "SituationComptableWithEmolumentsAndRetenus{" +
                "situationComptable=" + situation +
                ", emoluments=" + emoluments +
                ", retenus=" + retenues +
                '}';
    }
}
