package app.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.absence.model.Exam;
import app.absence.model.Seance;
import app.data.repository.CalendarRepository;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Exposes calendar data to the parent screens by forwarding each call to CalendarRepository. Two
 * refresh calls report a count in a Resource, and the rest observe holidays, calendar days and
 * working days by date or class.
 */
public class ParentViewModel extends AndroidViewModel {
    public CalendarRepository repo;

    public ParentViewModel(Application application) {
        super(application);
        repo = new CalendarRepository(application);
    }

    /**
     * The flag is passed on unchanged as the repository's isParent argument.
     */
    public LiveData<Resource<Integer>> countActive(boolean isParent) {
        return repo.refreshCalendarSeances(isParent);
    }

    public LiveData<Resource<Integer>> countArchived(boolean fetch) {
        return repo.refreshCalendarDays(fetch);
    }

    public LiveData<Exam> getDetail(String date) {
        return repo.findHoliday(date);
    }

    /**
     * Narrows the holiday lookup to one class as well as a date; getDetail uses the date alone.
     */
    public LiveData<Exam> getDetailFor(String classId, String date) {
        return repo.findHolidayRange(classId, date);
    }

    public LiveData<List<String>> getNames() { return repo.getHolidayDays(); }

    public LiveData<List<String>> getNamesOf(String date) { return repo.getHolidayDatesInRange(date); }

    public LiveData<Seance> getRecord(String date) { return repo.findCalendarDay(date); }

    public LiveData<List<String>> getLabels() { return repo.getWorkingDays(); }
}
