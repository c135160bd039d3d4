/*
 * Wraps one int of page cookie data; TsdkSearchLdapContactsParam holds a list of these for paged
 * searches.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkPageCookieData {
    public int pageCookieData;

    public TsdkPageCookieData(int cookieData) {
        pageCookieData = cookieData;
    }

    public int getPageCookieData() {
        return pageCookieData;
    }

    public void setPageCookieData(int cookieData) {
        this.pageCookieData = cookieData;
    }
}
