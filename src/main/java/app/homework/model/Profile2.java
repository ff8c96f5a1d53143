/*
 * Serializable holder for a title, subtitle, description and active flag, plus an order that no
 * constructor sets, so it stays 0 until setOrder is called. getClassId and getCdMatiere return the
 * title and the subtitle under other names.
 */
package app.homework.model;

import java.io.Serializable;

public class Profile2 implements Serializable {

    public int order;
    public String title;
    public String subtitle;
    public String description;
    public boolean isActive;

    public Profile2(String title, String subtitle, String description, boolean isActive) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.isActive = isActive;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getOrder() {
        return order;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    // OrientationViewModel builds one from (class id, subject code, label, flag): the names that
    // it and AvisViewModel read.
    public String getClassId() {
        return title;
    }

    public String getCdMatiere() {
        return subtitle;
    }
}
