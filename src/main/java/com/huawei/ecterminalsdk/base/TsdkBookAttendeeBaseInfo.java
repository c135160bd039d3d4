/*
 * Holds an attendee's name and URI for booking a conference, with accessors and a log string.
 */
package com.huawei.ecterminalsdk.base;

/**
 *When booking a conference, join the base information of the conference attendee.
 */
public class TsdkBookAttendeeBaseInfo {
    public String attendeeName;
    public String attendeeUri;

    /**
     * Leaves both fields null until the setters run.
     */
    public TsdkBookAttendeeBaseInfo() {
    }

    public String getAttendeeName() {
        return attendeeName;
    }

    public String getAttendeeUri() {
        return attendeeUri;
    }

    public void setAttendeeName(String attendeeName) {
        this.attendeeName = attendeeName;
    }

    /**
     * Stored as given, with no check on the URI format.
     */
    public void setAttendeeUri(String attendeeUri) {
        this.attendeeUri = attendeeUri;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Both the name and the URI go through TsdkLogHelper.sensitiveInfoFilter, while the
        // getters return them unfiltered.
        sb.append("TsdkBookAttendeeBaseInfo{attendeeName='")
                .append(TsdkLogHelper.sensitiveInfoFilter(attendeeName).get()).append("', ")
                .append("attendeeUri=").append("'").append(TsdkLogHelper.sensitiveInfoFilter(attendeeUri).get()).append("'")
                .append("}");
        return sb.toString();
    }
}
