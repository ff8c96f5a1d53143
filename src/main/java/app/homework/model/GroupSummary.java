/*
 * Describes a group by reusing ClassInfo's remark, coef and comment slots for the group id, group
 * label and class id, as the constructor parameters show. Selection and disabled flags and the
 * owning ClassModel are kept alongside. Several getters return the same slot under different
 * names, and the group id serves as the unique id.
 */
package app.homework.model;

import app.absence.model.ClassInfo;
import app.absence.model.ClassModel;
import app.util.UniqueIdentifiable;

public class GroupSummary extends ClassInfo implements UniqueIdentifiable<String> {

    public boolean disabled;
    public boolean selected;
    public ClassModel classGroup;


    public ClassModel getClassGroup() {
        return classGroup;
    }

    public GroupSummary(ClassInfo classInfo, ClassModel classGroup) {
        // Copies the three slots from classInfo and leaves both flags false, through the
        // four-argument constructor.
        this(classInfo.getRemark(), classInfo.getCoef(), classInfo.getComment(), classGroup);
    }

    public GroupSummary(String groupId,
                        String groupLabel,
                        String classId,
                        ClassModel classGroup) {
        this(groupId,
                groupLabel,
                classId,
                false,
                false, classGroup);
    }

    public GroupSummary(String groupId,
                        String groupLabel,
                        String classId,
                        boolean isSelected,
                        boolean isDisabled,
                        ClassModel classGroup) {
        // Passes id, label and class id to ClassInfo in that order, which is why getRemark yields
        // the group id, getCoef the label and getComment the class id.
        super(groupId,
                groupLabel,
                classId);
        this.disabled = isDisabled;
        this.selected = isSelected;
        this.classGroup = classGroup;
    }

    /**
     * Always selected; only disabled is chosen by the caller.
     */
    public GroupSummary(ClassInfo classInfo, boolean isSelected, ClassModel classGroup) {
        // Maps the literal true to isSelected and the caller's isSelected to isDisabled, following
        // the six-argument parameter order.
        this(classInfo.getRemark(),
                classInfo.getCoef(),
                classInfo.getComment(),
                true,
                isSelected, classGroup);
    }

    @Override
    public String getUniqueId() {
        // Uses the group id, so two summaries of the same group share an id even when their flags
        // differ.
        return getRemark();
    }

    @Override
    public String toString() {
        return "GroupMinimal{" +
                "isSelected=" + disabled +
                "isDisabled=" + selected +
                ", groupId='" + getRemark() + '\'' +
                ", groupLabel='" + getCoef() + '\'' +
                ", classId='" + getComment() + '\'' +
                '}';
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    // groupId, classId and the owning class under the names that StudentRepository,
    // HomeworkViewModel and PickSeanceFragment read.
    public String getGroupId() {
        // getGroupId, getSign and getId all return the same remark slot.
        return getRemark();
    }

    public String getSign() {
        return getRemark();
    }

    public String getId() {
        return getRemark();
    }

    public String getClassId() {
        return getComment();
    }

    public ClassModel getClasse() {
        return classGroup;
    }

    // groupLabel and classId under the names that HomeworkViewModel and GroupMinimalsAdapter read.
    public String getLabelAr() {
        // getLabelAr and getClassLabel both return the group label, while getDescription returns
        // the class id.
        return getCoef();
    }

    public String getClassLabel() {
        return getCoef();
    }

    public String getDescription() {
        return getComment();
    }

    // Set with isclear && !edit in HomeworkViewModel, like Enrollment.isConfirmed.
    public boolean isConfirmed() {
        // Returns the disabled field. An instance built by the three-argument ClassInfo
        // constructor therefore reports confirmed exactly when that caller passed true.
        return disabled;
    }
}
