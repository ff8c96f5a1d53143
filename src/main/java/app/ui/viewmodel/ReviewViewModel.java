package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.absence.model.SessionNotification;
import app.data.repository.AbsenceRepository;
import app.util.AppHelper;

import java.util.List;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Lists the selected child's session notifications and marks them read. getRecords returns
 * whatever LiveData loadRecords last stored, so calling loadRecords again swaps in a new object
 * that earlier observers do not see.
 */
public class ReviewViewModel extends AndroidViewModel {
    public AbsenceRepository repo;
    public LiveData<Resource<List<SessionNotification>>> records = new MutableLiveData<>();

    public ReviewViewModel(@NonNull Application application) {
        super(application);
        repo = new AbsenceRepository(application);
        loadRecords();
    }

    private void saveRecord(long id, SessionNotification item) {
        repo.updateAbsence(id, item.isRead());
    }

    public LiveData<Resource<List<SessionNotification>>> getRecords() {
        return records;
    }

    public final void loadRecords() {
        // Reads the selected child on each call, so a reload follows the current selection.
        int code = AppHelper.getChildSelected(getApplication());
        records = repo.loadAbsencesByControl(code);
    }

    /**
     * The read flag is set on the item at once, in memory, while the stored update runs on a new
     * thread; nothing reports back whether it succeeded.
     */
    public void updateRecord(long id, SessionNotification item) {
        item.setRead(true);
        new Thread(() -> saveRecord(id, item)).start();
    }
}
