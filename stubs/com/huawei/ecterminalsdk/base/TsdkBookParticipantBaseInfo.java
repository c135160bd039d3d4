package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a booked participant in a conference's base info.
 */
public class TsdkBookParticipantBaseInfo {
    public String name;
    public String uri;

    public String getName() { return name; }
    public String getUri() { return uri; }
}
