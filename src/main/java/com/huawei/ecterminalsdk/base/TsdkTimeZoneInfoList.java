/*
 * Pairs a list of TsdkTimeZoneInfo entries with a separate count, exposing both through getters,
 * setters and a log string.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkTimeZoneInfoList {
    /**
     * time zone information list
     */
    public List<TsdkTimeZoneInfo> timeZoneInfoList;

    /**
     * time zone information number
     */
    public int timeZoneNumber;

    public List<TsdkTimeZoneInfo> getTimeZoneInfoList() {
        return timeZoneInfoList;
    }

    public int getTimeZoneNumber() {
        return timeZoneNumber;
    }

    /**
     * Stores the caller's list reference; timeZoneNumber is not derived from it and changes only
     * through setTimeZoneNumber.
     */
    public void setTimeZoneInfoList(final List<TsdkTimeZoneInfo> timeZoneInfoList) {
        this.timeZoneInfoList = timeZoneInfoList;
    }

    public void setTimeZoneNumber(final int timeZoneNumber) {
        this.timeZoneNumber = timeZoneNumber;
    }

    @Override
    public String toString() {
        // The list part is formatted by TsdkLogHelper.listMakeUp.
        return "TsdkTimeZoneInfoList{" +
                "timeZoneNumber=" + timeZoneNumber +
                ", timeZoneInfoList=" + TsdkLogHelper.listMakeUp(timeZoneInfoList) +
                '}';
    }
}
