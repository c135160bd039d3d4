package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): a booked participant in a conference's base info.
 */
public class TsdkBookParticipantBaseInfo {
}
