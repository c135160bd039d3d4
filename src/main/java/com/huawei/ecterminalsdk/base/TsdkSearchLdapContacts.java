/*
 * Command object whose Param holds the caller's TsdkSearchLdapContactsParam by reference, so the
 * search conditions are not copied and a null is kept unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSearchLdapContacts implements TsdkCmdBase {
    public int cmd = 72537;

    public String description = "tsdk_ldap_search";

    public Param param;

    /**
     * 构造方法
     *
     * @param searchParam  搜索参数
     */
    public TsdkSearchLdapContacts(TsdkSearchLdapContactsParam searchParam) {
        param = new TsdkSearchLdapContacts.Param();
        param.searchConditionParam = searchParam;
    }

    public static class Param {
        public TsdkSearchLdapContactsParam  searchConditionParam;
    }
}
