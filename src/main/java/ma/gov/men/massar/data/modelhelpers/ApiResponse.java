/*
 * Carries the result of an API call as a success flag, a body and an error message, built from a
 * thrown error, from a plain body through success, or from an Apollo Response.
 */
package ma.gov.men.massar.data.modelhelpers;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
public class ApiResponse<T> {
    public final boolean isSuccess;
    public final T body;
    public final String errorMessage;

    /**
     * Initializes the response with an error message.
     */
    public ApiResponse(Throwable error) {
        this.isSuccess = false;
        body = null;
        // The message is whatever getMessage returns, so it can be null even though the response
        // failed.
        errorMessage = error.getMessage();
    }

    public static <T> ApiResponse<T> success(T body) {
        // Goes through the two-argument constructor, so a success built here always has a null
        // errorMessage.
        return new ApiResponse<>(true, body);
    }

    public boolean isSuccessful() {
        return isSuccess;
    }

    private ApiResponse(boolean success, T body) {
        this(success, body, null);
    }

    /**
     * Initializes the response with the given {Response}
     */
    public ApiResponse(Response<T> gResponse) {
        // Only a null errors() counts as success; a non-null but empty error list takes the
        // failure branch and leaves an empty message.
        if (gResponse.errors() == null) {
            this.isSuccess = true;
            this.body = gResponse.data();
            this.errorMessage = null;
        } else {
            this.isSuccess = false;
            this.body = null;
            StringBuilder msg = new StringBuilder();
            for (Error error : gResponse.errors()) {
                // Each message is followed by a newline, so errors "a" and "b" give "a\nb\n".
                msg.append(error.message()).append("\n");
            }
            this.errorMessage = msg.toString();
        }
    }

    private ApiResponse(boolean isSuccess, T body, String errorMessage) {
        this.isSuccess = isSuccess;
        this.body = body;
        this.errorMessage = errorMessage;
    }
}
