package unnamed;

import android.text.TextUtils;

/**
 * Which requests have their parameters encrypted: those whose URL contains one of the parts listed,
 * ";"-separated, in the configuration value "security-encrypt-urls".
 */
public class SecurityRule {

    public static boolean shouldEncrypt(String url) {
        for (String part : ConfigStore.INSTANCE.getConfigValue("security-encrypt-urls").split(";")) {
            if (!TextUtils.isEmpty(part) && url.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
