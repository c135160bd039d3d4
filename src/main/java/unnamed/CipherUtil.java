/*
 * Derives a key by swapping adjacent byte pairs in the UTF-8 bytes of a fixed string, then passes
 * it with the input to DesCipher.decrypt; empty input or any decryption exception yields an empty
 * string, and the exception message is logged.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * @ClassName: CipherUtil
 **/
public class CipherUtil {

    public static String getCipherKey() {
        byte[] appPackage = toUtf8Bytes("com.nearme.mcs");
        // Swaps in place; the returned array is not needed because it is the same one.
        swapBytePairs(appPackage);
        String key = "";
        if (null != appPackage) {
            key = new String(appPackage, Charset.forName("UTF-8"));
        }
        return key;
    }

    /**
     * Mutates and returns the same array; with odd length the last byte stays put, e.g.
     * {1,2,3,4,5} becomes {2,1,4,3,5}.
     */
    public static byte[] swapBytePairs(byte[] data) {
        int end = (data.length % 2 == 0) ? data.length : data.length - 1;
        byte tmp;
        for (int i = 0; i < end; i += 2) {
            tmp = data[i];
            data[i] = data[i + 1];
            data[i + 1] = tmp;
        }
        return data;
    }

    /**
     * Null input and an unsupported charset both give an empty array rather than null.
     */
    public static byte[] toUtf8Bytes(String value) {
        if (value == null) {
            return new byte[0];
        }
        try {
            return value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new byte[0];
        }
    }

    public static String desDecrypt(String content) {
        String result = "";
        if (!TextUtils.isEmpty(content)) {
            try {

                result = DesCipher.decrypt(content, getCipherKey());
            } catch (Exception e) {
                Logger.log("desDecrypt-" + e.getMessage());
            }
        }

        return result;
    }

}
