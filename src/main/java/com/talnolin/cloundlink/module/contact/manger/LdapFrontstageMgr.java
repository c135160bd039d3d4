/*
 * Forwards an LDAP contact search result from the SDK to the notification EnterpriseAddressBookMgr
 * currently holds, and drops the result when none is set.
 */
package com.talnolin.cloundlink.module.contact.manger;

import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchLdapContactsResult;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;

/** Hands the SDK's LDAP contact search results to the enterprise address book's listener. */
public class LdapFrontstageMgr {
    /**
     * Created eagerly; this class keeps no state of its own beyond the instance.
     */
    private static final LdapFrontstageMgr INSTANCE = new LdapFrontstageMgr();

    public static LdapFrontstageMgr getInstance() {
        return INSTANCE;
    }

    public void handleSearchLdapContactResult(TsdkCommonResult result, TsdkOnEvtSearchLdapContactsResult.Param param) {
        if (EnterpriseAddressBookMgr.getInstance().notification != null) {
            EnterpriseAddressBookMgr.getInstance().notification.onSearchContactsResult(result, param);
        }
    }
}
