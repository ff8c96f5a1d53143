/*
 * Groups a list of Reply items under a name and an integer index, keeping the list reference it is
 * given as is.
 */
package app.homework.model;

import java.util.List;

import app.absence.model.Reply;

public class NamedIndexList {

    public int index;
    public String name;
    public List<Reply> items;

    public NamedIndexList(int index, String name, List<Reply> items) {
        this.index = index;
        this.name = name;
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public List<Reply> getItems() {
        return items;
    }
}
