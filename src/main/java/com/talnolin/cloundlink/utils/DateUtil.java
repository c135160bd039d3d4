/*
 * Converts date-time strings and epoch milliseconds between patterns and time zones with
 * SimpleDateFormat, and builds meeting-time labels by cutting fixed character positions out of
 * "yyyy-MM-dd HH:mm…" strings. The parsing helpers fall back to the current time or an empty
 * string instead of throwing. The meeting formatters take localized words from string resources
 * through HwInitUtil's context. Each method creates its own formatter, so no formatter state is
 * shared between calls.
 */
package com.talnolin.cloundlink.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {
    /**
     * Shared instance returned by getInstance; every method shown is static and does not use it.
     */
    public static final DateUtil INSTANCE = new DateUtil();

    public static final String GMT = "GMT+8";

    public static final String UTC = "UTC";

    public static final String FMT_YMDHM = "yyyy-MM-dd HH:mm";

    public static final String FMT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    public static final String FMT_YMDHM_2 = "yyyy/MM/dd HH:mm";

    public static final String FMT_YMDHM_3 = "HH:mm:ss";

    public static final String FMT_YMDHM_4 = "MM/dd HH:mm";

    /**
     * 按指定时区和格式解析日期字符串，解析失败时返回当前时间
     *
     * @param dateStr date str
     * @param tz      tz
     * @param format  format
     * @return date
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDateStr(String dateStr, String tz, String format) {
        SimpleDateFormat datetimeFormat = new SimpleDateFormat(format);
        // The zone is set before parsing, so the text is read as wall time in tz; for example
        // "10:00" read in UTC is the instant shown as 18:00 in GMT+8.
        datetimeFormat.setTimeZone(TimeZone.getTimeZone(tz));
        try {
            return datetimeFormat.parse(dateStr);
        } catch (ParseException e) {
            // Only ParseException is caught, and it returns the current time, so callers cannot
            // tell bad input from "now".
            return new Date();
        }
    }

    /**
     * generate format
     *
     * @param date   date
     * @param format format
     * @return string
     */
    @SuppressLint("SimpleDateFormat")
    public static String generateFormat(Date date, String format) {
        SimpleDateFormat str = new SimpleDateFormat(format);
        // Output is always in the device's default zone, whatever zone the Date was parsed in.
        str.setTimeZone(TimeZone.getDefault());
        return str.format(date.getTime());
    }

    /**
     * @param datetime string date in UTC
     * @param format1  format of the input
     * @param format2  format of the output
     * @return string
     */
    public static String utcToLocalDate(String datetime, String format1, String format2) {
        // The input is parsed as UTC with format1 and printed in the device zone with format2;
        // with a GMT+8 device, "02:00" becomes "10:00", and unparseable input yields the current
        // local time.
        return generateFormat(parseDateStr(datetime, UTC, format1), format2);
    }

    /**
     * fromLongToDate
     *
     * @param format   date format
     * @param datetime date
     * @return String
     */
    public static String fromLongToDate(String format, Long datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);// 格式化时间
        // Prints the epoch milliseconds as GMT wall time; a null datetime fails when it is unboxed
        // for new Date.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
        return sdf.format(new Date(datetime));
    }

    /**
     * fromLongToDate
     *
     * @param format   date format
     * @param datetime date
     * @return String
     */
    public static String fromLongToDate1(String format, Long datetime) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);// 格式化时间
        // Same as fromLongToDate but in the device zone, so the two results differ by that zone's
        // offset.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date(datetime));
    }

    /**
     * 获取单例
     *
     * @return DateUtil
     */
    public static DateUtil getInstance() {

        return INSTANCE;
    }

    /**
     * local time Utc
     *
     * @param time time
     * @return String
     */
    public static String localTimeUtc(String time) {
        SimpleDateFormat localTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat utcTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TimeZone timeZone = TimeZone.getDefault();
        long utc;
        // Null or empty input returns null rather than a string.
        if (time == null || time.equals("")) {
            return null;
        } else {
            try {
                localTime.setTimeZone(timeZone);
                // The input is read as device-local wall time before it is reprinted as GMT.
                utc = localTime.parse(time).getTime();
            } catch (Exception e) {
                // Unparseable input is replaced by the current time, still formatted as GMT, so
                // this branch never returns null.
                utc = System.currentTimeMillis();
                utcTime.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
                return utcTime.format(utc);
            }
            utcTime.setTimeZone(TimeZone.getTimeZone("GMT00:00"));
            return utcTime.format(utc);
        }
    }

    public static Date fromToLong(String time) {
        // No zone is set, so the text is read in the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 格式化时间

        try {
            return sdf.parse(time);// Date类型
        } catch (ParseException e) {
            return new Date();// Date类型
        }
    }

    public static String fromDetailTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 格式化时间

        Date data;
        try {
            data = sdf.parse(time);// Date类型
            // The "yyyy/MM/dd HH:mm" reformat happens only after a successful parse; a failed
            // parse returns "".
            sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");// 格式化时间
            return sdf.format(data);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String fromMeetingTime(String startTime, String endTime) {
        String response = "";
        if (TextUtils.isEmpty(startTime)) {
            return response;
        }
        try {
            // Positions 5–7 give the month, 8–10 the day and 11–16 the HH:mm, so input must follow
            // "yyyy-MM-dd HH:mm" and be at least 16 characters long; shorter input throws and is
            // caught below.
            response = startTime.substring(5, 7) + HwInitUtil.getContext().getString(R.string.cloudLink_meeting_month)
                    + startTime.substring(8, 10) + HwInitUtil.getContext().getString(R.string.cloudLink_meeting_day)
                    + " " + startTime.substring(11, 16);
            if (TextUtils.isEmpty(endTime)) {
                // With no end time, the continuing-meeting label is appended instead of a range.
                response = response + "-" + HwInitUtil.getContext().getString(R.string.cloudLink_continuingMeetings);
            }
        } catch (Exception e) {
            // The exception is only logged; response keeps whatever it held before the failing
            // step.
            LogUtil.showTaggedLog("error", "会议时间格式异常");
        }
        return response;
    }

    /**
     * 会议信息分享时的时间格式
     *
     * @param startTime start time
     * @param endTime   end time
     * @return formatted time
     */
    public static String formatShareTime(String startTime, String endTime) {
        String response = "";
        if (TextUtils.isEmpty(startTime)) {
            return response;
        }
        try {
            // Produces "yyyy/MM/dd", a space, a newline, then HH:mm.
            response = startTime.substring(0, 4) + "/" + startTime.substring(5, 7) + "/" + startTime.substring(8, 10) + " "
                    + "\n" + startTime.substring(11, 16);
            if (TextUtils.isEmpty(endTime)) {
                response = response + "-" + HwInitUtil.getContext().getString(R.string.cloudLink_continuingMeetings);
            } else {
                // Only the end's HH:mm is appended; a date change is shown by the suffix below.
                response = response + "-" + getMeetingTimeHHMM(endTime);
            }
            if (TextUtils.isEmpty(startTime)
                    || TextUtils.isEmpty(endTime)) {
                return response;
            }
            // Both sides compare the first ten characters, so an end on the same calendar day gets
            // no day suffix.
            if (startTime.substring(0, 10).equals(getMeetingTimeMMDD(endTime))) {
                return response;
            } else {
                // Builds the end's LocalDate from its year, month and day fields so days can be
                // counted by epoch day.
                LocalDate startLocalDate = LocalDate.of(Integer.valueOf(endTime.substring(0, 4)),
                        Integer.valueOf(endTime.substring(5, 7)), Integer.valueOf(endTime.substring(8, 10)));
                long endTimeEpochDay = startLocalDate.toEpochDay();
                long currentTime = LocalDate.of(Integer.valueOf(startTime.substring(0, 4)),
                        Integer.valueOf(startTime.substring(5, 7)), Integer.valueOf(startTime.substring(8, 10)))
                        .toEpochDay();
                // The suffix counts days from the start date to the end date. If the end date's
                // epoch day is 3 above the start date's, "  +3" is appended.
                response = response + "  " + "+" + (endTimeEpochDay - currentTime);
                return response;
            }
        } catch (Exception e) {
            // Any substring or number-parsing failure returns the partly built response instead of
            // propagating.
            LogUtil.showTaggedLog("error", "会议时间格式异常");
            return response;
        }
    }

    /**
     * 年、月、日
     *
     * @param time time
     * @return date part
     */
    public static String getMeetingTimeMMDD(String time) {
        // Requires at least 10 characters; it returns the "yyyy-MM-dd" part.
        return time.substring(0, 10);
    }


    /**
     * HH：mm
     *
     * @param time time
     * @return time part
     */
    public static String getMeetingTimeHHMM(String time) {
        // Requires at least 16 characters; positions 11–16 hold HH:mm.
        return time.substring(11, 16);
    }
}
