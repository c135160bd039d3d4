/*
 * Builds the TLS checks for the app's HTTP clients. getSslSocketFactory puts the trust manager
 * from getTrustManager into a new TLS context. getTrustManager and getHostnameVerifier each ask
 * the INetworkProvider from ServiceLocator first, on every call, and use a platform default only
 * when it returns null. Security exceptions are rethrown as IllegalStateException.
 */
package unnamed;

import com.quaralia.platform.service.providers.INetworkProvider;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS checks of the app's HTTP clients: the network provider's trust manager and hostname
 * verifier when it gives them, else the platform's defaults.
 */
public class HttpSettings {

    public static SSLSocketFactory getSslSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers and a null random source leave those to the installed provider's
            // defaults, so only the trust manager is chosen here.
            context.init(null, new TrustManager[]{getTrustManager()}, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            // A missing TLS algorithm or a failed init is rethrown unchecked, so callers need no
            // try block.
            throw new IllegalStateException(e);
        }
    }

    public static X509TrustManager getTrustManager() {
        X509TrustManager trustManager = ServiceLocator.get(INetworkProvider.class).getTrustManager();
        if (trustManager != null) {
            return trustManager;
        }
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory lists is returned.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the default factory lists no X509TrustManager.
        throw new IllegalStateException("no X509TrustManager");
    }

    public static HostnameVerifier getHostnameVerifier() {
        HostnameVerifier verifier = ServiceLocator.get(INetworkProvider.class).getHostnameVerifier();
        return verifier != null ? verifier : OkHostnameVerifier.INSTANCE;
    }
}
