/*
 * Declares Room-style access to rows keyed by int: observable NoticeList and StudentGroup lookups,
 * a direct StudentGroup read, bulk IntPair insert and delete by id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.IntPair;
import app.absence.model.NoticeList;
import app.absence.model.StudentGroup;

import java.util.List;

public interface ContentDao {
    LiveData<NoticeList> observeById(int i);

    LiveData<StudentGroup> observeByParentId(int i);

    StudentGroup getById(int i);

    void insertAll(List<IntPair> list);

    void deleteById(int i);
}
