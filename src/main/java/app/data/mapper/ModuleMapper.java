/*
 * Copies a schedule-query student field by field into the local Student model, parsing the birth
 * date with DateUtils.parseDate.
 */
package app.data.mapper;

import java.util.List;

import app.absence.model.Student;
import app.util.DateUtils;

public class ModuleMapper implements Mapper<app.schedule.Student, Student> {

    @Override
    public Student map(app.schedule.Student input) {

        // Arabic and French names and first names are kept as separate fields. The arguments
        // follow the Student constructor's order, so reordering them here would silently swap
        // values.
        return new Student(
                input.getStudentId(),
                input.getHashedId(),
                input.getClassId(),
                input.getNameAr(),
                input.getNameFr(),
                input.getFirstNameAr(),
                input.getFirstNameFr(),
                input.getPhotoUrl(),
                DateUtils.parseDate(input.getBirthDate()),
                input.getGender());

    }
    @Override
    public List mapList(List input) {
        return MappingHelper.mapAll(this, input);
    }
}
