/*
 * Pairs one ClassPlan with a list of continuous controls; both can be swapped out through the
 * setters.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.List;

import app.absence.model.ClassPlan;
import app.absence.model.ControlContinu;

/**
 * A class with its students together with its continuous controls
 *
 */
public class ClassWithStudentsWithNotes {
    /**
     * The class plan and the controls are held side by side; nothing in this class links a control
     * to a student.
     */
    private ClassPlan classWithStudents;
    private List<ControlContinu> controls;

    public ClassWithStudentsWithNotes(ClassPlan classWithStudents, List<ControlContinu> controls) {
        this.classWithStudents = classWithStudents;
        this.controls = controls;
    }

    public ClassPlan getClassWithStudents() {
        return classWithStudents;
    }

    public List<ControlContinu> getControls() {
        return controls;
    }

    public void setClassWithStudents(ClassPlan classWithStudents) {
        this.classWithStudents = classWithStudents;
    }

    public void setControls(List<ControlContinu> controls) {
        this.controls = controls;
    }
}
