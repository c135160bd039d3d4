/*
 * Lazily builds a single SecurePreferences store named cloundlink on first request and returns
 * that same instance afterwards; synchronization keeps concurrent first calls from building two.
 */
package com.talnolin.cloundlink.utils;

import unnamed.AppContextHolder2;
import unnamed.SecurePreferences;

public class EncryptedPreferencesUtils {
    public static SecurePreferences instance;

    public static synchronized SecurePreferences getInstance() {
        if (instance == null) {
            SecurePreferences.Builder sp = new SecurePreferences.Builder(AppContextHolder2.getContext());
            sp.setName("cloundlink");
            instance = sp.build();
        }
        return instance;
    }
}
