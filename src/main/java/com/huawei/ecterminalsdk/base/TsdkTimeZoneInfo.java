/*
 * Mutable record of one time zone, with an int offset plus description, ID and name strings,
 * exposed through getters, setters and a log string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkTimeZoneInfo {
    public int offset;
    public String timeZoneDesc;
    public String timeZoneId;
    public String timeZoneName;

    public int getOffset() {
        return offset;
    }

    public String getTimeZoneDesc() {
        return timeZoneDesc;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public String getTimeZoneName() {
        return timeZoneName;
    }

    public void setOffset(final int off) {
        this.offset = off;
    }

    public void setTimeZoneDesc(final String timeZoneDesc) {
        this.timeZoneDesc = timeZoneDesc;
    }

    public void setTimeZoneId(final String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setTimeZoneName(final String timeZoneName) {
        this.timeZoneName = timeZoneName;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as null, e.g. offset 0
        // with every string null gives TsdkTimeZoneInfo{offset=0, timeZoneDesc='null',
        // timeZoneId='null', timeZoneName='null'}.
        return "TsdkTimeZoneInfo{" +
                "offset=" + offset +
                ", timeZoneDesc='" + timeZoneDesc + '\'' +
                ", timeZoneId='" + timeZoneId + '\'' +
                ", timeZoneName='" + timeZoneName + '\'' +
                '}';
    }
}
