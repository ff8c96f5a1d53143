/*
 * Creates Retrofit service proxies that share one OkHttpClient and one Retrofit builder set up
 * with scalar and Gson converters.
 */
package app.data.service;

import android.app.Application;

import ma.gov.men.massar.eleve.R;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    public static OkHttpClient httpClient =OkHttpClientFactory.createOkHttpClient();
    public static Retrofit.Builder retrofitBuilder;

    static {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(ScalarsConverterFactory.create());
        // Retrofit tries converters in the order added, so scalar types such as String are handled
        // before Gson.
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder=builder;
    }

    public static <S> S createService(Class<S> serviceClass, Application context){
        // Each call sets the base URL from the url_login string resource on the shared builder
        // before building.
        retrofitBuilder.baseUrl(context.getString(R.string.url_login));
       retrofitBuilder.client(httpClient);
        Retrofit retrofit = retrofitBuilder.build();
        return retrofit.create(serviceClass);
    }

}
