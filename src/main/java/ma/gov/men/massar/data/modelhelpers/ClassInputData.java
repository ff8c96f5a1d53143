/*
 * Groups class models, students and continuous controls passed in together.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.List;

import app.absence.model.ClassModel;
import app.absence.model.ControlContinu;
import app.absence.model.Student;

public class ClassInputData {
    private List<ClassModel> classModels;
    /**
     * students and controlContinuList are public and not final, so they can be replaced directly
     * as well as read through getters, while classModels is reachable only through its getter.
     */
    public List<Student> students;
    public List<ControlContinu> controlContinuList;

    public ClassInputData(List<ClassModel> classModels, List<Student> students, List<ControlContinu> controlContinuList) {
        this.classModels = classModels;
        this.students = students;
        this.controlContinuList = controlContinuList;
    }

    public List<ClassModel> getClassModels() {
        return classModels;
    }

    public List<ControlContinu> getControlContinuList() {
        return controlContinuList;
    }

    public List<Student> getStudents() {
        return students;
    }
}
