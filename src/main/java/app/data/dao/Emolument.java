/*
 * Contract for configuration key/value rows: bulk insert, one-off read, LiveData observation, and
 * clearing everything.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.ConfigurationEntity;

import java.util.List;

public interface Emolument {

    void insertAll(List<ConfigurationEntity> configurations);

    LiveData<List<ConfigurationEntity>> observeAll();

    List<ConfigurationEntity> getAll();

    void deleteAll();
}
