/*
 * Serializable record of one LDAP contact taking part in a conference, holding every attribute as
 * a String. The fields are public and are also exposed through plain getters and setters, so both
 * routes read and write the same state. toString prints only six of the fields and passes the four
 * identity fields through TsdkLogHelper.sensitiveInfoFilter.
 */
package com.huawei.ecterminalsdk.base;

import java.io.Serializable;

/**
 * Ldap参会人信息
 */
public class TsdkLdapContactsInfo implements Serializable {
    /**
     * 参会方类型
     */
    public String attendeeType;

    /**
     * One of the four fields that toString filters.
     */
    public String name;

    /**
     * UC账号
     */
    public String ucAcc;

    /**
     * Filtered in toString together with name, ucAcc and vmrIdentityNumber.
     */
    public String userName;

    /**
     * 入会号码
     */
    public String vmrIdentityNumber;

    /**
     * 终端类型
     */
    public String terminalType;

    /**
     * Left out of toString, like every field declared after terminalType.
     */
    public String corpName;

    /**
     * 与会者电话
     */
    public String mobile;

    public String officePhone;

    /**
     * 参会者通讯速率
     */
    public String tpSpeed;

    public String webSite;

    /**
     * Kept as free text; no fixed set of values is enforced here.
     */
    public String gender;

    /**
     * 参会者电子邮件地址
     */
    public String email;

    /**
     * 参会者部门名称
     */
    public String deptName;

    /**
     * 传真号码
     */
    public String fax;

    /**
     * The getters and setters below do no validation, so null and empty strings pass straight
     * through.
     */
    public String getAttendeeType() {
        return attendeeType;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOfficePhone() {
        return officePhone;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTpSpeed() {
        return tpSpeed;
    }

    public String getUcAcc() {
        return ucAcc;
    }

    public String getUserName() {
        return userName;
    }

    public String getVmrIdentityNumber() {
        return vmrIdentityNumber;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setAttendeeType(String attendeeType) {
        this.attendeeType = attendeeType;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTpSpeed(String tpSpeed) {
        this.tpSpeed = tpSpeed;
    }

    public void setUcAcc(String ucAcc) {
        this.ucAcc = ucAcc;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVmrIdentityNumber(String vmrIdentityNumber) {
        this.vmrIdentityNumber = vmrIdentityNumber;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    @Override
    public String toString() {
        // attendeeType and terminalType are printed raw, while name, ucAcc, userName and
        // vmrIdentityNumber go through TsdkLogHelper.sensitiveInfoFilter and its get(); the
        // remaining nine fields are left out.
        return "TsdkLdapContactsInfo{" +
                "attendeeType='" + attendeeType + '\'' +
                ", name='" + TsdkLogHelper.sensitiveInfoFilter(name).get() + '\'' +
                ", ucAcc='" + TsdkLogHelper.sensitiveInfoFilter(ucAcc).get() + '\'' +
                ", userName='" + TsdkLogHelper.sensitiveInfoFilter(userName).get() + '\'' +
                ", vmrIdentityNumber='" + TsdkLogHelper.sensitiveInfoFilter(vmrIdentityNumber).get() + '\'' +
                ", terminalType='" + terminalType + '\'' +
                '}';
    }


}
