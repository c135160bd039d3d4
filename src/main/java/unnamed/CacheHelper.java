package unnamed;

import java.io.File;

/**
 * The app's cache folder (cacheDir/app), made at start.
 */
public class CacheHelper {
    public static File getCacheDir() {
        return new File(AppContextHolder2.getContext().getCacheDir(), "app");
    }

    public static void init() {
        getCacheDir().mkdirs();
    }
}
