package unnamed;

import com.google.gson.JsonObject;

/**
 * Receives either the parsed result, or a failure code, message and response body.
 */
public interface ResponseCallback<T> {

    void onResponse(T jsonObject);

    void onFailure(int code, String extra, JsonObject data);
}
