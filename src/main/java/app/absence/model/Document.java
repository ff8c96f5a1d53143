/*
 * Describes a stored document by name, url and path, with its own id and an owner id. It can be
 * built empty and filled through setters, or built from name, url and path, in which case id and
 * ownerId stay 0 until set. It is Serializable and defines no equals, so two copies compare by
 * identity.
 */
package app.absence.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Document implements Serializable {

    public String name, url, path;
    public long id, ownerId;

    public Document() {

    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public Document(String name, String url, String path) {
        this.name = name;
        this.url = url;
        this.path = path;
    }
}
