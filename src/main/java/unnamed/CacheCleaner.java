package unnamed;

import java.io.File;

/**
 * Deletes what the signed-in user left in the app's cache folder.
 */
public class CacheCleaner {
    public static void clearAll() {
        delete(CacheHelper.getCacheDir());
        CacheHelper.init();
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
