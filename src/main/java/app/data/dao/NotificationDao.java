package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import app.absence.model.Notification2;

/**
 * Access to the notifications table, implemented by NotificationDaoImpl.
 */
public abstract class NotificationDao {
    public abstract long insertNotification(Notification2 notification);

    public abstract LiveData<List<Notification2>> getNotifications();

    public abstract void updateReadStatus(long messageId, Boolean isRead);
}
