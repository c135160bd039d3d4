/*
 * Reads a file through an MD5 digest in 8 KB chunks, then formats the 16-byte result as
 * fixed-width hex.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of files.
 */
public class Md5Utils {
    /** The file's MD5 as 32 lowercase hex digits. */
    public static String computeMd5(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            // Only the n bytes actually read go to the digest, because the last chunk usually
            // fills just part of the buffer.
            for (int n; (n = in.read(buffer)) > 0; ) {
                md5.update(buffer, 0, n);
            }
        }
        // Signum 1 keeps the number positive, and %032x puts back leading zeros that BigInteger
        // would drop.
        return String.format("%032x", new BigInteger(1, md5.digest()));
    }
}
