package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * File helpers: folders, sizes, and opening a file in another app.
 */
public class DirectoryCreator {

    /** Makes the folder and its missing parents. */
    public static void create(String path) {
        new File(path).mkdirs();
    }

    /** The size as text, e.g. "1.20 MB". */
    public static String formatSize(long size) {
        return Formatter.formatFileSize(AppContextHolder2.getContext(), size);
    }

    /** A content uri other apps may read, through the app's FileProvider ("<package>.fileprovider"). */
    public static Uri getUriForFile(File file) {
        Context context = AppContextHolder2.getContext();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** Opens the file in an app that views its type; false when no app can. */
    public static boolean openFile(Context context, File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(getUriForFile(file), type == null ? "*/*" : type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
