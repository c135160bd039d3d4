package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one attendee to watch in an SVC conference.
 */
public class TsdkWatchSvcAttendees {
    public int userId;
    public int lableId;
    public int width;
    public int height;

    public int getUserId() { return userId; }
    public int getLableId() { return lableId; }
    public void setUserId(int userId) { this.userId = userId; }
    public void setLableId(int lableId) { this.lableId = lableId; }
    public void setWidth(int width) { this.width = width; }
    public void setHeight(int height) { this.height = height; }
}
