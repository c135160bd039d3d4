package com.talnolin.cloundlink.module.contact.notification;

import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchLdapContactsResult;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;

/** Receives the enterprise address book's contact search results. */
public interface IEntAddressBookNotification {
    void onSearchContactsResult(TsdkCommonResult result, TsdkOnEvtSearchLdapContactsResult.Param param);
}
