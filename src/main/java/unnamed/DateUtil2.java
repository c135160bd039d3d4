/*
 * Formats and parses dates with SimpleDateFormat patterns in the device's default locale.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as text.
 */
public class DateUtil2 {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        // A new formatter per call lets any thread use this, since SimpleDateFormat is not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static Date parse(String text, String pattern) throws ParseException {
        // Parsing starts at the text's beginning and may stop before its end, so trailing
        // characters are ignored.
        return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
    }

    /** The current date and time, e.g. 2024-05-01 08:30:00. */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }
}
