/*
 * Builds a TLS socket factory from the platform's default trust store and returns it in an
 * SslConfig together with the X509TrustManager it uses.
 */
package app.https;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https的全局访问规则：系统信任的证书
 */
public class SslUtils {

    /**
     * Pairs the factory with the trust manager it was built from; getSslSocketFactory fills both
     * fields.
     */
    public static class SslConfig {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the system's default trust anchors; the cast picks
            // init(KeyStore) over the ManagerFactoryParameters overload.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // Takes the first X509TrustManager the factory returns; if there is none, the method
            // throws IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                    break;
                }
            }
            if (trustManager == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is offered; a null SecureRandom
            // lets the provider choose one.
            context.init(null, new TrustManager[]{trustManager}, null);
            SslConfig config = new SslConfig();
            config.sSLSocketFactory = context.getSocketFactory();
            config.trustManager = trustManager;
            return config;
        } catch (GeneralSecurityException e) {
            // Checked security exceptions, such as an unavailable algorithm, are rethrown as an
            // unchecked AssertionError.
            throw new AssertionError(e);
        }
    }
}
