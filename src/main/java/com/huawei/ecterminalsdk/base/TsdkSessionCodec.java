/*
 * Describes the codec used for one media stream of a call: call id, codec name, media type code
 * and codec type. The constructor and the setter accept the media type as a TsdkMediaType enum,
 * but the class keeps only its int index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSessionCodec {
    public int callId;
    public String codecName;
    public int mediaType;
    public int codecType;

    /**
     * mediaType is dereferenced for getIndex(), so passing a null mediaType throws
     * NullPointerException here.
     */
    public TsdkSessionCodec(int callId, String codecName, TsdkMediaType mediaType, int codecType) {
        this.callId = callId;
        this.codecName = codecName;
        this.mediaType = mediaType.getIndex();
        this.codecType = codecType;
    }

    /**
     * Leaves callId, mediaType and codecType at 0 and codecName null until the setters run.
     */
    public TsdkSessionCodec() {
    }

    public int getCallId() {
        return this.callId;
    }

    public String getCodecName() {
        return this.codecName;
    }

    public int getCodecType() {
        return this.codecType;
    }

    public int getMediaType() {
        return this.mediaType;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCodecName(String codecName) {
        this.codecName = codecName;
    }

    public void setCodecType(int codecType) {
        this.codecType = codecType;
    }

    public void setMediaType(TsdkMediaType mediaType) {
        this.mediaType = mediaType.getIndex();
    }

    public String toString() {
        // Only callId goes through the sensitive-info filter; codecName and the numeric codes
        // print as they are.
        return "TsdkSessionCodec{" + "callId=" + TsdkLogHelper.sensitiveInfoFilter(callId).get() +
            ", codecName='" + codecName + '\'' + ", mediaType=" + mediaType + ", codecType=" + codecType
            + '}';
    }
}
