/*
 * Bridges Apollo callbacks to LiveData. Each request gets one callback that holds its target
 * LiveData, and the outcome is posted as an ApiResponse built from either the response or the
 * exception. Before a response is posted, its GraphQL errors are checked for an authentication
 * code. On a match the session-expired message is shown through AppHelper and nothing is posted,
 * so observers of that call receive no value.
 */
package app.data.remote;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.apollographql.apollo.exception.ApolloException;

import java.util.LinkedHashMap;
import java.util.List;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;

import ma.gov.men.massar.MassarApp;
import ma.gov.men.massar.data.modelhelpers.ApiResponse;
import ma.gov.men.massar.eleve.R;

import org.jetbrains.annotations.NotNull;

import app.util.AppHelper;
import com.apollographql.apollo.api.Error;

public class ResponseCallback<T> extends ApolloCall.Callback<T> {
    public MutableLiveData<ApiResponse<T>> liveData;
    public Context context;

    public ResponseCallback(MutableLiveData<ApiResponse<T>> liveData) {
        this.liveData = liveData;
        // The context comes from the application, so callers build the callback with only the
        // LiveData.
        context = MassarApp.getAppContext();
    }

    // Returns false, after showing the expired-session message, when an error carries the AUTH_NOT_AUTHENTICATED code
    public static <T> boolean handleUnauthenticated(Context context, @NotNull Response<T> response) {

        boolean isUnauthenticated = false;
        List<?> errors = response.errors();
        if (errors != null) {
            for (Object error : errors) {
                if (error instanceof Error) {

                    // The code sits in the error's extensions map. Entries that are not Error
                    // objects, or that lack extensions or a code, are skipped. Matching ignores
                    // case, so auth_not_authenticated also counts.
                    LinkedHashMap<String, Object> extentions = (LinkedHashMap<String, Object>) ((Error) error).customAttributes().get("extensions");
                    if (extentions == null) {
                        continue;
                    }
                    String code = (String) extentions.get("code");
                    if (code == null) {
                        continue;
                    }
                    if (code.toUpperCase().equals("AUTH_NOT_AUTHENTICATED")) {
                        isUnauthenticated = true;
                        break;
                    }
                }
            }
        }
        if (isUnauthenticated) {

            AppHelper.showSessionError(context,  R.string.expired_session, R.string.logout_not_authenticated,true, false);
            return false;
        }
        return true;
    }

    @Override
    public void onResponse(@NotNull Response<T> response) {
        // postValue works from any thread, so it does not matter which thread Apollo uses for this
        // callback. LiveData then delivers on the main thread, and quick successive posts may
        // collapse into the latest one.
        if (handleUnauthenticated(context, response))
            if (liveData != null) {
                liveData.postValue(new ApiResponse<T>(response));
            }

    }

    @Override
    public void onFailure(@NotNull ApolloException e) {
        if (liveData != null) {
            liveData.postValue(new ApiResponse<T>(e));
        }
    }

}
