package unnamed;

/**
 * Whether this build is the security edition (configuration "security-edition" is "1"), and
 * version numbers compared.
 */
public class ProductEdition {
    public static boolean isSecurityEdition() {
        return "1".equals(ConfigStore.INSTANCE.getConfigValue("security-edition"));
    }

    /** The platform's major version (configuration "platform-edition"), 0 when unset. */
    public static int getEdition() {
        return StringUtils2.toIntOrZero(ConfigStore.INSTANCE.getConfigValue("platform-edition"));
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"; a missing part is 0): <0, 0 or >0. */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int c = Integer.compare(i < a.length ? StringUtils2.toIntOrDefault(a[i], 0) : 0,
                    i < b.length ? StringUtils2.toIntOrDefault(b[i], 0) : 0);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
