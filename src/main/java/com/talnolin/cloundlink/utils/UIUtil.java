package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.os.PowerManager;
import android.text.TextUtils;

import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.plugin.HwInitUtil;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

/**
 * UI helpers of the plug-in; service type, runUI and setVisibility come from UiUtils.
 */
public class UIUtil extends UiUtils {

    public static Context getContext() {
        return HwInitUtil.getContext();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** A literal IPv6 address (contains ':' and parses as one). */
    public static boolean isIPv6(String ip) {
        try {
            return ip.contains(":") && InetAddress.getByName(ip) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }

    /** Meeting ids read in groups of three digits: "123456789" gives "123 456 789". */
    public static String splitString(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % 3 == 0) {
                sb.append(' ');
            }
            sb.append(text.charAt(i));
        }
        return sb.toString();
    }

    /** The number part of a SIP uri: "sip:1001@host" gives "1001". */
    public static String getFormatNumber(String number) {
        if (number == null) {
            return "";
        }
        String n = number.startsWith("sip:") ? number.substring(4) : number;
        int at = n.indexOf('@');
        return at >= 0 ? n.substring(0, at) : n;
    }

    /** The shown name without the "*" suffix the server appends. */
    public static String formName(String name) {
        return name == null ? "" : Platform.Companion.getFormatName(name);
    }

    public static boolean compareList(List<?> a, List<?> b) {
        return Objects.equals(a, b);
    }

    /** Length in UTF-8 bytes, the unit of the SDK's name limits. */
    public static int getStringCharCount(String text) {
        return text == null ? 0 : text.getBytes(StandardCharsets.UTF_8).length;
    }

    /** The longest prefix of text within count UTF-8 bytes. */
    public static String subStringForCharCount(int count, String text) {
        int end = 0;
        while (end < text.length() && getStringCharCount(text.substring(0, end + 1)) <= count) {
            end++;
        }
        if (end > 0 && end < text.length() && Character.isSurrogatePair(text.charAt(end - 1), text.charAt(end))) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean isScreenOff() {
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        return !pm.isInteractive();
    }

    /**
     * Turns the screen on for an incoming call. The keyguard is dismissed once, by the call screen's
     * window (FLAG_DISMISS_KEYGUARD), and not disabled for the rest of the process.
     */
    @SuppressWarnings("deprecation")
    public static void wakeUpAndUnlock() {
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        if (!pm.isInteractive()) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "cloudlink:wake");
            wl.acquire(10000);
        }
    }

    public static boolean isForeground() {
        return SystemUtil.isRunningForeground(getContext());
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getMaxWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getMaxHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
