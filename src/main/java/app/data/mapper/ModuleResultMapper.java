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

/**
 * Flattens homework into StudentDetails rows and one cross-ref per detail entry, linked by the
 * homework id as a string.
 */
public class ModuleResultMapper implements Mapper<HomeWorkQuery.Data, Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>>> {

    /**
     * Same flattening for the create/update mutation response. Resources go through
     * fromLinkResponses and the class flag through getPourClasse().
     */
    public Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> convertModules(CreateHomeworkMutation.Data data) {

        List<StudentDetails> studentDetails = new ArrayList<>();
        List<HomeworkStudentCrossRef> homeworkStudentCrossRefList =  new ArrayList<>();

        List<CreateOrUpdateDevoir> homeWork = data.getCreateOrUpdateDevoir();
        for (int i = 0; i<homeWork.size(); i++) {


            CreateOrUpdateDevoir currentHomeWork = homeWork.get(i);
            // Homework and teacher ids are turned into strings with String.valueOf. This matches
            // the string key used for the cross-refs below.
            StudentDetails  details = new StudentDetails(String.valueOf(currentHomeWork.getId()), currentHomeWork.getClasseId(),
                    currentHomeWork.getGroupeId(), currentHomeWork.getCdMatiere(),
                    parseDate(currentHomeWork.getDatePublicationDevoir()),
                    parseDate(currentHomeWork.getDateDebutSeanceRecuperation()),
                    parseDate(currentHomeWork.getDateFinSeanceRecuperation()),
                    currentHomeWork.getDescription(), String.valueOf(currentHomeWork.getIdenseignant()),
                    currentHomeWork.getIdTaskRecuperation(), currentHomeWork.getPourClasse());

            // Decisions are built from the resource list, and enrolled comes from getARendre().
            details.setDecisions(LinkUtils.fromLinkResponses(currentHomeWork.getRessourceNumerique()));
            details.setEnrolled(currentHomeWork.getARendre());
            studentDetails.add(details);

            // Homework with no detail entries still adds its StudentDetails row, but no
            // cross-refs.
            for (int j = 0; j<homeWork.get(i).getDetails().size(); j++) {

                // For each student in the class
                homeworkStudentCrossRefList.add(new HomeworkStudentCrossRef
                        (String.valueOf(homeWork.get(i).getId()),
                                homeWork.get(i).getDetails().get(j).getIdEleve(),
                                homeWork.get(i).getDetails().get(j).getId(),
                                homeWork.get(i).getDetails().get(j).getFait(),
                                homeWork.get(i).getDetails().get(j).getVu(),
                                parseDate(homeWork.get(i).getDetails().get(j).getDateVu()),
                                parseDate(homeWork.get(i).getDetails().get(j).getDateFait())));


            }
        }

        // Details follow input order. Cross-refs are grouped per homework in the same order.
        return Pair.create(studentDetails, homeworkStudentCrossRefList);

    }

    /**
     * Query-side twin of convertModules. Resources go through fromLinkItems and the class flag
     * through isPourClasse().
     */
    @Override
    public Pair<List<StudentDetails>, List<HomeworkStudentCrossRef>> convert(HomeWorkQuery.Data input) {
        List<StudentDetails> studentDetails = new ArrayList<>();
        List<HomeworkStudentCrossRef> homeworkStudentCrossRefList =  new ArrayList<>();

        List<HomeWorkQuery.HomeWork> homeWork = input.getHomeWork();
        for (int i = 0; i<homeWork.size(); i++) {

            StudentDetails  details = new StudentDetails(String.valueOf(homeWork.get(i).getId()), homeWork.get(i).getClasseId(),
                    homeWork.get(i).getGroupeId(), homeWork.get(i).getCdMatiere(),
                    parseDate(homeWork.get(i).getDatePublicationDevoir()),
                    parseDate(homeWork.get(i).getDateDebutSeanceRecuperation()),
                    parseDate(homeWork.get(i).getDateFinSeanceRecuperation()),
                    homeWork.get(i).getDescription(), String.valueOf(homeWork.get(i).getIdenseignant()),
                    homeWork.get(i).getIdTaskRecuperation(), homeWork.get(i).isPourClasse());

            details.setDecisions(LinkUtils.fromLinkItems(homeWork.get(i).getRessourceNumerique()));
            details.setEnrolled(homeWork.get(i).getARendre());
            studentDetails.add(details);

            for (int j = 0; j<homeWork.get(i).getDetails().size(); j++) {

                // For each student in the class

                Log.d("TAG", "transform() called with: input = [" + homeWork.get(i).toString() + "]");
                // Cross-ref field order: homework id, student id, detail id, done flag, seen flag,
                // parsed seen date, parsed done date.
                homeworkStudentCrossRefList.add(new HomeworkStudentCrossRef
                        (String.valueOf(homeWork.get(i).getId()),
                                homeWork.get(i).getDetails().get(j).getIdEleve(),
                                homeWork.get(i).getDetails().get(j).getId(),
                                homeWork.get(i).getDetails().get(j).getFait(),
                                homeWork.get(i).getDetails().get(j).getVu(),
                                parseDate(homeWork.get(i).getDetails().get(j).getDateVu()),
                                parseDate(homeWork.get(i).getDetails().get(j).getDateFait())));


            }
        }

        // Returns empty lists when getHomeWork() is empty. It must not be null.
        return Pair.create(studentDetails, homeworkStudentCrossRefList);
    }

    /**
     * Builds a single cross-ref from a mark-as-done result. Using the string form of
     * getDevoirsId() gives it the same key shape as rows from convert.
     */
    public HomeworkStudentCrossRef convertResult(MarkAsDoneItem mutationData) {

        return new HomeworkStudentCrossRef(String.valueOf(mutationData.getDevoirsId()),
                mutationData.getIdEleve(), mutationData.getId(), mutationData.getFait(),
                mutationData.getVu(), parseDate(mutationData.getDateVu()), parseDate(mutationData.getDateFait()));

    }

    @Override
    public List map(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
