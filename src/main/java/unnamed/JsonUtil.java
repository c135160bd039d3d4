package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtil {

    /**
     * The value under key as text: a primitive's string, other values as JSON; "" when the object
     * or the value is missing or null.
     */
    public static String parseJsonObject(JsonObject obj, String key) {
        JsonElement value = obj == null ? null : obj.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
