package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the signed-in user's details (event 1020).
 */
public class TsdkUserInfoParam {
    public String userName;
    public String terminalMiddleuri;
    public String terminalType;
    public String accountOrgName;
    public String accountMobile;
    public String accountEmail;

    public String getUserName() { return userName; }
    public String getTerminalMiddleuri() { return terminalMiddleuri; }
    public String getTerminalType() { return terminalType; }
    public String getAccountOrgName() { return accountOrgName; }
    public String getAccountMobile() { return accountMobile; }
    public String getAccountEmail() { return accountEmail; }
}
