/*
 * Holds the parameters for reaching a conference: a media type kept as text, a list of server
 * addresses, an access code and a password.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkConfParam {
    /**
     * mediaType is a free String rather than a TsdkConfMediaType, so no index conversion or range
     * check applies to it.
     */
    public String mediaType;
    public ArrayList<TsdkScAddrIp> serverAddr; // 会议的接入地址，可选
    public String accessCode; // 接入码
    public String confPwd; // 会议密码

    public TsdkConfParam() {
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getConfPwd() {
        return confPwd;
    }

    public String getMediaType() {
        return mediaType;
    }

    public ArrayList<TsdkScAddrIp> getServerAddr() {
        return serverAddr;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setConfPwd(String confPwd) {
        this.confPwd = confPwd;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setServerAddr(ArrayList<TsdkScAddrIp> serverAddr) {
        this.serverAddr = serverAddr;
    }

    @Override
    public String toString() {
        // Prints only mediaType and the number of server addresses, for example
        // serverAddr.size='2', or null when serverAddr is unset. accessCode and confPwd are left
        // out.
        return "TsdkConfParam{" + "mediaType='" + mediaType + '\'' + ", serverAddr.size='"
                + (serverAddr == null ? "null" : serverAddr.size()) + '\'' + '}';
    }
}
