/*
 * Turns the teacher's accounting situation into a display model of three lists: labelled profile
 * fields, one Retention per withholding entry and one Emolument per pay entry. Each value is
 * wrapped in an Attachment that pairs the name of a StaffField constant with the value. A null
 * input yields three empty lists.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.Emolument;
import app.absence.model.Retention;
import app.homework.model.Attachment;
import app.schedule.FetchTeacherProfileQuery.SituationComptable;
import app.schedule.FetchTeacherProfileQuery.SituationEmolument;
import app.schedule.FetchTeacherProfileQuery.SituationRetenu;

import static app.homework.model.StaffField.*;

public class TeacherProfileMapper implements Mapper<SituationComptable, app.absence.model.SituationComptable> {


    @Override
    public app.absence.model.SituationComptable map(SituationComptable input) {

        List<Attachment> situationComptables = new ArrayList<>();
        List<Retention> retentions = new ArrayList<>();
        List<Emolument> emoluments = new ArrayList<>();

        // With null input every step is skipped, and the result holds three empty lists.
        if (input != null) {

            // Rows appear in the order added here. Each key is the StaffField constant's toString,
            // and the values are copied as given, nulls included.
            situationComptables.add(new Attachment(NOM.toString(), input.getNom()));
            situationComptables.add(new Attachment(CIN.toString(), input.getCin()));
            situationComptables.add(new Attachment(DATENAISSANCE.toString(), input.getDateNaissance()));
            situationComptables.add(new Attachment(SEXE.toString(), input.getSexe()));
            situationComptables.add(new Attachment(SITUATIONFAMILIALE.toString(), input.getSituationFamiliale()));
            // Only the child count has a fallback: null becomes "--" and 3 becomes "3".
            situationComptables.add(new Attachment(NOMBREENFANTS.toString(), input.getNombreEnfants() != null ? String.valueOf(input.getNombreEnfants()) : "--"));
            situationComptables.add(new Attachment(CODESAF.toString(), input.getCodeSaf()));
            situationComptables.add(new Attachment(FONCTION.toString(), input.getFonction()));
            situationComptables.add(new Attachment(AFFECTATION.toString(), input.getAffectation()));
            situationComptables.add(new Attachment(LOCALITE.toString(), input.getLocalite()));
            situationComptables.add(new Attachment(DATEENTREE.toString(), input.getDateEntree()));
            situationComptables.add(new Attachment(GRADE.toString(), input.getGrade()));
            situationComptables.add(new Attachment(ECHELLON.toString(), input.getEchellon()));
            situationComptables.add(new Attachment(INDICE.toString(), input.getIndice()));
            situationComptables.add(new Attachment(RIB.toString(), input.getRib()));

            // The net amount is stored as its toString text.
            situationComptables.add(new Attachment(NET.toString(), input.getNet().toString()));



            // Each withholding entry becomes its own Retention holding a single key/value
            // Attachment, so 4 entries give 4 Retention objects.
            for (SituationRetenu situationRetenu : input.getSituationRetenus()) {

                List<Attachment> retentionList = new ArrayList<>();

                retentionList.add(new Attachment( situationRetenu.getKey(), situationRetenu.getValue()));

                // Adding the new transformed.
                retentions.add(new app.absence.model.Retention(retentionList));}

            List<SituationEmolument> emolumentList = input.getSituationEmolument();

                // A null pay list leaves emoluments empty. Otherwise each item becomes a
                // one-Attachment Emolument, like the withholding entries.
                if( emolumentList!= null)

                for (SituationEmolument emolumentItem : emolumentList) {


                    List<Attachment> emolumentField = new ArrayList<>();

                    emolumentField.add(new Attachment(emolumentItem.getKey(), emolumentItem.getValue()));

                    // Adding the new transformed.
                        emoluments.add(new app.absence.model.Emolument(emolumentField));
                }

        }

        // The three lists are passed in the order fields, retentions, emoluments.
        return new app.absence.model.SituationComptable(situationComptables, retentions, emoluments);
    }
    @Override
    public List mapList(List input) {
        // Delegates to MappingHelper.mapAll, passing this mapper.
        return MappingHelper.mapAll(this, input);
    }

}
