/*
 * View model that builds three repositories from the Application and forwards each call to exactly
 * one of them. Timetable loading, refresh, listing and item updates go to the sync repository.
 * Name lookups go to the monthly one, and record insertion goes to the absence one.
 */
package app.ui.notes;

import android.app.Application;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

import java.util.List;

import app.absence.model.LocalizedText;
import app.absence.model.Notification2;
import app.absence.model.ScheduleItem;
import app.data.repository.AbsenceRepository;
import app.data.repository.MonthlyRepository;
import app.data.repository.SyncRepository;

import ma.gov.men.massar.data.modelhelpers.Resource;

public class NoteViewModel extends AndroidViewModel {
    public MonthlyRepository noteRepository;
    public SyncRepository attendanceRepository;
    public AbsenceRepository settingsRepository;

    public NoteViewModel(Application application) {
        super(application);
        this.noteRepository = new MonthlyRepository(application);
        this.attendanceRepository = new SyncRepository(application);
        this.settingsRepository = new AbsenceRepository(application);
    }

    public LiveData<Resource<Integer>> loadCount(boolean fetchFromRemote) {
        // fetchFromRemote is passed through unchanged, and the repository's result arrives wrapped
        // in a Resource.
        return attendanceRepository.fetchTimetables(fetchFromRemote);
    }

    public void refresh() {
        attendanceRepository.purgeAsync();
    }

    public LiveData<List<LocalizedText>> getItems() {
        return attendanceRepository.getTimetables();
    }

    public LiveData<Integer> getCountByName(String name) {
        return noteRepository.countByPrefix(name);
    }

    public LiveData<ScheduleItem> getByName(String name) {
        return noteRepository.getItemByPrefix(name);
    }

    public long saveRecord(Notification2 record) {
        // Unlike the LiveData and async calls here, this returns the repository's long result
        // directly to the caller.
        return settingsRepository.insertSubject(record);
    }

    public void updateItem(LocalizedText item) {
        attendanceRepository.saveAsync(item);
    }
}
