/*
 * Background job that refreshes summaries through GradeRepository for the reference date from
 * DateUtils, finishing through BaseWorker when the returned LiveData reports success or error.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.data.repository.GradeRepository;
import app.util.DateUtils;

public class AbsenceWorker extends BaseWorker<Integer> {
    public GradeRepository repository;

    public AbsenceWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public LiveData<Resource<Integer>> loadData() {
        // The load_class input flag, false when absent, is passed as the second argument; the
        // first argument is fixed to false.
        boolean onlyNotSynced = getInputData().getBoolean("load_class", false);
        return repository.fetchSummaries(false, onlyNotSynced, DateUtils.getReferenceDate());
    }

    @Override
    public void createRepository() {
        repository = new GradeRepository(context);
    }
}
