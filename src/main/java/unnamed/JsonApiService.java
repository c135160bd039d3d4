/*
 * Declares callback-based operations that deliver JSON objects: two fixed fetches and a generic
 * request taking a URL, method and string parameters.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.Map;

public interface JsonApiService {

    void fetchConfig(ResponseCallback<JsonObject> callback);

    void fetchTips(Context context, ResponseCallback<JsonObject> callback);

    void request(Context context, @NonNull String url, @NonNull String method, @NonNull Map<String, String> params, @NonNull ResponseCallback<JsonObject> callback);
}
