/*
 * Handles address book search results by sending exactly one of three local broadcasts. A failure
 * broadcast carries the result code, an empty result carries nothing, and a successful result
 * carries the contact list.
 */
package com.talnolin.cloundlink.module.contact.notification;

import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchLdapContactsResult;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.talnolin.cloundlink.modulev2.common.constant.BroadcastConstant;
import com.talnolin.cloundlink.receiver.LocalBroadcast;

/** Broadcasts a contact search result: found contacts (result 1 with a list), an empty result, or a failure code. */
public class EnterpriseAddrBookFunc implements IEntAddressBookNotification {
    private static final EnterpriseAddrBookFunc INSTANCE = new EnterpriseAddrBookFunc();

    public static EnterpriseAddrBookFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onSearchContactsResult(TsdkCommonResult result, TsdkOnEvtSearchLdapContactsResult.Param param) {
        // Only result code 1 counts as success; any other code, 0 included, is a failure. The
        // failure extra is that code, or -1 when result is null: code 5 sends 5, a null result
        // sends -1.
        if (result == null || result.getResult() != 1) {
            LocalBroadcast.getInstance().sendBroadcast(BroadcastConstant.ACTION_ENTERPRISE_GET_CONTACT_FAILED, result == null ? -1 : result.getResult());
        } else if (param == null || param.searchResultData == null || param.searchResultData.getLdapContactList() == null
                || param.searchResultData.getLdapContactList().isEmpty()) {
            // Success without data covers four cases: a null param, null search data, a null list
            // or an empty list. All four send the null action with no extra.
            LocalBroadcast.getInstance().sendBroadcast(BroadcastConstant.ACTION_ENTERPRISE_GET_CONTACT_NULL, null);
        } else {
            // The SDK's list object is passed as the extra itself, not a copy.
            LocalBroadcast.getInstance().sendBroadcast(BroadcastConstant.ACTION_ENTERPRISE_GET_CONTACT_RESULT, param.searchResultData.getLdapContactList());
        }
    }
}
