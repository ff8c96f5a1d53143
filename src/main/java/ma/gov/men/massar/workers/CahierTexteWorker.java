/*
 * Background load for one class's lesson log. createRepository builds the SeanceRepository.
 * loadData then asks it for the lesson count of the class named by the "student_class_id" input
 * for the current year and month.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.data.repository.SeanceRepository;
import app.util.DateUtils;

/**
 * Reloads the current month of the class's lesson log (cahier de textes) after a CDT push.
 */
public class CahierTexteWorker extends BaseWorker<Integer> {
    public SeanceRepository repository;

    public CahierTexteWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public LiveData<Resource<Integer>> loadData() {
        String classId = getInputData().getString("student_class_id");
        // repository must already be set by createRepository. classId is null when the input data
        // lacks the key, and it is passed on as is.
        return repository.fetchSeanceCount(classId, DateUtils.currentYearMonth(), true);
    }

    @Override
    public void createRepository() {
        repository = new SeanceRepository(context);
    }
}
