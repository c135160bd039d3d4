/*
 * Describes one attendee for a conference booking: number, display name, terminal type,
 * organization, URI, email and mobile. All text is held as given and returned unchanged by the
 * getters, and only toString filters it. Unlike TsdkAttendeeBaseInfo, the terminal type here is
 * set as a raw int rather than from an enum.
 */
package com.huawei.ecterminalsdk.base;

/**
 *When booking a conference, join the attendee information.
 */
public class TsdkBookConfAttendeeInfo {
    public String number;
    public String displayName;
    public int terminalType;
    public String organizationName;
    public String uri;
    public String email;
    public String mobile;

    /**
     * Strings start null and terminalType starts at 0 until they are set.
     */
    public TsdkBookConfAttendeeInfo() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNumber() {
        return number;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public String getUri() {
        return uri;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Any int is accepted, with no range check.
     */
    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Stored as given, with no format check.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Every string field passes through TsdkLogHelper.sensitiveInfoFilter, and terminalType
        // alone prints as a plain number. The output keeps declaration order, from number through
        // mobile.
        sb.append("TsdkBookConfAttendeeInfo{number='").append(TsdkLogHelper.sensitiveInfoFilter(number).get()).append("', ")
                .append("displayName=").append("'").append(TsdkLogHelper.sensitiveInfoFilter(displayName).get()).append("', ")
                .append("terminalType=").append(terminalType).append(", ").append("organizationName=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(organizationName).get()).append("', ").append("uri=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(uri).get()).append("', ").append("email=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(email).get()).append("', ").append("mobile=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(mobile).get()).append("'").append("}");
        // A new string is built on each call.
        return sb.toString();
    }
}
