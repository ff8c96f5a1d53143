/*
 * Builds the single process-wide ApolloClient and the OkHttp client it uses. The server URL comes
 * from a string resource, and an interceptor adds a bearer token to every request. TLS uses the
 * platform's default trust managers. Custom adapters convert the DATETIME scalar to and from Date
 * and pass UUID through as a String. createApolloClient builds the client on its first call; every
 * later call returns that same instance, whatever Context is passed.
 */
package app.data.remote;

import android.content.Context;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.CustomTypeValue;

import app.graphql.type.CustomType;
import app.util.AppHelper;

import ma.gov.men.massar.eleve.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.jetbrains.annotations.NotNull;

public class ApiClientFactory {
    /**
     * Written only inside the synchronized block below; volatile makes the assigned reference
     * visible to other threads.
     */
    public static volatile ApolloClient apolloClientInstance = null;
    public static ApolloClient createApolloClient(Context context) {
        String serverUrl = context.getString(R.string.MEN_server_url);
        // The pattern carries no zone, so values are parsed and formatted in the device's default
        // time zone. One formatter is shared by decode and encode, which is why both are
        // synchronized: SimpleDateFormat is not thread-safe.
        final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        CustomTypeAdapter<Date> dateCustomTypeAdapter = new CustomTypeAdapter<Date>() {

            @Override
            public synchronized Date decode(CustomTypeValue customTypeValue) {
                try {
                    String raw = customTypeValue.value.toString();
                    // Text that does not match the pattern throws a RuntimeException wrapping the
                    // ParseException, which fails that response's parsing.
                    return DATE_TIME_FORMAT.parse(raw);
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public synchronized CustomTypeValue encode(@NotNull Date value) {
                String raw =  DATE_TIME_FORMAT.format(value);
                return new CustomTypeValue.GraphQLString(raw);
            }
        };
        // UUID values stay plain strings in both directions.
        CustomTypeAdapter<String> uuidCustomTypeAdapter = new CustomTypeAdapter<String>() {
            @Override
            public String decode(@NotNull CustomTypeValue customTypeValue) {
                return customTypeValue.value.toString();
            }
            @NotNull
            @Override
            public CustomTypeValue encode(@NotNull String value) {
                return new CustomTypeValue.GraphQLString(value);
            }
        };
        // Every call takes the class lock. The formatter and adapters built above are thrown away
        // once an instance already exists.
        synchronized (ApiClientFactory.class) {
            if (apolloClientInstance == null) {
                apolloClientInstance = ApolloClient.builder()
                        .serverUrl(serverUrl)
                        .okHttpClient(createHttpClientBuilder(context).build())
                        .addCustomTypeAdapter(CustomType.DATETIME, dateCustomTypeAdapter)
                        .addCustomTypeAdapter(CustomType.UUID, uuidCustomTypeAdapter)
                        .build();
            }
            return apolloClientInstance;
        }
    }
    /**
     * Returns a new builder on each call. The captured Context is used at request time to look up
     * the token.
     */
    public static OkHttpClient.Builder createHttpClientBuilder(Context context) {

        try {

            // Use the platform's default trust managers
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagers, new SecureRandom());
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            OkHttpClient.Builder builder = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                Request.Builder builderRequest = request.newBuilder();
                // The token is read on every request, so a changed token is used without
                // rebuilding the client.
                String token = AppHelper.getToken(context);
                builderRequest.header("Authorization","Bearer "+token);
                return chain.proceed(builderRequest.build());
            });
            // OkHttp needs the trust manager alongside the socket factory; the first manager from
            // the default factory is cast to X509TrustManager.
            builder.sslSocketFactory(sslSocketFactory, (X509TrustManager)trustManagers[0]);
            // In OkHttp, a timeout of 0 means no timeout, so connects, reads and writes can wait
            // indefinitely.
            builder.connectTimeout(0, TimeUnit.MICROSECONDS);
            builder.readTimeout(0, TimeUnit.MICROSECONDS);
            builder.writeTimeout(0, TimeUnit.MICROSECONDS);

            return builder;
        } catch (Exception e) {
            // Any setup failure, such as an unknown algorithm, surfaces as an unchecked
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
