package unnamed;

/**
 * Whether the user turned on fingerprint sign-in (setting "fingerprint-login" is "1").
 */
public class FingerprintHelper {
    public static boolean isFingerprintEnabled() {
        return "1".equals(ConfigStore.INSTANCE.getConfigValue("fingerprint-login"));
    }
}
