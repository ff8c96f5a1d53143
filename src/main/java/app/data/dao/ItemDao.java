/*
 * Declares the data operations on ScheduleItem records without implementing them. Write methods
 * take whole lists. Single-item lookups return one ScheduleItem, matched by an id, a key, or a
 * pair or triple of string arguments. Methods returning LiveData give the caller an observable
 * holder of items, string lists or counts instead of a direct result.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.absence.model.ScheduleItem;

/**
 * Any implementation must supply every method below. Several share a parameter shape but differ
 * only in return type: some return one item, some a list, some a count.
 */
public interface ItemDao {
    void insertAll(List<ScheduleItem> items);

    List<ScheduleItem> getAllByParent(String key);

    void updateAll(List<ScheduleItem> items);

    /**
     * Takes a list of ids and returns a list, so one call can fetch several items at once instead
     * of calling getById repeatedly.
     */
    List<ScheduleItem> getByIds(List<String> ids);

    ScheduleItem getById(String id);

    LiveData<List<String>> observeKeys();

    ScheduleItem getByKeyPair(String parentId, String key);

    LiveData<Integer> observeCountByParent(String parentId);

    LiveData<List<ScheduleItem>> observeByKeyPair(String parentId, String key);

    ScheduleItem getByKey(String key);

    LiveData<List<ScheduleItem>> observeAllByParent(String key);

    LiveData<Integer> observeCountByKey(String key);

    LiveData<List<ScheduleItem>> observeGroupByPair(String parentGroup, String key);

    LiveData<List<ScheduleItem>> observeAllByKeyPair(String parentId, String key);

    ScheduleItem getByKeyTriple(String parentId, String groupId, String key);

    LiveData<Integer> observeCount(String parentGroup);

    LiveData<ScheduleItem> observeOneByPrefix(String id);

    LiveData<List<ScheduleItem>> observePairs(String parentGroup, String key);

    LiveData<Integer> observeCountByGroup(String id);

    LiveData<ScheduleItem> observeById(String uid);

    LiveData<List<ScheduleItem>> observeByParent(String parentId);

    LiveData<List<String>> observeAllKeys();

    LiveData<List<String>> observeKeyList();

    ScheduleItem getByPair(String parentId, String key);

    ScheduleItem getByTriple(String parentId, String groupId, String key);

    LiveData<List<ScheduleItem>> observeByKeyPairs(String parentId, String key);
}
