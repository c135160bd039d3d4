/*
 * Carries the details of a conference-join indication, namely call ID, conference ID and type
 * flags, with getters, setters and a toString.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkJoinConfIndInfo {

    public int confEnvType;

    public int callId;

    public int isHdConf;

    public int confMediaType;

    public String confId;

    public int isRejoinConf;

    public int getCallId() {
        return callId;
    }

    public int getConfEnvType() {
        return confEnvType;
    }

    public String getConfId() {
        return confId;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public int getIsRejoinConf() {
        return isRejoinConf;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    /**
     * Stores only the enum's integer index; a null argument throws NullPointerException, since
     * getIndex is called on it.
     */
    public void setConfEnvType(TsdkConfEnvType confEnvType) {
        this.confEnvType = confEnvType.getIndex();
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Works like setConfEnvType: keeps the index of the media type, and a null argument throws
     * NullPointerException.
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setIsRejoinConf(int isRejoinConf) {
        this.isRejoinConf = isRejoinConf;
    }

    @Override
    public String toString() {
        // Only callId passes through TsdkLogHelper.sensitiveInfoFilter; confId and the other
        // fields are printed directly, so a null confId shows as null.
        return "TsdkJoinConfIndInfo{"
                + "confEnvType=" + confEnvType
                + ", callId=" + TsdkLogHelper.sensitiveInfoFilter(callId).get()
                + ", isHdConf=" + isHdConf
                + ", confMediaType=" + confMediaType
                + ", confId=" + confId
                + ", isRejoinConf=" + isRejoinConf
                + '}';
    }
}
