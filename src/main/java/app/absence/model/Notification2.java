/*
 * Notification record with an id, creation time, read flag, body text and type. It exposes the id
 * as its unique identifier through UniqueIdentifiable. Both constructors leave id at 0 until setId
 * is called.
 */
package app.absence.model;

import java.io.Serializable;
import java.util.Date;

import ma.gov.men.massar.data.modelhelpers.NotificationType;
import app.util.UniqueIdentifiable;

public class Notification2 implements UniqueIdentifiable<Long>, Serializable {

    public long id;

    public Date createdAt;

    public boolean read;

    public String body;

    public NotificationType type;

    public Notification2(boolean read, String body) {
        // Stamps the current time and leaves type null.
        this(new Date(), read, body, null);
    }

    public String getBody() {
        return body;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public long getId() {
        return id;
    }

    public NotificationType getType() {
        return type;
    }

    @Override
    public Long getUniqueId() {
        return id;
    }

    public boolean isRead() {
        return read;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setType(NotificationType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Includes the body text in full alongside the other fields.
        return "MassarNotification{" +
                "id=" + id +
                ", createdAt=" + createdAt +
                ", isRead=" + read +
                ", body='" + body + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Stores the arguments as given with no checks; id stays 0.
     */
    public Notification2(Date createdAt, boolean read, String body, NotificationType type) {
        this.createdAt = createdAt;
        this.read = read;
        this.body = body;
        this.type = type;
    }

}
