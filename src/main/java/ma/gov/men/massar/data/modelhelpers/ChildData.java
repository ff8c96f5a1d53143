/*
 * Bundles six lists: students, control items kept as matieres, matiere-student cross references,
 * continuous controls, class infos kept as groups, and named counts kept as group-student cross
 * references. All are set once in the constructor and only read through getters, which return the
 * stored references themselves.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.List;

import app.absence.model.ClassInfo;
import app.absence.model.ControlContinu;
import app.absence.model.ControlItem;
import app.absence.model.MatiereStudentCrossRef;
import app.absence.model.NamedCount;
import app.absence.model.Student;

public class ChildData {
    private List<ControlItem> matieres;
    private List<MatiereStudentCrossRef> matiereStudentCrossRefs;
    private List<ControlContinu> controlContinus;
    private List<Student> students;

    private List<ClassInfo> groups;
    private List<NamedCount> groupStudentCrossRefs;

    /**
     * Students come first here although matieres is declared first; each parameter has its own
     * element type, so swapped arguments fail to compile.
     */
    public ChildData(List<Student> students, List<ControlItem> matieres,
                     List<MatiereStudentCrossRef> matiereStudentCrossRefs,
                     List<ControlContinu> controlContinus,
                     List<ClassInfo> groups, List<NamedCount> groupStudentCrossRefs) {
        this.students = students;
        this.matieres = matieres;
        this.matiereStudentCrossRefs = matiereStudentCrossRefs;
        this.controlContinus = controlContinus;
        this.groups = groups;
        this.groupStudentCrossRefs = groupStudentCrossRefs;
    }

    public List<ControlContinu> getControlContinus() {
        return controlContinus;
    }

    public List<NamedCount> getGroupStudentCrossRefs() {
        return groupStudentCrossRefs;
    }

    public List<ClassInfo> getGroups() {
        return groups;
    }

    public List<MatiereStudentCrossRef> getMatiereStudentCrossRefs() {
        return matiereStudentCrossRefs;
    }

    public List<ControlItem> getMatieres() {
        return matieres;
    }

    public List<Student> getStudents() {
        return students;
    }

}
