package com.talnolin.cloundlink.utils;

import android.os.Environment;

import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File copies of the plug-in's assets.
 */
public class FileUtil {

    public static boolean isSdCardExist() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Copies in to path, creating its folder, and closes in. */
    public static void copyFile(InputStream in, String path) throws IOException {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (InputStream input = in; FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = input.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
    }

    /** Copies the asset dir/name to the same path under the app's files folder, unless a file (an updated certificate) is there. */
    public static void copyAssetToFiles(String dir, String name) throws IOException {
        if (new File(HwInitUtil.getContext().getFilesDir() + "/" + dir + "/" + name).exists()) {
            return;
        }
        copyFile(HwInitUtil.getContext().getAssets().open(dir + "/" + name),
                HwInitUtil.getContext().getFilesDir() + "/" + dir + "/" + name);
    }
}
