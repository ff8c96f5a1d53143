/*
 * Contract for student notifications: insert returning a row id, LiveData of all notifications,
 * one student's notifications, or the unread count, a direct per-student unread count, and
 * read-flag updates.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.absence.model.SessionNotification;

import java.util.List;

public abstract class StudentNotificationDao {

    public abstract long insert(SessionNotification notification);

    public abstract LiveData<List<SessionNotification>> observeAll();

    public abstract LiveData<List<SessionNotification>> observeByStudentId(int studentId);

    public abstract LiveData<Integer> observeUnreadCount();

    public abstract Integer countUnreadByStudentId(int studentId);

    public abstract void updateReadStatus(long id, Boolean isRead);

}
