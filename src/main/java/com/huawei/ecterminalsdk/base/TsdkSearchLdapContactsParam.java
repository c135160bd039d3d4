/*
 * Search conditions for an LDAP contact query: keywords, a base DN, a sort attribute, a
 * single-level flag, a page size and a paging cookie list with its length. It can be filled
 * through the seven-argument constructor or built empty and set field by field;
 * TsdkSearchLdapContacts carries it as its Param.
 */
package com.huawei.ecterminalsdk.base;

import java.util.ArrayList;

public class TsdkSearchLdapContactsParam {
    public String keywords;
    public String currentBaseDN;
    public String sortAttribute;
    public int searchSingleLevel;
    public int pageSize;
    /**
     * Stored apart from pageCookie and not checked against the list's size here, so callers must
     * keep the two consistent.
     */
    public int cookieLength;
    /**
     * Kept by reference; the constructor and setPageCookie store the caller's list without
     * copying.
     */
    public ArrayList<TsdkPageCookieData> pageCookie;

    public TsdkSearchLdapContactsParam(String searchkeywords, String searchcurrentBaseDN,
                                       String searchsortAttribute, int searchSearchSingleLevel, int searchPageSize,
                                       int searchCookieLength, ArrayList<TsdkPageCookieData> value) {
        keywords = searchkeywords;
        currentBaseDN = searchcurrentBaseDN;
        sortAttribute = searchsortAttribute;
        searchSingleLevel = searchSearchSingleLevel;
        pageSize = searchPageSize;
        cookieLength = searchCookieLength;
        pageCookie = value;
    }

    public int getCookieLength() {
        return cookieLength;
    }

    public String getCurrentBaseDN() {
        return currentBaseDN;
    }

    public String getKeywords() {
        return keywords;
    }

    public ArrayList<TsdkPageCookieData> getPageCookie() {
        return pageCookie;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getSearchSingleLevel() {
        return searchSingleLevel;
    }

    public String getSortAttribute() {
        return sortAttribute;
    }

    public void setCookieLength(int Length) {
        this.cookieLength = Length;
    }

    public void setCurrentBaseDN(String BaseDN) {
        this.currentBaseDN = BaseDN;
    }

    public void setKeywords(String keyword) {
        this.keywords = keyword;
    }

    public void setPageCookie(ArrayList<TsdkPageCookieData> cookie) {
        pageCookie = cookie;
    }

    public void setPageSize(int Size) {
        this.pageSize = Size;
    }

    public void setSearchSingleLevel(int Level) {
        this.searchSingleLevel = Level;
    }

    public void setSortAttribute(String Attribute) {
        this.sortAttribute = Attribute;
    }

    /**
     * Leaves every field at its default: null strings and list, zero ints.
     */
    public TsdkSearchLdapContactsParam() {
    }

    @Override
    public String toString() {
        // keywords and currentBaseDN pass through TsdkLogHelper.sensitiveInfoFilter; sortAttribute
        // and the numbers print directly, and pageCookie is left out.
        return "TsdkSearchLdapContactsParam{" + "keywords='" + TsdkLogHelper.sensitiveInfoFilter(keywords).get() + '\'' + ", currentBaseDN='" + TsdkLogHelper
            .sensitiveInfoFilter(currentBaseDN)
            .get() + '\'' + ", sortAttribute='" + sortAttribute + '\'' + ", searchSingleLevel=" + searchSingleLevel + ", pageSize=" + pageSize + ", cookieLength="
            + cookieLength + '}';
    }
}
