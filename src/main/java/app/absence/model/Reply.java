/*
 * Holds an optional message with owner and target references.
 */
package app.absence.model;

public class Reply {

    public Note owner;

    public ControlContinu target;

    public Reply(String message) {
        this.message = message;
    }

    public String message;

    public String getMessage() {
        return message;
    }

    /**
     * An empty string still counts as a message.
     */
    public boolean hasMessage() {
        return message != null;
    }

    public Reply() {
    }
}
