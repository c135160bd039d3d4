/*
 * Encryption and decryption share run, which makes a new Cipher for each call, so calls share no
 * state. Decryption needs the same IV and key that were used to encrypt.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES in CBC mode with PKCS5 padding.
 */
public class AesUtils {

    public static byte[] encrypt(byte[] data, byte[] iv, SecretKeySpec key) throws Exception {
        return run(Cipher.ENCRYPT_MODE, data, iv, key);
    }

    public static byte[] decrypt(byte[] data, byte[] iv, SecretKeySpec key) throws Exception {
        return run(Cipher.DECRYPT_MODE, data, iv, key);
    }

    private static byte[] run(int mode, byte[] data, byte[] iv, SecretKeySpec key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // AES in CBC mode needs a 16-byte IV. The padded output is the input length rounded up to
        // the next multiple of 16, so 20 bytes give 32.
        cipher.init(mode, key, new IvParameterSpec(iv));
        return cipher.doFinal(data);
    }
}
