/*
 * Immutable wrapper pairing a Status with optional data and a message, built mostly through three
 * factories. error keeps both a message and data, while loading and success set the message to
 * null. equals and hashCode both cover status, message and data with null-safe comparisons, so
 * they stay consistent.
 */
package ma.gov.men.massar.data.modelhelpers;

public class Resource<T> {

    public final Status status;

    public final T data;

    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly the same class, so a subclass instance never equals a plain Resource.
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        // Compares the status by reference, which is enough because each enum constant is a single
        // instance.
        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;

    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // Uses the usual 31-multiplier combination in the same field order each time; a null
        // message or null data adds 0 at its step.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
