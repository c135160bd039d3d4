// Stand-in for the platform server's language setting (served by PlatformServer at setlanguage): the
// language each user chose for the app's texts, kept in memory.
package stubs.platform;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LanguageData {
    /** The language types the platform offers; "" follows the phone's language. */
    private static final List<String> TYPES = Arrays.asList("", "zh-CN", "en");

    private final Map<String, String> languages = new HashMap<>();

    /** Keeps params' languagetype for the user and answers it in custom; the refusal text, null when accepted. */
    public String answer(String loginId, JsonObject params, JsonObject custom) {
        String type = params.has("languagetype") ? params.get("languagetype").getAsString() : null;
        if (!TYPES.contains(type)) {
            return "不支持该语言：" + type;
        }
        languages.put(loginId, type);
        custom.addProperty("languagetype", type);
        return null;
    }

    /** The user's language type, null when never set. */
    public String get(String loginId) {
        return languages.get(loginId);
    }
}
