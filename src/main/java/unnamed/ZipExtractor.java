/*
 * Streams a zip archive entry by entry into a target folder through one reused buffer, creating
 * folders as needed. An IOException at any step is logged and ends the extraction; files written
 * before it stay, and the callback is skipped.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks zip archives.
 */
public class ZipExtractor {
    private static final ZipExtractor INSTANCE = new ZipExtractor();

    public static ZipExtractor getInstance() {
        return INSTANCE;
    }

    /**
     * Unpacks the archive into targetDir (entries keep their folders), then calls onSuccess. A broken
     * archive, or an entry that would land outside targetDir, stops it without a call.
     */
    public void extract(String zipPath, String targetDir, ZipExtractCallback callback) {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            // The trailing separator makes the prefix check exact. With root /data/out/, a sibling
            // path /data/out2/x fails startsWith, and an entry "../x" resolves outside the root
            // and is refused.
            String root = new File(targetDir).getCanonicalPath() + File.separator;
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(targetDir, entry.getName());
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("entry outside target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    // read returns -1 at the end of the current entry, not of the archive, so this
                    // loop copies one entry before getNextEntry moves on.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            Logger.log("ZipExtractor", () -> "extract failed: " + e);
            return;
        }
        // Reached only when every entry was written without an IOException.
        callback.onSuccess();
    }
}
