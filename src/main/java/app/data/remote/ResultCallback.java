/*
 * Async result contract: one success value, or failure as a thrown exception or as API errors.
 */
package app.data.remote;

import ma.gov.men.massar.data.modelhelpers.ApiError;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onFailure(Exception ex);
    void onApiError(ApiError error);
}
