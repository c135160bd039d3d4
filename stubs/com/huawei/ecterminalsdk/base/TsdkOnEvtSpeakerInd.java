package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the payload of one SDK event, parsed from its JSON.
 */
public class TsdkOnEvtSpeakerInd {
    public Param param;

    public static class Param {
        public int handle;
        public TsdkConfSpeakerInfo speakerInfo;
    }
}
