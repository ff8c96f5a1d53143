/*
 * Holds a titled link whose unique id is a random identifier drawn once per instance. Equality and
 * hashing cover the identifier, title and url together, so two attachments built from the same
 * title and url are unequal unless the identifier is copied across.
 */
package app.homework.model;

import java.util.UUID;

import app.util.UniqueIdentifiable;

public class Attachment implements UniqueIdentifiable<String> {

    /**
     * Filled with a fresh random UUID on every construction; the two-argument constructor gets one
     * too, because it runs the no-argument constructor first.
     */
    public String uuid = UUID.randomUUID().toString();
    public String title;
    public String url;

    public Attachment() {
    }

    public Attachment(String title, String url) {
        this();
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String getUniqueId() {
        return uuid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Attachment.class != o.getClass()) return false;
        Attachment that = (Attachment) o;
        // All three fields must match, and ObjectsCompat treats two nulls as equal; hashCode
        // combines the same three fields.
        return androidx.core.util.ObjectsCompat.equals(uuid, that.uuid) &&
                androidx.core.util.ObjectsCompat.equals(title, that.title) &&
                androidx.core.util.ObjectsCompat.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        return androidx.core.util.ObjectsCompat.hash(uuid, title, url);
    }

}
