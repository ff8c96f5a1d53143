package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.absence.model.Notification2;
import app.data.repository.AbsenceRepository;

import ma.gov.men.massar.data.modelhelpers.Resource;

/**
 * Teacher notifications, read from the local notifications table.
 */
public class NotificationViewModel extends AndroidViewModel {
    public AbsenceRepository repo;
    public LiveData<Resource<List<Notification2>>> notifications;

    public NotificationViewModel(@NonNull Application application) {
        super(application);
        repo = new AbsenceRepository(application);
        notifications = repo.loadSubjects();
    }

    public LiveData<Resource<List<Notification2>>> getNotifications() {
        return notifications;
    }

    /**
     * The item is marked read in memory at once; the write runs on a background thread.
     */
    public void markAsRead(long id, Notification2 item) {
        item.setRead(true);
        new Thread(() -> repo.updateSubject(id, true)).start();
    }
}
