/*
 * Holds an account and a number as public fields with plain accessors; nothing is validated, so
 * either can be null.
 */
package com.talnolin.cloundlink.modulev2.bean;

public class UserInfoBeanV2 {
    public String account;
    public String number;

    public String getAccount() {
        return account;
    }

    public String getNumber() {
        return number;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setNumber(String number) {
        this.number = number;
    }

}
