/*
 * Builds an OkHttpClient whose TLS uses the platform's default trust managers wrapped in
 * TlsSocketFactory. It passes a single connection spec limited to the listed TLS versions and
 * ECDHE_RSA cipher suites. Each call creates a new client, and any setup failure becomes an
 * unchecked exception.
 */
package app.data.service;

import java.security.KeyStore;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.util.TlsSocketFactory;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.TlsVersion;

public class OkHttpClientFactory {
    public static OkHttpClient createOkHttpClient() {
        try {
            // Use the platform's default trust managers to validate certificate chains
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // Create a custom SSL socket factory
            SSLSocketFactory sslSocketFactory = new TlsSocketFactory(trustManagers);

            // Starting from MODERN_TLS, the builder replaces the versions and cipher suites with
            // those listed. As this is the only spec given to the client, a server offering none
            // of them cannot be reached.
            ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(TlsVersion.TLS_1_1, TlsVersion.TLS_1_2)
                    .cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                            CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                            CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256)
                    .build();

            // Create an OkHttpClient with the custom SSL socket factory; zero timeouts mean no timeout
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
                    .connectionSpecs(Collections.singletonList(spec))
                    .connectTimeout(0, TimeUnit.MICROSECONDS)
                    .readTimeout(0, TimeUnit.MICROSECONDS)
                    .writeTimeout(0, TimeUnit.MICROSECONDS);


            return builder.build();
        } catch (Exception e) {
            // Failures from getInstance, init, the socket factory or the cast of the first trust
            // manager to X509TrustManager all land here and are rethrown wrapped.
            throw new RuntimeException(e);
        }
    }
}
