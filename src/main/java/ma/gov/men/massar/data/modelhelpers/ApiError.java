package ma.gov.men.massar.data.modelhelpers;

import java.util.Collections;
import java.util.List;

import k.c.a.h.e;

public class ApiError {
    private List<e> errors;

    public ApiError(e error) {
        // A single error becomes an immutable one-item list.
        this(Collections.singletonList(error));
    }

    public static ApiError fromMessage(String message) {
        // Only the message is filled; the other two constructor arguments are null.
        return new ApiError(new e(message, null, null));
    }

    public ApiError(List<e> errors) {
        this.errors = errors;
    }

    public List<e> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "errors=" + errors +
                '}';
    }
}
