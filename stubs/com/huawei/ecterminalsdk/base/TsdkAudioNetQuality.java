package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): an SDK event payload, parsed from its JSON.
 */
public class TsdkAudioNetQuality {
    public Param param;

    public static class Param {
        public int callId;
        public TsdkNetLevel netLevel;
    }
}
