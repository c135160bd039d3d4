/*
 * Result of an LDAP contact search: a list of TsdkLdapContactsInfo and a current count, settable
 * through the constructor or setters. The count is stored separately and is not derived from the
 * list size.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkSearchLdapContactsResult {
    public ArrayList<TsdkLdapContactsInfo> contactList;
    public int currentCount;

    public TsdkSearchLdapContactsResult(ArrayList<TsdkLdapContactsInfo> searchList, int num) {
        contactList = searchList;
        currentCount = num;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public ArrayList<TsdkLdapContactsInfo> getLdapContactList() {
        return contactList;
    }

    public void setCurrentCount(int Count) {
        this.currentCount = Count;
    }

    public void setLdapContactList(ArrayList<TsdkLdapContactsInfo> list) {
        contactList = list;
    }

    public TsdkSearchLdapContactsResult() {
    }

    @Override
    public String toString() {
        // The list is rendered through TsdkLogHelper.listMakeUp rather than its own toString.
        return "TsdkSearchLdapContactsResult{" + "contactList=" + TsdkLogHelper.listMakeUp(contactList) + ", currentCount=" + currentCount + '}';
    }
}
