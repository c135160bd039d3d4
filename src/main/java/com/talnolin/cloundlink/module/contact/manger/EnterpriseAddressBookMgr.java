/*
 * Singleton holder for enterprise address book queries. It owns a TsdkLdapFrontstageManager, one
 * notification receiver, sequence counters for self, contact and department queries, and a static
 * map from request sequence number to account.
 */
package com.talnolin.cloundlink.module.contact.manger;

import com.huawei.ecterminalsdk.models.ldap.TsdkLdapFrontstageManager;
import com.talnolin.cloundlink.module.contact.notification.IEntAddressBookNotification;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseAddressBookMgr {

    public static final String TAG = "EnterpriseAddressBookMgr";
    public static EnterpriseAddressBookMgr instance = null;

    public IEntAddressBookNotification notification;

    public TsdkLdapFrontstageManager tsdkLdapFrontstageManager = new TsdkLdapFrontstageManager();
    //保存请求流水号与账号的对应关系
    public static Map<Integer, String> querySeqAccountMap = new HashMap<>();

    public int querySelfInfoSeq;
    public int querySelfIconSeq;

    public int queryContactsInfoSeq = 1;
    public int queryContactsIconSeq = 1;

    public int queryDepartmentSeq =1;

    public static EnterpriseAddressBookMgr getInstance() {
        // Created on the first call and returned on later ones.
        if (instance == null) {
            instance = new EnterpriseAddressBookMgr();
        }
        return instance;
    }

    public void registerNotification(IEntAddressBookNotification notification) {
        // Only one receiver is kept; registering again replaces the previous one.
        this.notification = notification;
    }

}
