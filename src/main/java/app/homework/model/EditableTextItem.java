/*
 * A text item with a random UUID as its id and an enabled switch that defaults to true. Equality
 * and hash depend on id and text only, so toggling enabled doesn't change how sets or maps see the
 * item.
 */
package app.homework.model;

import java.util.Objects;
import java.util.UUID;

public class EditableTextItem implements TextItemBase {
    public String  uid;
    public String  text;
    public boolean enabled;

    public EditableTextItem() {
        // Each instance gets a fresh UUID, so two items built from the same text still compare
        // unequal.
        this.uid = UUID.randomUUID().toString();
        this.enabled = true;
    }

    public EditableTextItem(String text) {
        this();
        this.text = text;
    }

    public EditableTextItem(String text, boolean enabled) {
        this(text);
        // Runs after the chained constructors have set enabled to true, so the argument passed
        // here wins.
        this.enabled = enabled;
    }

    public String getText(){
        return text;
    }

    @Override
    public String getUniqueId() {
        return uid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EditableTextItem item = (EditableTextItem) o;
        return Objects.equals(uid, item.uid) &&
                Objects.equals(text, item.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, text);
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
