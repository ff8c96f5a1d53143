/*
 * Declares observable ClassInfo reads (all rows, names, names by code, count) and a bulk ClassInfo
 * insert.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ClassInfo;

import java.util.List;

public interface LookupDao {
    LiveData<List<ClassInfo>> observeAll();

    void insertAll(List<ClassInfo> list);

    LiveData<List<String>> observeNames();

    LiveData<List<String>> observeNamesByCode(String str);

    LiveData<Integer> observeCount();
}
