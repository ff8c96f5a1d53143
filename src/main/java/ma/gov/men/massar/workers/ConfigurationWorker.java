/*
 * Background job that runs ConfigRepository.loadSettings and ends when its LiveData reports
 * success or error. BaseWorker keeps only the status, so the loaded configuration list is not
 * passed on as work output.
 */
package ma.gov.men.massar.workers;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.work.WorkerParameters;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

import app.absence.model.ConfigurationEntity;
import app.data.repository.ConfigRepository;

public class ConfigurationWorker extends BaseWorker<List<ConfigurationEntity>> {
    public ConfigRepository repository;

    public ConfigurationWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public LiveData<Resource<List<ConfigurationEntity>>> loadData() {
        return repository.loadSettings();
    }

    @Override
    public void createRepository() {
        repository = new ConfigRepository(context);
    }
}
