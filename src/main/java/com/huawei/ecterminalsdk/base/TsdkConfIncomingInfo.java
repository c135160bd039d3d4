/*
 * Describes an incoming conference: the HD flag, the number and group URI, the media type, the
 * subject and the conference id. The media type arrives as a TsdkConfMediaType through the
 * constructor or setter but is stored and returned as that enum's int index.
 * TsdkConfMediaType.enumOf turns the number from getConfMediaType back into the enum.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkConfIncomingInfo {
    public int isHdConf;
    public String number;
    public String groupUri;
    public int confMediaType;
    public String subject;
    public String confId;

    public TsdkConfIncomingInfo() {
    }

    /**
     * 构造函数.
     *
     * @param isHdConf 是否为HD会议
     * @param number  来电号码（会议号），user@domain形式
     * @param groupUri  会议号（来电号码）中user部分
     * @param subject   会议主题
     * @param confMediaType     会议媒体类型
     * @param confId    会议Id
     */
    public TsdkConfIncomingInfo(int isHdConf, String number, String groupUri, TsdkConfMediaType confMediaType,
        String subject, String confId) {
        this.isHdConf = isHdConf;
        this.number = number;
        this.groupUri = groupUri;
        // Calls getIndex on the argument, so a null confMediaType throws NullPointerException
        // here. TSDK_E_CONF_MEDIA_VIDEO, for example, is stored as 1.
        this.confMediaType = confMediaType.getIndex();
        this.subject = subject;
        this.confId = confId;
    }

    public String getConfId() {
        return confId;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public String getNumber() {
        return number;
    }

    public String getSubject() {
        return subject;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    /**
     * Like the constructor, this stores only the index and throws NullPointerException when given
     * null.
     */
    public void setConfMediaType(TsdkConfMediaType confMediaType) {
        this.confMediaType = confMediaType.getIndex();
    }

    public void setGroupUri(String groupUri) {
        this.groupUri = groupUri;
    }

    public void setIsHdConf(int isHdConf) {
        this.isHdConf = isHdConf;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        // Every String field goes through sensitiveInfoFilter, while isHdConf and confMediaType
        // are printed as raw ints.
        return "TsdkConfIncomingInfo{" + "isHdConf=" + isHdConf + ", number='" + TsdkLogHelper.sensitiveInfoFilter(number).get() + '\''
                + ", groupUri='" + TsdkLogHelper.sensitiveInfoFilter(groupUri).get() + '\'' + ", confMediaType=" + confMediaType
                + ", subject='" + TsdkLogHelper.sensitiveInfoFilter(subject).get() + '\'' + ", confId='" + TsdkLogHelper.sensitiveInfoFilter(confId).get() + '\'' + '}';
    }
}
