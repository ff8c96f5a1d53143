/*
 * Flattens student data into the six lists of a ChildData: students, subject items,
 * student-subject links, continuous controls, group infos and group memberships. map does this for
 * a whole tutor's student list and mapAlt for a single student's info. Both walk the data in the
 * same order: student, then groups, then sessions, then subjects, then each subject's controls,
 * appending to local lists. Nothing is deduplicated. Every control is created with
 * ExamStatus.PUBLISHED and a 0.0F float argument, and birth dates are formatted through
 * DateUtils.formatDate.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;

import app.absence.model.ClassInfo;
import app.absence.model.ControlContinu;
import app.absence.model.ControlItem;
import app.absence.model.NamedCount;
import app.absence.model.Student;
import app.absence.model.MatiereStudentCrossRef;
import app.schedule.ControleContinu;
import app.schedule.ElevesByTuteurData;
import app.schedule.FetchInfoEleveQuery;
import app.schedule.Group;
import app.schedule.Matiere;
import app.schedule.Session;
import app.schedule.StudentsByTutor;
import app.util.DateUtils;
import ma.gov.men.massar.data.modelhelpers.ChildData;

public class ChildDataMapper implements Mapper<ElevesByTuteurData, ChildData> {
    @Override
    public ChildData map(ElevesByTuteurData source) {
        // Shared accumulators for all students. The six lists end up in ChildData in a different
        // order from their declaration here.
        List<ClassInfo> classInfos = new ArrayList<>();
        List<NamedCount> nameCounts = new ArrayList<>();
        List<Student> students = new ArrayList<>();
        List<ControlItem> controlItems = new ArrayList<>();
        List<ControlContinu> controlContinus = new ArrayList<>();
        List<MatiereStudentCrossRef> studentSubjects = new ArrayList<>();

        // Each entry in the tutor's list adds exactly one Student, in list order.
        List<StudentsByTutor> studentsByTutors = source.getEleves();
        for (int i = 0; i < studentsByTutors.size(); i++) {
            StudentsByTutor student = studentsByTutors.get(i);
            students.add(new Student(
                    student.getIdEleve(), student.getIdClasse(), student.getNomAr(),
                    student.getNomFR(), student.getPrenomAr(), student.getPrenomFR(),
                    student.getUrlPhoto(), student.getNefstat(), student.getCdEtab(),
                    DateUtils.formatDate(student.getDateNaissance())
            ));
            // A null group list is skipped. Each group adds a ClassInfo tied to the student's
            // class and a NamedCount linking the group id to the student id, so two students in
            // the same group produce two identical ClassInfo rows.
            List<Group> groups = student.getGroupes();
            if (groups != null) {
                for (int j = 0; j < groups.size(); j++) {
                    classInfos.add(new ClassInfo(groups.get(j).getIdGroup(), groups.get(j).getLabelGrouope(), student.getIdClasse()));
                    nameCounts.add(new NamedCount(groups.get(j).getIdGroup(), student.getIdEleve()));
                }
            }
            // Unlike the group list, the session, subject and control lists are not null-checked,
            // so each one must be present, even if empty.
            List<Session> sessions = student.getSession();
            for (int s = 0; s < sessions.size(); s++) {
                Session sess = sessions.get(s);
                List<Matiere> matieres = sess.getMatieres();
                // Each subject adds a ControlItem and a MatiereStudentCrossRef for every session it
                // appears in. The same subject code can therefore repeat across sessions and
                // students.
                for (int m = 0; m < matieres.size(); m++) {
                    Matiere mat = matieres.get(m);
                    controlItems.add(new ControlItem(mat.getCdMatiere(), mat.getLabelAr(), mat.getLabelFr()));
                    // The link includes the session id, so the same subject in two sessions gives
                    // two distinct links for one student.
                    studentSubjects.add(new MatiereStudentCrossRef(mat.getCdMatiere(), student.getIdEleve(), sess.getIdSession()));
                    List<ControleContinu> ccs = mat.getCc();
                    for (int cc = 0; cc < ccs.size(); cc++) {
                        ControleContinu c = ccs.get(cc);
                        // The class id comes from the student, not from the session or the
                        // subject. The subject's labels are repeated on every control row.
                        controlContinus.add(new ControlContinu(
                                c.getIdControleContinu(), sess.getIdSession(), mat.getCdMatiere(), c.getLblCcAr(), c.getLblCcFr(),
                                student.getIdClasse(), ma.gov.men.massar.data.modelhelpers.ExamStatus.PUBLISHED, 0.0F, mat.getLabelAr(), mat.getLabelFr()
                        ));
                    }
                }
            }
        }

        return new ChildData(students, controlItems, studentSubjects, controlContinus, classInfos, nameCounts);
    }

    /**
     * Performs the same walk as map for the single-student query, so the result holds exactly one
     * Student. It is not part of the Mapper interface, and mapList never calls it.
     */
    public ChildData mapAlt(FetchInfoEleveQuery.Data source) {
        List<ClassInfo> classInfos = new ArrayList<>();
        List<NamedCount> nameCounts = new ArrayList<>();
        List<Student> students = new ArrayList<>();
        List<ControlItem> controlItems = new ArrayList<>();
        List<ControlContinu> controlContinus = new ArrayList<>();
        List<MatiereStudentCrossRef> studentSubjects = new ArrayList<>();

        FetchInfoEleveQuery.InfoEleve student = source.getInfoEleve();
        students.add(new Student(
                student.getIdEleve(), student.getIdClasse(), student.getNomAr(),
                student.getNomFR(), student.getPrenomAr(), student.getPrenomFR(),
                student.getUrlPhoto(), student.getNefstat(), student.getCdEtab(),
                DateUtils.formatDate(student.getDateNaissance())
        ));
        List<FetchInfoEleveQuery.Groupe> groups = student.getGroupes();
        if (groups != null) {
            for (int j = 0; j < groups.size(); j++) {
                classInfos.add(new ClassInfo(groups.get(j).getIdGroup(), groups.get(j).getLabelGrouope(), student.getIdClasse()));
                nameCounts.add(new NamedCount(groups.get(j).getIdGroup(), student.getIdEleve()));
            }
        }
        List<FetchInfoEleveQuery.Session> sessions = student.getSession();
        for (int s = 0; s < sessions.size(); s++) {
            FetchInfoEleveQuery.Session sess = sessions.get(s);
            List<FetchInfoEleveQuery.Matiere> matieres = sess.getMatieres();
            for (int m = 0; m < matieres.size(); m++) {
                FetchInfoEleveQuery.Matiere mat = matieres.get(m);
                controlItems.add(new ControlItem(mat.getCdMatiere(), mat.getLabelAr(), mat.getLabelFr()));
                studentSubjects.add(new MatiereStudentCrossRef(mat.getCdMatiere(), student.getIdEleve(), sess.getIdSession()));
                List<FetchInfoEleveQuery.Cc> ccs = mat.getCc();
                for (int cc = 0; cc < ccs.size(); cc++) {
                    FetchInfoEleveQuery.Cc c = ccs.get(cc);
                    controlContinus.add(new ControlContinu(
                            c.getIdControleContinu(), sess.getIdSession(), mat.getCdMatiere(), c.getLblCcAr(), c.getLblCcFr(),
                            student.getIdClasse(), ma.gov.men.massar.data.modelhelpers.ExamStatus.PUBLISHED, 0.0F, mat.getLabelAr(), mat.getLabelFr()
                    ));
                }
            }
        }

        return new ChildData(students, controlItems, studentSubjects, controlContinus, classInfos, nameCounts);
    }

    /**
     * Maps each ElevesByTuteurData through map only, one ChildData per element.
     */
    @Override
    public List mapList(List source) {
        return MappingHelper.mapAll(this, source);
    }
}
