package com.huawei.ecterminalsdk.models.ldap;

import com.huawei.ecterminalsdk.base.TsdkLdapContactsInfo;
import com.huawei.ecterminalsdk.base.TsdkManagerErrId;
import com.huawei.ecterminalsdk.base.TsdkSearchLdapContactsParam;
import com.huawei.ecterminalsdk.base.TsdkSearchLdapContactsResult;
import com.huawei.ecterminalsdk.models.TsdkManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the LDAP address book. Its directory is the people
 * the SDK knows in process (the signed-in account and the people invited to booked conferences); a search reports
 * (7001, result 1 = done) those whose number or name contains the keywords.
 */
public class TsdkLdapFrontstageManager {
    public int searchLdapContact(TsdkSearchLdapContactsParam param) {
        TsdkManager manager = TsdkManager.getInstance();
        if (manager == null) {
            return TsdkManagerErrId.TSDK_E_MANAGER_ERR_SDK_UNINITIALIZED.getIndex();
        }
        String key = param.keywords == null ? "" : param.keywords.toLowerCase();
        ArrayList<TsdkLdapContactsInfo> found = new ArrayList<>();
        for (Map.Entry<String, String> person : manager.getConferenceManager().people().entrySet()) {
            if (param.pageSize > 0 && found.size() == param.pageSize) {
                break;
            }
            if (person.getKey().toLowerCase().contains(key) || person.getValue().toLowerCase().contains(key)) {
                TsdkLdapContactsInfo info = new TsdkLdapContactsInfo();
                info.ucAcc = info.userName = person.getKey();
                info.name = person.getValue();
                found.add(info);
            }
        }
        manager.report(7001, "result", 1, "searchResultData", new TsdkSearchLdapContactsResult(found, found.size()));
        return 0;
    }
}
