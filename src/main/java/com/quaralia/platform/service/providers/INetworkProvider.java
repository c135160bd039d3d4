package com.quaralia.platform.service.providers;

import com.quaralia.core.util.security.SecurityParam;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import unnamed.IProvider;
import unnamed.PlatformException;

/**
 * What the platform adds to every HTTP client: interceptors, TLS checks and error mapping.
 */
public interface INetworkProvider extends IProvider {
    List<Interceptor> createInterceptors(SecurityParam securityParam, boolean authRequired);

    X509TrustManager getTrustManager();

    HostnameVerifier getHostnameVerifier();

    PlatformException toPlatformException(Throwable throwable);
}
