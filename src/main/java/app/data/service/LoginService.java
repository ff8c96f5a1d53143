/*
 * Retrofit definition of one JSON POST to the relative path GetToken, sending a Login body and
 * returning the raw JSON reply.
 */
package app.data.service;

import com.google.gson.JsonObject;

import ma.gov.men.massar.data.modelhelpers.Login;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LoginService {
    @Headers({ "Content-Type: application/json" })
    @POST("GetToken")
    Call<JsonObject> requestToken(@Body Login utilisateurMobile);
}
