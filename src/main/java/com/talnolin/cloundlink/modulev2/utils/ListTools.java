package com.talnolin.cloundlink.modulev2.utils;

import java.util.List;

/** Null-safe list size checks. */
public class ListTools {
    public static boolean empty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** True when the list holds more than count items. */
    public static boolean isThan(List<?> list, int count) {
        return list != null && list.size() > count;
    }

    /** True when the list is missing or holds fewer than count items. */
    public static boolean isLess(List<?> list, int count) {
        return list == null || list.size() < count;
    }
}
