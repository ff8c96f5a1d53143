package app.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import app.data.service.LoginService;
import app.data.service.RetrofitClient;
import app.homework.model.IdPair;
import app.util.AppHelper;

import ma.gov.men.massar.data.modelhelpers.Login;
import ma.gov.men.massar.eleve.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Checks the credentials and asks the token service for a token. The form state holds the
 * username error as start and the password error as end (string ids, null when the field is
 * valid). A token received is stored with the profile its payload carries.
 */
public class LoginViewModel extends AndroidViewModel {
    public MutableLiveData<IdPair> formState = new MutableLiveData<>();
    public MutableLiveData<LoginStatus> loginStatus = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    public LiveData<IdPair> getFormState() {
        return formState;
    }

    public LiveData<LoginStatus> getLoginStatus() {
        return loginStatus;
    }

    /**
     * Returns true when both fields are filled in. Either way the field errors are posted.
     */
    public boolean validateCredentials(String username, String password) {
        Integer usernameError = username.trim().isEmpty() ? R.string.invalid_input : null;
        Integer passwordError = password.isEmpty() ? R.string.invalid_input : null;
        formState.setValue(new IdPair(usernameError, passwordError));
        return usernameError == null && passwordError == null;
    }

    public void login(String username, String password, Context context) {
        if (!validateCredentials(username, password)) return;
        LoginService service = RetrofitClient.createService(LoginService.class, getApplication());
        service.requestToken(new Login(username.trim(), password, null, null)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                JsonObject body = response.body();
                if (!response.isSuccessful() || body == null || !body.has("token")) {
                    loginStatus.postValue(LoginStatus.InvalidInfoError);
                    return;
                }
                String token = body.get("token").getAsString();
                // The token is a JWT: its middle part is the profile JSON.
                String payload = new String(Base64.decode(token.split("\\.")[1],
                        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8);
                AppHelper.setToken(context, token);
                AppHelper.updateProfile(context, payload);
                loginStatus.postValue(LoginStatus.Success);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                loginStatus.postValue(LoginStatus.NetworkError);
            }
        });
    }
}
