/*
 * Converts one class timetable entry into a BulletinItem. It carries a fresh random id, the
 * teacher, subject, room and group fields, the parsed start and end times, and the two default
 * labels from DateUtils.defaultLabels.
 */
package app.data.mapper;

import java.util.List;
import java.util.UUID;

import app.absence.model.BulletinItem;
import app.schedule.FetchEdtByClassesQuery.EdtClasse;

import static app.util.DateUtils.defaultLabels;
import static app.util.DateUtils.parseDate;

public class StudentMapper2 implements Mapper<EdtClasse, BulletinItem> {

    @Override
    public BulletinItem map(EdtClasse input) {

        // Because the id comes from UUID.randomUUID, mapping the same entry twice gives two items
        // with different ids. defaultLabels() is called twice, once for each half of the pair.
        return  new BulletinItem(
                UUID.randomUUID().toString(),
                input.idClasse(),
                input.nomEnseignantAR(),
                input.nomEnseignantFR(),
                input.labelMatiereAR(),
                input.labelMatiereFR(),
                input.cdMatiere(),
                parseDate(input.dateDebut()),
                parseDate(input.dateFin()),
                input.jourDeSemaine(),
                defaultLabels().first,
                defaultLabels().second,
                input.cdClasse(),
                input.idEnseignant(),
                input.cdSalle(),
                input.salle(),
                input.idGroupe(),
                input.cdGroupe(),
                input.isGroupe()
        );


    }

    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
