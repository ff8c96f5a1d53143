package app.data.mapper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.SeanceStatus;

import app.absence.model.ScheduleItem;
import app.schedule.SeancesQuery.Seance2;

import static app.util.DateUtils.parseDate;

public class CandidateRecordMapper implements Mapper<Seance2, ScheduleItem> {

    @Override
    public ScheduleItem convert(Seance2 input ) {

        // The key is the parsed start joined with the class id, as in CandidateMapper. The subject
        // code comes from getCdMatire(). The status passed is always NEW.
        return new ScheduleItem(parseDate(input.getDateDebut()) + input.getIdClasse(),
                input.getCdClasse(), input.getCdMatire(), input.getNefstat(), parseDate(input.getDateDebut()),
                parseDate(input.getDateFin()), input.getIdClasse(), input.getIdEdtTask(),
                String.valueOf(input.getIdEnseignant()), input.getLabelMatiereAR(), input.getLabelMatiereFR(), input.getNomEnseignantAR(),
                input.getNomEnseignantFR(), input.getIdGroupe(),
                input.getCdGroupe(), input.isGroupe(), SeanceStatus.getStatusInt(SeanceStatus.NEW));
    }

    @Override
    public List map(List input) {
        return MappingHelper.mapAll(this, input);
    }

}
