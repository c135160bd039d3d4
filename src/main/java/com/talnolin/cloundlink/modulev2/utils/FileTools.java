/*
 * Creates, copies, empties and deletes folders, and unpacks gzip-compressed tar archives. copyDir
 * and deleteDirectory recurse through copyFile and deleteFilesInDir. copyFile and uncompress share
 * copy to move bytes. uncompress reads each 512-byte ustar header with readFully, and field pulls
 * out its text fields. Failures come back as false rather than as exceptions, except
 * listFilesInDir, which returns null.
 */
package com.talnolin.cloundlink.modulev2.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.GZIPInputStream;

/** File and folder helpers for the certificate folders. */
public class FileTools {

    /**
     * An existing path counts only if it is a folder, so a plain file at that path gives false.
     */
    public static boolean createOrExistsDir(String path) {
        File dir = new File(path);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** Copies the folder's content into dest (created when missing); false when src is not a folder or a copy fails. */
    public static boolean copyDir(String src, String dest) {
        File from = new File(src);
        if (!from.isDirectory() || !createOrExistsDir(dest)) {
            return false;
        }
        File[] files = from.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            File to = new File(dest, file.getName());
            // Stops at the first failed entry; files copied before it stay in dest.
            boolean ok = file.isDirectory() ? copyDir(file.getPath(), to.getPath()) : copyFile(file, to);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean copyFile(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            // Long.MAX_VALUE lets copy run until the input stream ends.
            copy(in, out, Long.MAX_VALUE);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out, long max) throws IOException {
        byte[] buf = new byte[8192];
        long left = max;
        int n;
        // Each read asks for at most min(8192, left) bytes; for 20000 bytes that is 8192, 8192,
        // then 3616. An early end of stream just stops the loop, so fewer bytes may be written.
        while (left > 0 && (n = in.read(buf, 0, (int) Math.min(buf.length, left))) > 0) {
            out.write(buf, 0, n);
            left -= n;
        }
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // A missing path counts as deleted; an existing folder gives false.
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Deletes the folder with everything in it. */
    public static boolean deleteDirectory(String path) {
        File dir = new File(path);
        // The children go first because File.delete fails on a folder that is not empty.
        return !dir.exists() || (deleteFilesInDir(path) && dir.delete());
    }

    /** Empties the folder and keeps it. */
    public static boolean deleteFilesInDir(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            // listFiles gives null for a missing path or a plain file, which counts as already
            // empty.
            return true;
        }
        for (File file : files) {
            boolean ok = file.isDirectory() ? deleteDirectory(file.getPath()) : file.delete();
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** The folder's direct entries, or null when it is not a folder. */
    public static List<File> listFilesInDir(String path) {
        File[] files = new File(path).listFiles();
        return files == null ? null : new ArrayList<>(Arrays.asList(files));
    }

    /** Unpacks a .tar.gz archive into targetDir; the archive is deleted afterwards when deleteArchive is true. */
    public static boolean uncompress(File archive, File targetDir, boolean deleteArchive) {
        if (!archive.isFile() || !createOrExistsDir(targetDir.getPath())) {
            return false;
        }
        try (InputStream in = new GZIPInputStream(new BufferedInputStream(new FileInputStream(archive)))) {
            byte[] header = new byte[512];
            // Stops at a short read or at a header whose first byte is zero, which is how a tar
            // archive ends.
            while (readFully(in, header) && header[0] != 0) {
                String name = field(header, 0, 100);
                String prefix = field(header, 345, 155);
                if (!prefix.isEmpty()) {
                    name = prefix + "/" + name;
                }
                String sizeField = field(header, 124, 12).trim();
                // The size field is octal text, so "00000001750" gives 1000 bytes.
                long size = sizeField.isEmpty() ? 0 : Long.parseLong(sizeField, 8);
                File out = new File(targetDir, name);
                String root = targetDir.getCanonicalPath();
                String path = out.getCanonicalPath();
                // An entry name such as "../x" resolves outside targetDir and fails the whole
                // unpack; entries already written stay on disk.
                if (!path.equals(root) && !path.startsWith(root + File.separator)) {
                    return false;
                }
                // Type flag '5' marks a folder; every other type is written as a regular file of
                // size bytes.
                if (header[156] == '5') {
                    createOrExistsDir(out.getPath());
                } else {
                    createOrExistsDir(out.getParent());
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(in, os, size);
                    }
                }
                // File data is padded to a 512-byte boundary: size 1000 leaves (512 - 488) % 512 =
                // 24 bytes to skip, and size 1024 leaves 0.
                if (header[156] != '5' && !readFully(in, new byte[(int) ((512 - size % 512) % 512)])) {
                    return false;
                }
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        // The archive is deleted only after a full unpack, and a failed delete makes the result
        // false.
        return !deleteArchive || archive.delete();
    }

    private static boolean readFully(InputStream in, byte[] buf) throws IOException {
        int off = 0;
        int n;
        while (off < buf.length && (n = in.read(buf, off, buf.length - off)) > 0) {
            off += n;
        }
        // True only when the buffer was filled completely.
        return off == buf.length;
    }

    private static String field(byte[] header, int offset, int length) {
        int end = offset;
        while (end < offset + length && header[end] != 0) {
            end++;
        }
        // A field ends at its first NUL byte, or at its full length when it has none.
        return new String(header, offset, end - offset, StandardCharsets.US_ASCII);
    }
}
