package com.huawei.ecterminalsdk.models.login;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkLoginErrId;
import com.huawei.ecterminalsdk.base.TsdkLoginFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginParam;
import com.huawei.ecterminalsdk.base.TsdkLoginSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkServiceAccountType;
import com.huawei.ecterminalsdk.base.TsdkUserInfoParam;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.models.TsdkManager;

/**
 * Stand-in for the conferencing terminal SDK (stubs/, see README): the login manager. It keeps the signed-in
 * account: a non-empty account name is accepted and becomes the SIP number too; with server verification on, a
 * server certificate no trusted CA signed fails the login (4006, then 1005).
 */
public class TsdkLoginManager {
    private final TsdkManager manager;
    public String account;
    public int userId;

    public TsdkLoginManager(TsdkManager manager) {
        this.manager = manager;
    }

    public int login(TsdkLoginParam param) {
        if (param == null) {
            return TsdkLoginErrId.TSDK_E_LOGIN_ERR_PARAM_ERROR.getIndex();
        }
        TsdkServiceAccountType type = TsdkServiceAccountType.TSDK_E_VOIP_SERVICE_ACCOUNT;
        boolean untrusted = manager.getMaintainManager().serverUntrusted();
        if (TextUtils.isEmpty(param.userName) || untrusted) {
            if (untrusted) {
                account = null;
                manager.report(4006, "failedProtocolType", 0);
            }
            TsdkLoginFailedInfo failed = new TsdkLoginFailedInfo();
            failed.reasonCode = (untrusted ? TsdkLoginErrId.TSDK_E_LOGIN_ERR_CA_VERIFY_FAILED : TsdkLoginErrId.TSDK_E_LOGIN_ERR_AUTH_NAME_OR_PWD_ERROR).getIndex();
            failed.reasonDescription = untrusted ? "server certificate not trusted" : "empty account";
            manager.report(1005, "userId", param.userId, "serviceAccountType", type, "loginFailedInfo", failed);
            return 0;
        }
        account = param.userName;
        userId = param.userId;
        TsdkVoipAccountInfo voip = new TsdkVoipAccountInfo();
        voip.account = account;
        voip.number = account;
        voip.terminal = account;
        manager.report(1009, "userId", userId, "voipAccountInfo", voip);
        TsdkLoginSuccessInfo success = new TsdkLoginSuccessInfo();
        success.loginServerType = param.serverType;
        success.userType = "0";
        manager.report(1004, "userId", userId, "serviceAccountType", type, "loginSuccessInfo", success);
        manager.report(1021, "onlineStatus", 0);
        TsdkUserInfoParam user = new TsdkUserInfoParam();
        user.userName = user.terminalMiddleuri = account;
        user.accountOrgName = "root";
        user.terminalType = "";
        manager.report(1020, "reasonCode", 0, "userInfoParam", user);
        return 0;
    }

    /** Ends the calls still up, then signs out. */
    public int logout() {
        if (account == null) {
            manager.report(1007, "userId", userId, "result", TsdkLoginErrId.TSDK_E_LOGIN_ERR_GENERAL_ERROR.getIndex());
            return 0;
        }
        manager.getCallManager().endAll();
        account = null;
        manager.report(1006, "userId", userId, "serviceAccountType", TsdkServiceAccountType.TSDK_E_VOIP_SERVICE_ACCOUNT);
        return 0;
    }
}
