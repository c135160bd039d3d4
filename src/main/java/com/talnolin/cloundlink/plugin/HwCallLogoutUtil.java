/*
 * Logs the user out through LoginMangerV2 and, when that reports success, deletes the stored
 * account entry and several stored meeting-related keys. getInstance lazily creates one shared
 * instance.
 */
package com.talnolin.cloundlink.plugin;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;

import unnamed.AppContextHolder2;

public class HwCallLogoutUtil {
    public static HwCallLogoutUtil instance;

    public static synchronized HwCallLogoutUtil getInstance() {
        if (instance == null) {
            instance = new HwCallLogoutUtil();
        }
        return instance;
    }

    public void logout() {
        int result = LoginMangerV2.getInstance().logout();
        // Only a zero result counts as success, and only then are stored values cleared. Any other
        // result leaves all stored keys in place.
        if (result == 0) {
            // The key removed is the value stored under LOGIN_ACCOUNT, not the LOGIN_ACCOUNT key
            // itself.
            EncryptedSPTool.remove(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT));

            EncryptedSPTool.remove("is_vmr");
            EncryptedSPTool.remove("vmr_acceddnumber");
            EncryptedSPTool.remove("vmr_conf_id");
            EncryptedSPTool.remove("is_vmr_2.0_id");
            EncryptedSPTool.remove("meeting_chairman");
            EncryptedSPTool.remove("feedback_update_3");
        } else {
            AppContextHolder2.getContext().getString(R.string.cloudLink_mine_cancellationFail);
        }
    }
}
