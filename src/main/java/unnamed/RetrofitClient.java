package unnamed;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * An HTTP client bound to one base URL.
 */
public class RetrofitClient {
    private final OkHttpClient client;
    private final String baseUrl;

    public RetrofitClient(OkHttpClient client, String baseUrl) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    /**
     * A Retrofit service over the client with the interceptors added in order: bodies read with
     * Gson, calls returned as RxJava 2 types that run when subscribed.
     */
    public <T> T create(Class<T> service, List<Interceptor> interceptors) {
        OkHttpClient.Builder builder = client.newBuilder();
        builder.interceptors().addAll(interceptors);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
