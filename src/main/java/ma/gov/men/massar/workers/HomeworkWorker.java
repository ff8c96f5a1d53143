/*
 * Background job that syncs homework through HomeworkRepository2 and ends when the returned
 * LiveData reports success or error. The flag it passes is a constant false, unlike AbsenceWorker,
 * which reads its flag from work input.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.data.repository.HomeworkRepository2;

public class HomeworkWorker extends BaseWorker<Integer> {
    public HomeworkRepository2 repository;

    public HomeworkWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public LiveData<Resource<Integer>> loadData() {
        boolean onlyNotSynced = false;
        return repository.syncHomework(onlyNotSynced);
    }

    @Override
    public void createRepository() {
        repository = new HomeworkRepository2(context);
    }
}
