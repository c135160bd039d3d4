/*
 * Wraps a preferences file so that each value is stored as Base64 of a 12-byte random IV followed
 * by the AES-GCM ciphertext and its 128-bit tag. The constructor loads or creates the 256-bit key,
 * and Builder picks the file name. The typed getters and putters all use one string path,
 * converting with String.valueOf and the parse methods.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * SharedPreferences whose values are stored AES-GCM encrypted (random IV per value) under a key made on first use
 * and kept in the private file "name_key". A value that does not decrypt reads as the default.
 */
public class SecurePreferences {
    private final SharedPreferences prefs;
    private final SecretKeySpec key;

    private SecurePreferences(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        SharedPreferences keyPrefs = context.getSharedPreferences(name + "_key", Context.MODE_PRIVATE);
        String stored = keyPrefs.getString("key", null);
        // First use of this name: a key is made and saved. If the key file is cleared later, a new
        // key replaces it and every value stored before reads as its default.
        if (stored == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            keyPrefs.edit().putString("key", stored).apply();
        }
        key = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    public static class Builder {
        private final Context context;
        private String name = "secure_prefs";

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public SecurePreferences build() {
            return new SecurePreferences(context, name);
        }
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[12];
            // A fresh IV on each call, so the same value is stored as different text each time;
            // GCM must not reuse an IV under one key.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // The IV comes first, then the ciphertext, matching decrypt's split at byte 12.
            byte[] out = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(data, 0, out, iv.length, data.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String key, String def) {
        String stored = prefs.getString(key, null);
        if (stored == null) {
            return def;
        }
        try {
            byte[] in = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV and the rest is ciphertext plus tag. A tampered,
            // truncated or foreign value fails the tag check and falls to the catch.
            cipher.init(Cipher.DECRYPT_MODE, this.key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return def;
        }
    }

    public String getString(String key, String def) {
        return decrypt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        // parseBoolean gives true only for "true" in any case, so any other stored text reads as
        // false.
        return Boolean.parseBoolean(decrypt(key, String.valueOf(def)));
    }

    public int getInt(String key, int def) {
        // A missing or undecryptable value parses the default's own text back to def. A decrypted
        // text that is not a number, such as one put with putString, makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(decrypt(key, String.valueOf(def)));
    }

    public long getLong(String key, long def) {
        return Long.parseLong(decrypt(key, String.valueOf(def)));
    }

    public float getFloat(String key, float def) {
        return Float.parseFloat(decrypt(key, String.valueOf(def)));
    }

    /**
     * Each call starts a new underlying editor, and its changes are saved only on apply.
     */
    public Editor edit() {
        return new Editor(prefs.edit());
    }

    public class Editor {
        private final SharedPreferences.Editor editor;

        private Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Editor putString(String key, String value) {
            // A null value removes the key, so a later getString returns the caller's default.
            if (value == null) {
                editor.remove(key);
            } else {
                editor.putString(key, encrypt(value));
            }
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            return putString(key, String.valueOf(value));
        }

        public Editor putInt(String key, int value) {
            return putString(key, String.valueOf(value));
        }

        public Editor putLong(String key, long value) {
            return putString(key, String.valueOf(value));
        }

        public Editor putFloat(String key, float value) {
            return putString(key, String.valueOf(value));
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        public Editor clear() {
            editor.clear();
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
