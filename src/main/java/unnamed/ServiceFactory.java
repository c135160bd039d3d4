package unnamed;

import com.quaralia.core.util.security.SecurityParam;
import com.quaralia.platform.service.providers.ICommonInfoProvider;
import com.quaralia.platform.service.providers.INetworkProvider;

import okhttp3.HttpUrl;

/**
 * Makes the Retrofit services of the platform's REST APIs.
 */
public class ServiceFactory {

    /**
     * A service on baseUrl (which ends in "/") whose requests carry the platform's headers and the
     * signed-in user's token, with parameters encrypted as the configuration says; null when
     * baseUrl is no http(s) URL.
     */
    public static <T> T create(String baseUrl, Class<T> service) {
        if (HttpUrl.parse(baseUrl) == null) {
            return null;
        }
        return HttpManager.getInstance().create(baseUrl, service, ServiceLocator.get(INetworkProvider.class)
                .createInterceptors(ServiceLocator.get(ICommonInfoProvider.class).getSecurityParam(), true));
    }

    /** The same, with parameters encrypted as securityParam says instead of the configuration. */
    public static <T> T createSecureService(String baseUrl, Class<T> service, SecurityParam securityParam) {
        if (HttpUrl.parse(baseUrl) == null) {
            return null;
        }
        return HttpManager.getInstance().create(baseUrl, service,
                ServiceLocator.get(INetworkProvider.class).createInterceptors(securityParam, true));
    }
}
