/*
 * Background job that asks LessonRepository to load classes and groups for the user code stored
 * through AppHelper, finishing through BaseWorker when that load succeeds or fails.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.data.repository.LessonRepository;
import app.util.AppHelper;

public class ClassesGroupsWorker extends BaseWorker<Integer> {
    public LessonRepository repository;

    public ClassesGroupsWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public LiveData<Resource<Integer>> loadData() {
        // The user code is read when the work starts, not at construction, so it reflects the
        // value stored at that moment.
        int userCode = AppHelper.getUserCode(context);
        return repository.loadClassesGroups(userCode);
    }

    @Override
    public void createRepository() {
        repository = new LessonRepository(context);
    }
}
