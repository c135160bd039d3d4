package unnamed;

/**
 * How the app makes the HTTP client for a base URL (set on HttpManager at start).
 */
public class HttpClientFactory {

    public interface Creator {
        RetrofitClient create(String baseURL);
    }
}
