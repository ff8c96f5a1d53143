/*
 * Room DAO for task_table, which stores LocalizedText rows; it implements ProgramDao4. Inserts
 * skip conflicting rows, and deletes filter on the actionType column. getAll and getCount return
 * LiveData that Room updates when the table changes.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.absence.model.LocalizedText;

import java.util.List;

@Dao
public abstract class TaskDao2 implements ProgramDao4 {

    /**
     * With IGNORE, a row that conflicts with a stored key is skipped without an exception, and the
     * stored row stays unchanged.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insertAll(List<LocalizedText> tasks);

    @Override
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract void insert(LocalizedText program);


    // Only the absence tasks are removed here
    @Override
    @Query("DELETE FROM task_table WHERE actionType = 'ABSENCE'")
    public abstract void deleteAll();

    @Override
    @Query("SELECT * from task_table ORDER BY eventDate")
    public abstract LiveData<List<LocalizedText>> getAll();

    /**
     * The parameter is matched against actionType, not against a subject column.
     */
    @Override
    @Query("DELETE FROM task_table WHERE actionType = :subject")
    public abstract void deleteBySubject(String subject);

    /**
     * Counts only rows whose actionType is 'Notes' or 'CC', so the 'ABSENCE' rows that deleteAll
     * removes are never counted.
     */
    @Override
    @Query("SELECT count(*) from task_table WHERE actionType = 'Notes' OR actionType = 'CC' ")
    public abstract LiveData<Integer> getCount();

}
