/*
 * Date and time-zone helpers: two-digit padding, rounding minutes up to the next quarter hour,
 * formatting and parsing with fixed patterns, and picking an entry from the SDK time-zone list
 * held by MeetingMgrV2. The parsing methods fall back to the current time instead of reporting
 * failure. getTimeZoneInfo matches entries by a "(UTC±hh[:mm]" text built from the device offset,
 * while getTimeZonePhone matches by the device zone name. Both return null when the list is
 * missing or empty.
 */
package com.talnolin.cloundlink.modulev2.utils;

import android.content.Context;

import com.huawei.ecterminalsdk.base.TsdkTimeZoneInfo;
import com.huawei.ecterminalsdk.base.TsdkTimeZoneInfoList;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.PhoneUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
    public static final int ONE_HOUR_VALUE = 3600000;
    public static final int TIME_ZONE_VALUE = 10;

    public static final String UTC = "UTC";

    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * 时
     *
     * @param i
     * @return
     */
    public static String unitFormat(int i) {
        // Pads only 0 to 9 with a leading zero: 7 gives "07", while 12 gives "12" and -3 gives
        // "-3".
        String retStr = "0";
        if (i >= 0 && i < 10) {
            retStr = "0" + i;
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    public static final int ONE_QUARTER = 15;
    public static final int TWO_QUARTER = 30;
    public static final int THREE_QUARTER = 45;
    public static final String DEFAULT_QUARTER = "00";
    public static final int ONE_MINUTE = 60;

    /**
     * 将传过来的分钟转化成对应的季度
     *
     * @param minute 分钟
     * @return 对应季度
     */
    public static String minuteToQuarter(int minute) {
        String quarter;
        // Always rounds up to the next boundary, so 15 gives "30", not "15". Minutes 45 to 59 give
        // "00", and the hour is not advanced here.
        if (minute < ONE_QUARTER) {
            quarter = String.valueOf(ONE_QUARTER);
        } else if (minute < TWO_QUARTER) {
            quarter = String.valueOf(TWO_QUARTER);
        } else if (minute < THREE_QUARTER) {
            quarter = String.valueOf(THREE_QUARTER);
        } else {
            quarter = DEFAULT_QUARTER;
        }
        return quarter;
    }

    /**
     * @param index 第几个季度
     * @return string
     */
    public static String getIndexQuarter(int index) {
        String quarter;
        // Indexes 1 to 3 map to "15", "30" and "45"; 0, 4 and any other value give "00".
        switch (index) {
            case 1:
                quarter = String.valueOf(ONE_QUARTER);
                break;
            case 2:
                quarter = String.valueOf(TWO_QUARTER);
                break;
            case 3:
                quarter = String.valueOf(THREE_QUARTER);
                break;
            default:
                quarter = DEFAULT_QUARTER;
                break;

        }
        return quarter;
    }

    /**
     * 获得当前时间
     *
     * @return
     */
    public static String getToday() {
        // Formats in the device's default time zone and locale.
        SimpleDateFormat sf = new SimpleDateFormat(YYYY_MM_DD);
        Date date = new Date();
        String result = sf.format(date);
        return result;
    }

    /**
     * 获得日期时间
     *
     * @param dateStr    日期字符串
     * @param zoneId     时区id
     * @param dateFormat 格式
     * @return date
     */
    public static Date parseDateStr(String dateStr, String zoneId, String dateFormat) {
        SimpleDateFormat sf = new SimpleDateFormat(dateFormat);
        // TimeZone.getTimeZone returns GMT for an unrecognized id, so a bad zoneId silently parses
        // as GMT.
        TimeZone timeZone = TimeZone.getTimeZone(zoneId);
        sf.setTimeZone(timeZone);
        Date date;
        try {
            date = sf.parse(dateStr);
        } catch (ParseException e) {
            date = new Date();
        }
        return date;
    }

    /**
     * 通过Calendar 获得日期时间
     * @param startDateStr Calendar
     * @return date
     */
    public static Calendar getCalendarStart(String startDateStr) {
        Calendar calendar = Calendar.getInstance();

        // Parses in the device zone; on failure the calendar keeps the current time it was created
        // with.
        SimpleDateFormat sf = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
        try {
            Date date = sf.parse(startDateStr);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static Date getDate(String timeStr){
        SimpleDateFormat sf = new SimpleDateFormat(YYYY_MM_DD_HH_MM);
        // Starts at the current time so that a parse failure returns "now" instead of null.
        Date date = new Date();
        try {
            date = sf.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 获取时区信息
     *
     * @param context
     * @return
     */
    public static TsdkTimeZoneInfo getTimeZoneInfo(Context context) {
        TsdkTimeZoneInfoList tsdkTimeZoneInfoList = MeetingMgrV2.getInstance().getTsdkTimeZoneInfoList();
        if (tsdkTimeZoneInfoList == null) {
            return null;
        }
        // Fetches the list a second time from MeetingMgrV2 rather than reusing the object
        // null-checked above.
        List<TsdkTimeZoneInfo> timeZoneInfoList = MeetingMgrV2.getInstance().getTsdkTimeZoneInfoList().getTimeZoneInfoList();
        if (ListTools.empty(timeZoneInfoList)) {
            return null;
        }
        try {
            for (TsdkTimeZoneInfo tsdkTimeZoneInfo : timeZoneInfoList) {
                // Integer division truncates toward zero, so the hour part is built first and any
                // remaining minutes (for example +5:30) are appended afterwards.
                int timeZoneOffset = PhoneUtil.getTimeZoneOffset();
                int timeZoneOption = timeZoneOffset / ONE_HOUR_VALUE;
                // Example: an offset of +5:30 is 19800000 ms, giving 5 hours and 1800000 / 60000 =
                // 30 minutes; -3:30 gives -3 hours and 30 minutes.
                int timeZoneMinute = Math.abs(timeZoneOffset % ONE_HOUR_VALUE) / (ONE_HOUR_VALUE / ONE_MINUTE);
                String timeZoneStr;
                if (timeZoneOption > 0 && timeZoneOption < TIME_ZONE_VALUE) {
                    timeZoneStr = "(" + UTC + "+0" + timeZoneOption;
                } else if (timeZoneOption >= TIME_ZONE_VALUE) {
                    timeZoneStr = "(" + UTC + "+" + timeZoneOption;
                } else if (timeZoneOption > ~(TIME_ZONE_VALUE - 1) && timeZoneOption < 0) {
                    timeZoneOption = ~(timeZoneOption - 1);
                    timeZoneStr = "(" + UTC + "-0" + timeZoneOption;
                } else if (timeZoneOption <= ~(TIME_ZONE_VALUE - 1)) {
                    timeZoneOption = ~(timeZoneOption - 1);
                    timeZoneStr = "(" + UTC + "-" + timeZoneOption;
                } else {
                    //如果所得时区不在这范围内，暂时先显示标准时区
                    timeZoneStr = "(" + UTC + ")";
                }
                // Minutes are appended only with a non-zero hour, so an offset of +0:30 is built
                // as "(UTC)".
                if (timeZoneOption != 0 && timeZoneMinute != 0) {
                    timeZoneStr = timeZoneStr + ":" + unitFormat(timeZoneMinute);
                }
                String timeZone = tsdkTimeZoneInfo.getTimeZoneDesc();
                // contains() is a substring test and the first match in list order wins; "(UTC+05"
                // also matches a description holding "(UTC+05:30".
                if (timeZone.contains(timeZoneStr)) {
                    return tsdkTimeZoneInfo;
                }
            }
        } catch (Exception e) {
            // Any exception in the loop ends the search with a null result after logging; the
            // context is used only for this log.
            LogUtil.showTaggedLog(context.getClass().getName(),
                    context.getString(R.string.cloudLink_resolution_error));
        }
        return null;
    }

    /**
     * 获取终端时区信息
     *
     * @param context
     * @return
     */
    public static TsdkTimeZoneInfo getTimeZonePhone(Context context) {
        TsdkTimeZoneInfoList tsdkTimeZoneInfoList = MeetingMgrV2.getInstance().getTsdkTimeZoneInfoList();
        if (tsdkTimeZoneInfoList == null) {
            return null;
        }
        List<TsdkTimeZoneInfo> timeZoneInfoList = MeetingMgrV2.getInstance().getTsdkTimeZoneInfoList().getTimeZoneInfoList();
        if (ListTools.empty(timeZoneInfoList)) {
            return null;
        }
        // 多个匹配时取最后一个
        TsdkTimeZoneInfo phoneTimeZoneInfo = null;
        try {
            for (TsdkTimeZoneInfo tsdkTimeZoneInfo : timeZoneInfoList) {
                String timeZonePhone = PhoneUtil.getTimeZone();
                // Exact, case-sensitive comparison of the device zone name with each entry's zone
                // name.
                if (timeZonePhone.equals(tsdkTimeZoneInfo.getTimeZoneName())) {
                    phoneTimeZoneInfo = tsdkTimeZoneInfo;
                }
            }
        } catch (Exception e) {
            LogUtil.showTaggedLog(context.getClass().getName(),
                    context.getString(R.string.cloudLink_resolution_error));
        }
        return phoneTimeZoneInfo;
    }
}
