/*
 * Flattens a ClassesData payload into one ClassInputData made of three flat lists: class-subject
 * entries, students and continuous-control records. For each school class it converts the students
 * through ModuleMapper. Each control becomes two records, one for session 1 and one for session 2,
 * through a newly built ExamRecordMapper. The class then gets one entry for its own subject
 * flagged false, plus either one entry per sub-subject or, when there are none, a second entry for
 * the subject itself flagged true.
 */
package app.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.ClassInputData;

import app.absence.model.ClassModel;
import app.absence.model.ControlContinu;
import app.absence.model.Student;
import app.schedule.ClassesData;
import app.schedule.ControlCc;
import app.schedule.ControlFragment;
import app.schedule.SchoolClass;
import app.schedule.SubMatiere;

public class ClassInputMapper implements Mapper<ClassesData, ClassInputData> {
    /**
     * Replaced before each batch of controls with the current code, class id and session. After
     * map returns it holds whichever mapper was built last.
     */
    public ExamRecordMapper target;
    /**
     * Converts each nested query student into the local Student model.
     */
    public ModuleMapper converter = new ModuleMapper();
    @Override
    public ClassInputData map(ClassesData source) {

        List<ClassModel> classModelList = new ArrayList<>();
        List<Student> students = new ArrayList<>();
        List<ControlContinu> controls = new ArrayList<>();


        List<SchoolClass> classes = source.getClasses();

        for (int i =0; i<classes.size(); i++ ) {

            SchoolClass schoolClass = classes.get(i);

            List<app.schedule.Student> studentList = schoolClass.getStudents();

            List<ControlCc> controlCc = schoolClass.getCc();
            List<SubMatiere> subMatieres = schoolClass.getSubMatieres();


            // A null student list adds nothing for this class. Students from every class end up in
            // the single shared list.
            if(studentList != null) {
                for (app.schedule.Student student : studentList) {
                    students.add(converter.map(student));
                }
            }
            // Each control is emitted twice, first with session 1 and then with session 2, both
            // keyed by the class subject code and class id. A class with 3 controls therefore adds
            // 6 records.
            if(controlCc != null && controlCc.size() != 0) {

                target = new ExamRecordMapper(schoolClass.getCdMatiere(), schoolClass.getId(), 1);
                for (ControlCc control: controlCc){
                    controls.add(target.map(control));
                }

                target = new ExamRecordMapper(schoolClass.getCdMatiere(), schoolClass.getId(), 2);
                for (ControlCc control: controlCc){
                    controls.add(target.map(control));
                }
            }

            // The id concatenates the class id, the subject code and the literal false, e.g. "12"
            // and "MATH" give "12MATHfalse". This entry is flagged with setPrimary(false), and the
            // entries added below are flagged true.
            ClassModel classPrimary =  new ClassModel(schoolClass.getId()+ schoolClass.getCdMatiere() + false,
                    schoolClass.getId(), schoolClass.getHashedIdClasse(), schoolClass.getLabel(),
                    schoolClass.getCdMatiere(), schoolClass.getNefstat(), schoolClass.isSaisieOriontation());

            classPrimary.setSubjectLabelAr(schoolClass.getLabelMatiereAr());
            classPrimary.setSubjectLabelFr(schoolClass.getLabelMatiereFr());
            classPrimary.setPrimary(false);

            classModelList.add(classPrimary);



            // With sub-subjects, one extra entry is added per sub-subject; without them, a second
            // entry for the class subject is added. So every class yields at least two ClassModel
            // entries.
            if(subMatieres.size() != 0){

                for (SubMatiere subMatiere : subMatieres) {
                    //For each control
                    List<ControlFragment> subControlCC = subMatiere.getCc();

                    // Sub-subject controls are ControlFragment items, so they go through
                    // convertItem. They are keyed by the sub-subject code and emitted once for
                    // session 1 and once for session 2.
                    if (subControlCC != null && subControlCC.size() != 0){
                        target = new ExamRecordMapper(subMatiere.getSubMatiereCode(),schoolClass.getId(), 1);
                        for (ControlFragment control: subControlCC){
                            controls.add(target.convertItem(control));
                        }

                        target = new ExamRecordMapper(subMatiere.getSubMatiereCode(),schoolClass.getId(), 2);
                        for (ControlFragment control: subControlCC){
                            controls.add(target.convertItem(control));
                        }
                    }


                    // The id uses the sub-subject code and the literal true, e.g. "12" + "MATH1" +
                    // true gives "12MATH1true". The labels join the class subject label and the
                    // sub-subject label with " - ".
                    ClassModel classSecondary = new ClassModel(
                            schoolClass.getId() + subMatiere.getSubMatiereCode() + true,
                            schoolClass.getId(), schoolClass.getHashedIdClasse(), schoolClass.getLabel(),
                            subMatiere.getSubMatiereCode(), schoolClass.getNefstat(),
                            schoolClass.isSaisieOriontation());

                    classSecondary.setSubjectLabelAr(schoolClass.getLabelMatiereAr() + " - " + subMatiere.getLabelAr());
                    classSecondary.setSubjectLabelFr(schoolClass.getLabelMatiereFr() + " - " + subMatiere.getLabelFr());
                    classSecondary.setPrimary(true);

                    //Assigning to main list
                    classModelList.add(classSecondary);
                }
            }

            else {
                // This entry has the same shape as the first one but ends in true, e.g.
                // "12MATHtrue", so it never equals the "12MATHfalse" id.
                ClassModel classModel = new ClassModel(schoolClass.getId() + schoolClass.getCdMatiere() + true,
                        schoolClass.getId(), schoolClass.getHashedIdClasse(), schoolClass.getLabel(),
                        schoolClass.getCdMatiere(), schoolClass.getNefstat(), schoolClass.isSaisieOriontation());

                classModel.setSubjectLabelAr(schoolClass.getLabelMatiereAr());
                classModel.setSubjectLabelFr(schoolClass.getLabelMatiereFr());
                classModel.setPrimary(true);
                classModelList.add(classModel);

            }
        }
        // All three lists keep the order of the input classes.
        return new ClassInputData(classModelList, students, controls);
    }

    @Override
    public List mapList(List input) {
        // Delegates to MappingHelper.mapAll, passing this mapper.
        return MappingHelper.mapAll(this, input);
    }
}
