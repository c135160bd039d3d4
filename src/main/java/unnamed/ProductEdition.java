package unnamed;

/**
 * Whether this build is the security edition (configuration "security-edition" is "1").
 */
public class ProductEdition {
    public static boolean isSecurityEdition() {
        return "1".equals(ConfigStore.INSTANCE.getConfigValue("security-edition"));
    }
}
