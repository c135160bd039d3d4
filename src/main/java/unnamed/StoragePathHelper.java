package unnamed;

import java.io.File;

/**
 * Where the app keeps its files: one folder per kind under the app's external files folder.
 */
public class StoragePathHelper {

    /** The folder of a kind of file ("download" when type is empty), ending in a separator. */
    public static String getDirPath(String type) {
        File root = AppContextHolder2.getContext().getExternalFilesDir(null);
        return new File(root, type.isEmpty() ? "download" : type).getAbsolutePath() + File.separator;
    }

    /** The app's own files folder, without a separator at the end. */
    public static String getExternalRoot() {
        return AppContextHolder2.getContext().getExternalFilesDir(null).getAbsolutePath();
    }
}
