/*
 * Counts the unread notifications of each type from the repository's notification list and exposes
 * the counts as a map in LiveData. The map is rebuilt from scratch each time the source list
 * emits, and only while something observes the counts. A type with no unread notification gets no
 * key, so readers must treat a missing key as zero.
 */
package app.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.absence.model.Notification2;
import app.data.repository.AbsenceRepository;

import ma.gov.men.massar.data.modelhelpers.NotificationType;

/**
 * Unread teacher notifications counted by type, for the menu counters. A type with no unread
 * notification has no entry.
 */
public class NotificationCountViewModel extends AndroidViewModel {
    public AbsenceRepository repo;
    public LiveData<Map<NotificationType, Integer>> notificationCounts;

    public NotificationCountViewModel(@NonNull Application application) {
        super(application);
        repo = new AbsenceRepository(application);
        // A resource whose data is still null gives an empty map rather than null, because
        // countUnread skips the loop.
        notificationCounts = Transformations.map(repo.loadSubjects(), resource -> countUnread(resource.data));
    }

    private static Map<NotificationType, Integer> countUnread(List<Notification2> notifications) {
        Map<NotificationType, Integer> counts = new HashMap<>();
        if (notifications != null) {
            for (Notification2 notification : notifications) {
                // Read notifications and those without a type are skipped. For example, unread A,
                // unread A, read B and unread B give {A=2, B=1}.
                if (!notification.isRead() && notification.getType() != null) {
                    Integer count = counts.get(notification.getType());
                    counts.put(notification.getType(), count == null ? 1 : count + 1);
                }
            }
        }
        return counts;
    }

    public LiveData<Map<NotificationType, Integer>> getNotificationCounts() {
        return notificationCounts;
    }
}
