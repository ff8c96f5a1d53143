package app.data.mapper;

import java.util.List;
import java.util.UUID;

import app.absence.model.BulletinItem;
import app.schedule.FetchEdtByClassesQuery.EdtClasse;

import static app.util.DateUtils.defaultLabels;
import static app.util.DateUtils.parseDate;

/**
 * Each call makes a fresh random id, so converting the same input twice gives two distinct items.
 */
public class StudentMapper2 implements Mapper<EdtClasse, BulletinItem> {

    @Override
    public BulletinItem convert(EdtClasse input) {

        return  new BulletinItem(
                UUID.randomUUID().toString(),
                input.getIdClasse(),
                input.getNomEnseignantAR(),
                input.getNomEnseignantFR(),
                input.getLabelMatiereAR(),
                input.getLabelMatiereFR(),
                input.getCdClasse(),
                parseDate(input.getDateDebut()),
                parseDate(input.getDateFin()),
                input.getJourDeSemaine(),
                defaultLabels().first,
                defaultLabels().second,
                input.getCdMatiere(),
                input.getIdGroupe(),
                input.getCdGroupe(),
                input.getSalle(),
                input.getIdEnseignant(),
                input.getCdSalle(),
                input.isGroupe()
        );


    }

    @Override
    public List map(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
