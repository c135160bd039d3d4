/*
 * Collects the client's capabilities and identity for the SDK: four support flags, a client type,
 * a product name, a serial number, a UI plug-in flag and the secure-channel switch. The flags are
 * ints and stay 0 until they are set. The client type is written from a TsdkClientType enum but
 * read back as its int index. The log string passes the two text fields through a sensitive-info
 * filter and prints the numbers plainly.
 */
package com.huawei.ecterminalsdk.base;

/**
 * Provide APP information.
 */
public class TsdkAppInfoParam {
    /**
     * 1:support data conference.
     */
    public int supportDataConf;
    /**
     * 1:support audio and video conference.
     */
    public int supportAudioAndVideoConf;
    /**
     * 1. support audio and video call.
     */
    public int supportAudioAndVideoCall;
    /**
     * 1: support LDAP frontstage.
     */
    public int supportLdapFrontstage;
    /**
     * Client type index.
     */
    public int clientType;
    /**
     * Client name.
     */
    public String productName;
    /**
     * Client serial number.
     */
    public String deviceSn;
    /**
     * Indicates whether to use the UI design plug-in. The value is an integer type.
     */
    public int useUiPlugin;
    /**
     * Indicates whether to disable the secure channel.
     * 1: Disable the secure channel.
     * 0: Open the secure channel.
     */
    public int isCloseSecurityChannel;

    /**
     * constructor method.
     */
    public TsdkAppInfoParam() {
    }

    /**
     * Returns the raw index, not the enum that was given to setClientType.
     */
    public int getClientType() {
        return clientType;
    }

    /**
     * Returned unfiltered; only toString passes it through the filter.
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    public int getIsCloseSecurityChannel() {
        return isCloseSecurityChannel;
    }

    public String getProductName() {
        return productName;
    }

    public int getSupportAudioAndVideoCall() {
        return supportAudioAndVideoCall;
    }

    public int getSupportAudioAndVideoConf() {
        return supportAudioAndVideoConf;
    }

    public int getSupportDataConf() {
        return supportDataConf;
    }

    public int getSupportLdapFrontstage() {
        return supportLdapFrontstage;
    }

    public int getUseUiPlugin() {
        return useUiPlugin;
    }

    /**
     * Stores clientType.getIndex(), so a null argument throws NullPointerException.
     */
    public void setClientType(TsdkClientType clientType) {
        this.clientType = clientType.getIndex();
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * Stores any int, with no check that the value is 0 or 1.
     */
    public void setIsCloseSecurityChannel(int isCloseSecurityChannel) {
        this.isCloseSecurityChannel = isCloseSecurityChannel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSupportAudioAndVideoCall(int supportAudioAndVideoCall) {
        this.supportAudioAndVideoCall = supportAudioAndVideoCall;
    }

    public void setSupportAudioAndVideoConf(int supportAudioAndVideoConf) {
        this.supportAudioAndVideoConf = supportAudioAndVideoConf;
    }

    public void setSupportDataConf(int supportDataConf) {
        this.supportDataConf = supportDataConf;
    }

    public void setSupportLdapFrontstage(int supportLdapFrontstage) {
        this.supportLdapFrontstage = supportLdapFrontstage;
    }

    /**
     * The plug-in flag set here does not appear in toString output.
     */
    public void setUseUiPlugin(int useUiPlugin) {
        this.useUiPlugin = useUiPlugin;
    }

    @Override
    public String toString() {
        // Prints the flags, the client type and the security switch as plain numbers, while
        // productName and deviceSn go through TsdkLogHelper.sensitiveInfoFilter. The fields appear
        // in a fixed order that differs from their declarations, with supportAudioAndVideoConf
        // first.
        StringBuilder sb = new StringBuilder();
        sb.append("{supportAudioAndVideoConf=").append(supportAudioAndVideoConf).append(", ").append("supportDataConf")
                .append("=").append(supportDataConf).append(", ").append("clientType").append("=").append(clientType).append(", ")
                .append("supportLdapFrontstage").append("=").append(supportLdapFrontstage).append(", ")
                .append("supportAudioAndVideoCall").append("=").append(supportAudioAndVideoCall).append(", ").append("productName")
                .append("=").append("'").append(TsdkLogHelper.sensitiveInfoFilter(productName).get())
                .append('\'').append(", ").append("deviceSn").append("=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(deviceSn).get()).append('\'').append(", ")
                .append("isCloseSecurityChannel").append("=").append(isCloseSecurityChannel).append("}");
        // Each call builds a new string from the current field values.
        return sb.toString();
    }
}
