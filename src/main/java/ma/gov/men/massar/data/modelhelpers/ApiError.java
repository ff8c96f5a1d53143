/*
 * Wraps a list of Apollo GraphQL errors as one error value; the single-error constructor and
 * fromMessage both end up in the list constructor.
 */
package ma.gov.men.massar.data.modelhelpers;

import java.util.Collections;
import java.util.List;

import com.apollographql.apollo.api.Error;

public class ApiError {
    private List<Error> errors;

    public ApiError(Error error) {
        // A single error becomes a one-element list, which Collections.singletonList makes
        // unchangeable.
        this(Collections.singletonList(error));
    }

    public static ApiError fromMessage(String message) {
        // Only the message is filled; the other two constructor arguments are empty.
        return new ApiError(new Error(message, java.util.Collections.emptyList(), java.util.Collections.emptyMap()));
    }

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getErrors.
     */
    public ApiError(List<Error> errors) {
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "errors=" + errors +
                '}';
    }
}
