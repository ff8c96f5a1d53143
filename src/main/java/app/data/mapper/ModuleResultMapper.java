/*
 * Converts homework responses into a Pair of lists: one StudentDetails per homework and one
 * HomeworkStudentCrossRef per student entry of that homework. map reads the homework query, and
 * convertModules reads the create-or-update mutation, which has the same shape. convertResult
 * turns a single mark-as-done result into one cross reference. Homework ids are stored as text so
 * that every cross reference carries the same string id as its StudentDetails.
 */
package app.data.mapper;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.HomeworkStudentCrossRef;
import app.absence.model.StudentDetails;
import app.attachments.files.LinkUtils;
import app.schedule.CreateHomeworkMutation;
import app.schedule.CreateHomeworkMutation.CreateOrUpdateDevoir;
import app.schedule.HomeWorkQuery;
import app.schedule.MarkAsDoneMutation.MarkAsDoneItem;

import static app.util.DateUtils.parseDate;

public class ModuleResultMapper implements Mapper<HomeWorkQuery.Data, Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>>> {

    /**
     * Output follows the mutation's order. For two homeworks with 3 and 2 student details, the
     * first list has 2 entries and the second has 5.
     */
    public Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> convertModules(CreateHomeworkMutation.Data data) {

        List<StudentDetails> studentDetails = new ArrayList<>();
        List<HomeworkStudentCrossRef> homeworkStudentCrossRefList =  new ArrayList<>();

        List<CreateOrUpdateDevoir> homeWork = data.createOrUpdateDevoir();
        for (int i = 0; i<homeWork.size(); i++) {


            CreateOrUpdateDevoir currentHomeWork = homeWork.get(i);
            // The homework id and the teacher id become text through String.valueOf. The
            // publication date and the make-up session start and end dates go through parseDate.
            StudentDetails  details = new StudentDetails(String.valueOf(currentHomeWork.id()), currentHomeWork.classeId(),
                    currentHomeWork.groupeId(), currentHomeWork.cdMatiere(),
                    parseDate(currentHomeWork.datePublicationDevoir()),
                    parseDate(currentHomeWork.dateDebutSeanceRecuperation()),
                    parseDate(currentHomeWork.dateFinSeanceRecuperation()),
                    currentHomeWork.description(), String.valueOf(currentHomeWork.idenseignant()),
                    currentHomeWork.id_Task_Recuperation(), currentHomeWork.pourClasse());

            // Resources come from the single-name ressourceNumerique field and are converted with
            // fromLinkResponses, while map uses fromLinkItems on ressourceNumeriques. The result
            // is stored through setDecisions, and the aRendre flag through setEnrolled.
            details.setDecisions(LinkUtils.fromLinkResponses(currentHomeWork.ressourceNumerique()));
            details.setEnrolled(currentHomeWork.aRendre());
            studentDetails.add(details);

            // Each detail links String.valueOf(homework id) to the student id. It also carries the
            // detail's own id, its done and seen flags, and the parsed seen and done dates.
            for (int j = 0; j<homeWork.get(i).details().size(); j++) {

                // For each student in the class
                homeworkStudentCrossRefList.add(new HomeworkStudentCrossRef
                        (String.valueOf(homeWork.get(i).id()),
                                homeWork.get(i).details().get(j).idEleve(),
                                homeWork.get(i).details().get(j).id(),
                                homeWork.get(i).details().get(j).fait(),
                                homeWork.get(i).details().get(j).vu(),
                                parseDate(homeWork.get(i).details().get(j).dateVu()),
                                parseDate(homeWork.get(i).details().get(j).dateFait())));


            }
        }

        return Pair.create(studentDetails, homeworkStudentCrossRefList);

    }

    /**
     * Performs the same flattening as convertModules, but on the homework query response. Cross
     * references reuse the exact id text given to their StudentDetails.
     */
    @Override
    public Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> map(HomeWorkQuery.Data input) {
        List<StudentDetails> studentDetails = new ArrayList<>();
        List<HomeworkStudentCrossRef> homeworkStudentCrossRefList =  new ArrayList<>();

        List<HomeWorkQuery.HomeWork> homeWork = input.homeWork();
        for (int i = 0; i<homeWork.size(); i++) {

            StudentDetails  details = new StudentDetails(String.valueOf(homeWork.get(i).id()), homeWork.get(i).classeId(),
                    homeWork.get(i).groupeId(), homeWork.get(i).cdMatiere(),
                    parseDate(homeWork.get(i).datePublicationDevoir()),
                    parseDate(homeWork.get(i).dateDebutSeanceRecuperation()),
                    parseDate(homeWork.get(i).dateFinSeanceRecuperation()),
                    homeWork.get(i).description(), String.valueOf(homeWork.get(i).idenseignant()),
                    homeWork.get(i).id_Task_Recuperation(), homeWork.get(i).pourClasse());

            details.setDecisions(LinkUtils.fromLinkItems(homeWork.get(i).ressourceNumeriques()));
            details.setEnrolled(homeWork.get(i).aRendre());
            studentDetails.add(details);

            // The debug log inside this loop runs once per student detail, so a homework with 30
            // students logs its full text 30 times.
            for (int j = 0; j<homeWork.get(i).details().size(); j++) {

                // For each student in the class

                Log.d("TAG", "transform() called with: input = [" + homeWork.get(i).toString() + "]");
                homeworkStudentCrossRefList.add(new HomeworkStudentCrossRef
                        (String.valueOf(homeWork.get(i).id()),
                                homeWork.get(i).details().get(j).idEleve(),
                                homeWork.get(i).details().get(j).id(),
                                homeWork.get(i).details().get(j).fait(),
                                homeWork.get(i).details().get(j).vu(),
                                parseDate(homeWork.get(i).details().get(j).dateVu()),
                                parseDate(homeWork.get(i).details().get(j).dateFait())));


            }
        }

        return Pair.create(studentDetails, homeworkStudentCrossRefList);
    }

    /**
     * Builds a cross reference with the same argument order as the loops above, using getDevoirsId
     * as the homework id text and parsing both dates.
     */
    public HomeworkStudentCrossRef convertResult(MarkAsDoneItem mutationData) {

        return new HomeworkStudentCrossRef(String.valueOf(mutationData.getDevoirsId()),
                mutationData.getIdEleve(), mutationData.getId(), mutationData.getFait(),
                mutationData.getVu(), parseDate(mutationData.getDateVu()), parseDate(mutationData.getDateFait()));

    }

    @Override
    public List mapList(List input) {
        // Delegates to MappingHelper.mapAll, passing this mapper.
        return MappingHelper.mapAll(this, input);
    }
}
