package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills settings into texts.
 */
public class TextFormatUtil {
    private static final Pattern KEY = Pattern.compile("\\$\\{([^}]*)\\}");

    /** The text with each ${key} replaced by the configuration value of key ("" when unset). */
    public static String format(String text) {
        Matcher matcher = KEY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(ConfigStore.INSTANCE.getConfigValue(matcher.group(1))));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
