package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/**
 * The app's HTTP setup, made once at start: how a client for a base URL is built and the
 * interceptors every client carries.
 */
public class HttpManager {
    private static HttpManager instance;

    private final HttpClientFactory.Creator clientFactory;
    private final List<Interceptor> interceptors;

    private HttpManager(Builder builder) {
        clientFactory = builder.clientFactory;
        interceptors = builder.interceptors;
    }

    public static void init(HttpManager manager) {
        instance = manager;
    }

    public static HttpManager getInstance() {
        return instance;
    }

    /** A service on the base URL; the app's interceptors run before the given ones. */
    public <T> T create(String baseUrl, Class<T> service, List<Interceptor> extra) {
        List<Interceptor> all = new ArrayList<>(interceptors);
        all.addAll(extra);
        return clientFactory.create(baseUrl).create(service, all);
    }

    public static class Builder {
        private HttpClientFactory.Creator clientFactory;
        private final List<Interceptor> interceptors = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setClientFactory(HttpClientFactory.Creator clientFactory) {
            this.clientFactory = clientFactory;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public HttpManager build() {
            return new HttpManager(this);
        }
    }
}
