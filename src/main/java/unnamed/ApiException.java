package unnamed;

import com.google.gson.JsonObject;

/**
 * An error answer: the server's (or a plug-in's) code and text, with the data that came with it.
 */
public class ApiException extends PlatformException {
    public final JsonObject data;

    public ApiException(int code, String message, JsonObject data) {
        super(code, message, (Throwable) null);
        this.data = data;
    }
}
