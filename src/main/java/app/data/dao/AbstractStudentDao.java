/*
 * Declares the student data access used elsewhere: lookups and LiveData streams of StudentDetails
 * keyed by a (nefstat, cdClass) pair or by numeric id or code, ScheduleItem lookups by id plus
 * begin and end strings, deletes, a live count, and Student lists by class id. Subclasses supply
 * every query. The only logic here is replaceAll, which chains two of those abstract writes.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ScheduleItem;
import app.absence.model.Student;
import app.absence.model.StudentDetails;

import java.util.List;

public abstract class AbstractStudentDao {
    public abstract LiveData<List<StudentDetails>> listByPair(String nefstat, String cdClass);

    public abstract StudentDetails findByPair(String nefstat, String cdClass);

    public abstract StudentDetails getItem(String nefstat, String cdClass);

    public abstract LiveData<StudentDetails> liveByPairOne(String nefstat, String cdClass);
    public abstract void clearAll();
    public abstract void update(String serverId, String nefstat, String cdClass);

    /**
     * Runs updateAll on the whole list before insertAllIds on the same list, so rows already
     * stored get new values first. Both results are dropped, and this method opens no transaction,
     * so a failure in the insert leaves the update applied.
     */
    public void replaceAll(List<StudentDetails> students) {
        updateAll(students);
        insertAllIds(students);
    }

    public abstract List<Long> insertAllIds(List<StudentDetails> entities);

    public abstract int updateAll(List<StudentDetails> items);
    public abstract ScheduleItem getScheduleItem(String id, String begin, String end);

    public abstract ScheduleItem findItem(String id, String begin, String end);

    public abstract LiveData<ScheduleItem> liveItem(String id, String begin, String end);

    public abstract void deleteById(String id);

    public abstract void delete(String idClass, String date, String cdEtab);

    public abstract LiveData<Integer> countAll();

    public abstract LiveData<StudentDetails> liveById(int id);
    public abstract StudentDetails getById(int id);

    public abstract LiveData<StudentDetails> liveByCode(int classCode);

    public abstract LiveData<List<Student>> liveListByGroup(String studentClassId);


}
