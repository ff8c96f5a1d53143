/*
 * Builds an OkHttpClient whose TLS sockets come from TlsSocketFactory, fed with the trust managers
 * of the platform's default TrustManagerFactory, which is initialised from the default key store.
 * The first trust manager is also handed to OkHttp as its X509TrustManager. Any exception during
 * setup, including a failed cast of that first manager, is rethrown as a RuntimeException.
 */
package app.data.service;

import java.security.KeyStore;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.util.TlsSocketFactory;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpClientFactory {
    public static OkHttpClient createUnsafeOkHttpClient() {
        try {
            // The platform's default trust managers validate the server's certificate chain
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore selects the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // The same trust managers go to both the socket factory and OkHttp, so both check the
            // chain against one set of certificates.
            SSLSocketFactory sslSocketFactory = new TlsSocketFactory(trustManagers);

            // OkHttp's default host name verifier checks the certificate against the server's name
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);

            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
