package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a virtual meeting room.
 */
public class TsdkVmrInfo {
    public String confId;
    public String accessNumber;
    public String chairmanPwd;
    public String guestPwd;

    public String getConfId() { return confId; }
    public String getAccessNumber() { return accessNumber; }
    public String getChairmanPwd() { return chairmanPwd; }
    public String getGuestPwd() { return guestPwd; }
}
