package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a decoded media stream (event 2033).
 */
public class TsdkDecodeInfo {
    public int callId;
    public int mediatype;

    public int getCallId() { return callId; }
    public int getMediatype() { return mediatype; }
}
