/*
 * Holds a conference attendee's identity: a numeric user id, a display name, a terminal type, SMS
 * and number strings, a role, an account id and an email. Role and terminal type are set from
 * enums but are stored and read back as int indexes. The log string filters every text field and
 * leaves the numbers plain.
 */
package com.huawei.ecterminalsdk.base;

/**
 *Attendee basic information.
 */
public class TsdkAttendeeBaseInfo {
    public int userId;
    public String displayName;
    public int terminalType;
    public String sms;
    public String number;
    public int role;
    public String accountId;
    public String email;

    /**
     * All strings start null and all ints start at 0.
     */
    public TsdkAttendeeBaseInfo() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the stored index; no enum is rebuilt here.
     */
    public int getRole() {
        return role;
    }

    public String getSms() {
        return sms;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Takes a TsdkConfRole and keeps role.getIndex(); a null role throws NullPointerException.
     */
    public void setRole(TsdkConfRole role) {
        this.role = role.getIndex();
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    /**
     * Follows the same pattern as setRole, using TsdkConfTerminalType; a null argument throws
     * NullPointerException.
     */
    public void setTerminalType(TsdkConfTerminalType terminalType) {
        this.terminalType = terminalType.getIndex();
    }

    /**
     * Unlike the enum setters, this one takes the raw int.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // displayName, sms, number, email and accountId go through
        // TsdkLogHelper.sensitiveInfoFilter, while userId, terminalType and role print as plain
        // numbers.
        StringBuilder sb = new StringBuilder();
        sb.append("TsdkAttendeeBaseInfo{userId='").append(userId).append("'displayName").append("=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(displayName).get()).append('\'').append(", ")
                .append("terminalType").append("=").append(terminalType).append(", ").append("sms").append("=")
                .append("'").append(TsdkLogHelper.sensitiveInfoFilter(sms).get()).append('\'').append(", ")
                .append("number").append("=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(number).get()).append('\'').append(", ")
                .append("role").append("=").append(role).append(", ").append("email").append("=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(email).get()).append('\'').append(", ")
                .append("accountId").append("=").append("'")
                .append(TsdkLogHelper.sensitiveInfoFilter(accountId).get()).append('\'').append("}");
        return sb.toString();
    }
}
