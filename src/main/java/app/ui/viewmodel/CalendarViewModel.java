/*
 * Serves the calendar screens. Most methods hand straight through to ItemRepository, while the
 * selected schedule pair is kept in a LiveData and the configured system date is loaded once on a
 * background thread. isAfterTomorrow falls back to the device clock until that load has set user,
 * which is why user is volatile.
 */
package app.ui.viewmodel;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.absence.model.ConfigurationEntity;
import app.absence.model.ScheduleControl;
import app.absence.model.ScheduleItem;
import app.data.repository.ConfigRepository;
import app.data.repository.ItemRepository;
import app.util.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

public class CalendarViewModel extends AndroidViewModel {
    public ItemRepository repository;
    public final ConfigRepository store;
    /**
     * Written by the loader thread and read on callers' threads; it is null until loadUser has
     * assigned it.
     */
    public volatile ConfigurationEntity user;
    public MutableLiveData<Pair<ScheduleItem, ScheduleControl>> selection;

    public CalendarViewModel(@NonNull Application application) {
        super(application);
        repository = new ItemRepository(application);
        store = new ConfigRepository(application);
        selection = new MutableLiveData<>();
        loadUserInBackground();
    }

    /**
     * Reads the settings synchronously, so it runs only on the thread started by
     * loadUserInBackground.
     */
    private void loadUser() {
        List<ConfigurationEntity> items = store.getSettingsList();
        user = ConfigRepository.findDateSystem(items);
    }

    public LiveData<Resource<List<String>>> loadNames(String classId, boolean fetch) {
        return repository.fetchNames(classId, fetch);
    }

    /**
     * Adds one day to the system date, subtracts the given date parsed at midnight, and truncates
     * the result to whole days; the answer is true when that count is zero or less. Example: with
     * system date D, an input of D+2 gives minus one day, so true, and an input of D gives plus
     * one day, so false. An input of D+1 also gives true, because any leftover time of day under
     * 24 hours truncates to 0.
     */
    public boolean isAfterTomorrow(String date) {
        Date systemDate = user != null ? DateUtils.parseDate(user.getSystemDate()) : new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(systemDate);
        calendar.add(Calendar.DATE, 1);

        long difference = calendar.getTime().getTime() - DateUtils.parseDateWithPattern(date, "yyyy-MM-dd").getTime();
        return (int) (difference / (24 * 60 * 60 * 1000)) <= 0;
    }

    public LiveData<Resource<ScheduleControl>> loadDetail(Pair<ScheduleItem, ScheduleControl> schedule) {
        return repository.fetchItem(schedule);
    }

    public LiveData<Pair<ScheduleItem, ScheduleControl>> getSelection() {
        return selection;
    }

    public LiveData<ScheduleItem> loadCount(String classId, String date, String code) {
        return repository.getItemByKey(classId, date, code);
    }

    public LiveData<ScheduleControl> loadRecord(String Id, String classId, String studentId, String date, String session) {
        return repository.findItem(Id, classId, studentId, date, session);
    }

    public LiveData<List<String>> loadIds() {
        return repository.getAllNames();
    }

    public LiveData<List<ScheduleControl>> loadItems(String date) {
        return repository.getItemsByClass(date);
    }

    public LiveData<List<String>> loadLabels(String date) {
        return repository.getNamesByClass(date);
    }

    /**
     * Started from the constructor and nothing waits for it, so early callers see user as null.
     */
    public final void loadUserInBackground() {
        new Thread(this::loadUser).start();
    }

    public LiveData<Resource<ScheduleControl>> loadResource(Pair<ScheduleItem, ScheduleControl> item) {
        return repository.refreshItem(item);
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void setSelection(Pair<ScheduleItem, ScheduleControl> result) {
        selection.setValue(result);
    }
}
