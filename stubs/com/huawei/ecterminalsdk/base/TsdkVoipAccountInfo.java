package com.huawei.ecterminalsdk.base;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the VoIP account state (event 1009).
 */
public class TsdkVoipAccountInfo {
    public String account;
    public String number;
    public String terminal;

    public String getAccount() { return account; }
    public String getNumber() { return number; }
    public String getTerminal() { return terminal; }
    public void setAccount(String account) { this.account = account; }
    public void setNumber(String number) { this.number = number; }
    public void setTerminal(String terminal) { this.terminal = terminal; }
}
