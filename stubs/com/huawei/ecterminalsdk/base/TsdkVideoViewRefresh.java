package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a video view to refresh (event 2013).
 */
public class TsdkVideoViewRefresh {
    public int callId;
    public int event;
    public int viewType;

    public int getCallId() { return callId; }
    public int getEvent() { return event; }
    public int getViewType() { return viewType; }
}
