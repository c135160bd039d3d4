/*
 * Static, stateless helpers for strings and loose number conversion: encoding, two-digit
 * formatting, tag extraction, numeric checks, tolerant int parsing and trimming.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils2 {

    /**
     * 对 \x00-\xff 范围以外的字符做 url encode
     */
    public static String encodeNonAscii(String str) {
        try {
            // Matches any character above 0xff, so Latin-1 accents are left as they are. A null
            // str throws from matcher.
            Pattern p = Pattern.compile("[^\\x00-\\xff]");
            Matcher m = p.matcher(str);
            while (m.find()) {
                String word = m.group();
                // replaceAll rewrites every copy of the match as UTF-8 percent escapes, so "a中"
                // becomes "a%E4%B8%AD". Later repeats of the same character find nothing left to
                // change.
                str = str.replaceAll(word, URLEncoder.encode(word, "utf-8"));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String formatTwoDigits(Number number) {
        // Takes the absolute value of the truncated number and keeps its last two digits,
        // zero-padded: -7 gives "07", 1234 gives "34" and 9.9 gives "09".
        long linder;
        if (number.longValue() < 0) {
            linder = -number.longValue();
        } else {
            linder = number.longValue();
        }
        if (linder >= 100) {
            linder = linder % 100;
        }
        if (linder >= 10) {
            return linder + "";
        } else {
            return "0" + linder;
        }
    }


    public static String substringBetween(String itemStr, String tag1, String tag2) {
        try {
            int start = itemStr.indexOf(tag1);
            if (start < 0) {
                return "";
            }
            // The end is the first tag2 anywhere in the string, not the first one after tag1. A
            // missing or earlier tag2 makes substring throw, and the catch returns empty.
            return itemStr.substring(start + tag1.length(), itemStr.indexOf(tag2));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean isNumeric(String str) {
        Logger.log(() -> "update check " + str);
        if (str == null) {
            return false;
        }
        // The digits are optional, so an empty string or a lone sign also matches.
        Pattern pattern = Pattern.compile("^[-+]?[0-9]*");
        return pattern.matcher(str).matches();
    }


    public static int toIntOrZero(Object o) {
        return toIntOrDefault(o, 0);
    }

    public static int toIntOrDefault(Object o, int defaultValue) {
        int result;
        try {
            if (o == null) {//null
                return defaultValue;
            }
            if (o instanceof Integer) {//number
                result = (int) o;
            } else if (o instanceof Double) {
                // The cast truncates toward zero and clamps out-of-range values: 3.9 gives 3 and
                // 1e10 gives 2147483647.
                result = (int) (double) o;
            } else if (o instanceof CharSequence) {//string
                result = Integer.parseInt(o.toString());
            } else if (o instanceof Long) {
                // Longs up to Integer.MAX_VALUE are parsed from text. A Long below
                // Integer.MIN_VALUE fails parseInt and falls into the catch, which returns the
                // default.
                if ((long) o <= Integer.MAX_VALUE) {
                    result = Integer.parseInt("" + o);
                } else {
                    return defaultValue;
                }
            } else if (o instanceof Float) {
                result = (int) (float) o;
            } else if (o instanceof Boolean) {
                result = ((Boolean) o) ? 1 : 0;
            } else if (o instanceof Short) {
                result = (short) o;
            } else {
                result = defaultValue;
            }
        } catch (Exception e) {
            result = defaultValue;
        }
        return result;
    }

    public static String reverse2(String source) {
        return new StringBuilder(source).reverse().toString();
    }

    public static String toUpper(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str.toUpperCase(Locale.ENGLISH);
        }
        return str;
    }

    /**
     * 移除两端连续的start
     */
    public static String trimEdges(String str, String start) {

        // Strips repeated copies from the front and then from the back, so "--a--" with "-" gives
        // "a". An empty start is skipped because stripping it would never end.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(start)) {
            while (str.startsWith(start)) {
                str = str.substring(start.length());
            }
            while (str.endsWith(start)) {
                str = str.substring(0, str.length() - start.length());
            }
        }
        return str;
    }
}
