package unnamed;

/**
 * Reads the platform's flag texts: "1" and "true" (any case) are true, anything else false.
 */
public class BoolParser {
    public static boolean parse(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }
}
