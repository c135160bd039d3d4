package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): one attendee to watch in an SVC conference.
 */
public class TsdkWatchSvcAttendees {
}
