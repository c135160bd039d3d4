package com.talnolin.cloundlink.utils;

import java.security.SecureRandom;

/**
 * Random meeting passwords.
 */
public class MathUtil {

    /** Six random digits. */
    public static String getRandom6Int() {
        return String.format("%06d", new SecureRandom().nextInt(1000000));
    }
}
