/*
 * Holds two int security settings, the SRTP mode and the BFCP transport mode, and
 * TsdkSetConfigParam stores an instance in its serviceSecurityParam field.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkServiceSecurityParam {
    public int mediaSrtpMode;
    public int bfcpTransportMode;

    public int getBfcpTransportMode() {
        return this.bfcpTransportMode;
    }

    public int getMediaSrtpMode() {
        return this.mediaSrtpMode;
    }

    public void setBfcpTransportMode(int bfcpTransportMode) {
        this.bfcpTransportMode = bfcpTransportMode;
    }

    /**
     * Takes the enum but stores only its getIndex() code, so getMediaSrtpMode returns an int. A
     * null argument throws NullPointerException.
     */
    public void setMediaSrtpMode(TsdkMediaSrtpMode srtpMode) {
        this.mediaSrtpMode = srtpMode.getIndex();
    }

    public String toString() {
        return "TsdkServiceSecurityParam{" + "mediaSrtpMode=" + this.mediaSrtpMode + ", bfcpTransportMode=" + this.bfcpTransportMode + '}';
    }
}
