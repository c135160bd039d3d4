/*
 * Keeps the signed-in user's account, number and display details in one shared instance and turns
 * login-related SDK callbacks into calls on a single registered LoginEventNotifyUi. The handle
 * methods cover login success or failure, VOIP account status, logout, forced logout, password
 * changes and auth failures. Each one logs, may update the stored fields, the encrypted
 * preferences or the meeting controller's login flag, and then usually notifies the listener.
 * regLoginEventNotification must run before any handler that notifies, because those handlers call
 * the listener without a null check. The isForceLogout flag links handleForceLogout to the next
 * handleLogoutSuccess.
 */
package com.talnolin.cloundlink.modulev2.manager;

import android.text.TextUtils;

import com.huawei.ecterminalsdk.base.TsdkFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkForceLogoutInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginFailedInfo;
import com.huawei.ecterminalsdk.base.TsdkLoginSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkLogoutSuccessInfo;
import com.huawei.ecterminalsdk.base.TsdkServiceAccountType;
import com.huawei.ecterminalsdk.base.TsdkUserInfoParam;
import com.huawei.ecterminalsdk.base.TsdkVoipAccountInfo;
import com.huawei.ecterminalsdk.models.TsdkCommonResult;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.listener.LoginEventNotifyUi;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LocContext;
import com.talnolin.cloundlink.utils.LogUtil;

public class LoginMangerV2 {

    public static final String TAG = LoginMangerV2.class.getSimpleName();
    /**
     * Created lazily by getInstance on its first call and reused after that.
     */
    public static LoginMangerV2 instance;

    public TsdkUserInfoParam userInfoParam;
    /**
     * Starts as an empty string, but a successful logout sets it to null, so getAccount can return
     * null afterwards.
     */
    public String account = "";
    public String terminal;
    public String sipNumber;
    public String terminalType;
    public String displayName;
    public String deptName;
    /**
     * Set only by handleForceLogout and cleared by handleLogoutSuccess, which returns early
     * without notifying while the flag is set.
     */
    public boolean isForceLogout = false;

    public LoginEventNotifyUi loginEventNotifyUI;

    public static LoginMangerV2 getInstance() {
        if (instance == null) {
            instance = new LoginMangerV2();
        }
        return instance;
    }

    public String getAccount() {
        return account;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Prefers terminal, then sipNumber, then the empty string. With terminal null and sipNumber
     * "8001" it returns "8001"; with both empty it returns "".
     */
    public String getTerminal() {
        if (TextUtils.isEmpty(terminal)) {
            if (TextUtils.isEmpty(sipNumber)) {
                return "";
            } else {
                return sipNumber;
            }
        } else {
            return terminal;
        }
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public boolean isForceLogout() {
        return isForceLogout;
    }

    /**
     * Every account type marks the meeting controller as logged in. Only the VOIP type saves the
     * server type and user type to encrypted preferences and notifies VOIP_LOGIN_SUCCESS, passing
     * the password expiry as the message text.
     */
    public void handleLoginSuccess(int subErrorCode , TsdkServiceAccountType accountType , TsdkLoginSuccessInfo loginSuccessInfo) {
        LogUtil.showTaggedLog(TAG,"handleLoginSuccess");
        MeetingController.getInstance().setLogin(true);
        if (TsdkServiceAccountType.TSDK_E_VOIP_SERVICE_ACCOUNT == accountType) {

            EncryptedSPTool.putInt(Constant.SERVICE_TYPE, loginSuccessInfo.getLoginServerType());//we save register success service type , after login
            EncryptedSPTool.putString(Constant.USER_TYPE, loginSuccessInfo.getUserType());
            loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.VOIP_LOGIN_SUCCESS, subErrorCode, String.valueOf(loginSuccessInfo.getPasswordExpire()));
        }
    }
    /**
     * Stores the account name and short number both in fields and in encrypted preferences. The
     * account name also becomes the display name and the number becomes the terminal, so
     * getTerminal returns that number.
     */
    public void handleVoipAccountStatus(TsdkVoipAccountInfo tsdkVoipAccountInfo) {
        LogUtil.showTaggedLog(TAG,"handleVoipAccountStatus");
        String shortNumber = tsdkVoipAccountInfo.getNumber();

        account = tsdkVoipAccountInfo.getAccount();
        sipNumber = shortNumber;
        EncryptedSPTool.putString("sipnumber",sipNumber);
        EncryptedSPTool.putString("mine_user_name",tsdkVoipAccountInfo.getAccount());
        getInstance().setDisplayName(tsdkVoipAccountInfo.getAccount());
        getInstance().setTerminal(tsdkVoipAccountInfo.getNumber());
    }

    public void handleLoginFailed(TsdkLoginFailedInfo tsdkLoginFailedInfo) {
        LogUtil.showTaggedLog(TAG,"handleLoginFailed");
        // The message carries the remaining retry count as text, and the same reason code is
        // broadcast right after the notification.
        loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.LOGIN_FAILED, tsdkLoginFailedInfo.getReasonCode(),String.valueOf(tsdkLoginFailedInfo.getResidualRetryTimes()));
        //登录页面区分密码过期发送广播关闭界面
        LocalBroadcast.getInstance().sendBroadcast("com.talnolin.cloundlink.changepwdclose",tsdkLoginFailedInfo.getReasonCode());
    }

    public void handleLogoutSuccess(TsdkServiceAccountType accountTypeInt, TsdkLogoutSuccessInfo tsdkLogoutSuccessInfo) {
        LogUtil.showTaggedLog(TAG,"handleLogoutSuccess");
        MeetingController.getInstance().setLogin(false);
        // A forced logout has already sent its own LOGOUT notification, so this one is skipped and
        // the flag is reset for the next logout.
        if (isForceLogout) {
            isForceLogout = false;
            return;
        }
        // A non-null info is treated as a disconnection: the meeting manager is flagged and the
        // localized disconnection text is sent. Otherwise the message is just the account type
        // index as text.
        if (tsdkLogoutSuccessInfo != null){
            MeetingMgrV2.getInstance().setDisconnection(true);
            loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.LOGOUT, accountTypeInt.getIndex(), HwInitUtil.getContext().getResources().getString(R.string.cloudLink_loginout_disconnection));
        }else {
            loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.LOGOUT, accountTypeInt.getIndex(), String.valueOf(accountTypeInt.getIndex()));
        }
    }

    public void handleLogoutFirstChangePwd(TsdkCommonResult commonResult){
        LogUtil.showTaggedLog(TAG,"handleLogoutFirstChangePwd");
        // Forwards the SDK result code as the FIRST_CHANGE_PWD event with a fixed message.
        loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.FIRST_CHANGE_PWD, commonResult.getResult(), "first login change password");
    }

    public void handleLogoutFirstChangePwdResult(TsdkFailedInfo tsdkFailedInfo,TsdkCommonResult commonResult){
        LogUtil.showTaggedLog(TAG,"handleLogoutFirstChangePwd");
       // Failure details take priority when present and give the reason code and remaining
       // retries. Otherwise the common result code is sent with a single-space message.
       if(tsdkFailedInfo != null){
           loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.CHANGE_PWD, tsdkFailedInfo.getReasonCode(), String.valueOf(tsdkFailedInfo.getResidualRetryTimes()));
       }else {
           loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.CHANGE_PWD, commonResult.getResult(), " ");
       }
    }

    public void handleForceLogout(TsdkForceLogoutInfo tsdkForceLogoutInfo) {
        LogUtil.showTaggedLog(TAG,"handleForceLogout");
        // The flag must be set before logout(), so that handleLogoutSuccess, if it runs, does not
        // send a second LOGOUT event.
        isForceLogout = true;
        logout();
        String logoutReason = "";
        // Reasons 0 to 2 map to localized texts, and any other reason leaves the message empty.
        // The LOGOUT event always carries code 0 here.
        switch (tsdkForceLogoutInfo.getReason()) {
            case 0: // login repeat
                logoutReason = LocContext.getString(R.string.cloudLink_login_loginRepeat);
                break;
            case 1: // account closed by server
                logoutReason = LocContext.getString(R.string.cloudLink_theAccountIsStoppedByTheServer);
                break;
            case 2: // account expired
                logoutReason = LocContext.getString(R.string.cloudLink_accountExpired);
            default:
                break;
        }
        loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.LOGOUT, 0, logoutReason);
    }


    public void handleAuthFailed(TsdkCommonResult tsdkCommonResult) {
        LogUtil.showTaggedLog(TAG,"handleAuthFailed result " + tsdkCommonResult);
        // Passes the SDK result code and its description straight through as the AUTH_FAILED
        // event.
        loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.AUTH_FAILED, tsdkCommonResult.getResult(),tsdkCommonResult.getReasonDescription());
    }

    public void handleAuthRefreshFailed(TsdkCommonResult tsdkCommonResult) {
        LogUtil.showTaggedLog(TAG,"handleAuthRefreshFailed result " + tsdkCommonResult);
        // Logs out first, then reports LOGOUT with code 0 and the SDK's description as the
        // message.
        logout();
        loginEventNotifyUI.onLoginEventNotify(Constant.LoginUIEvent.LOGOUT, 0,tsdkCommonResult.getReasonDescription());
    }

    public int logout() {
        // Without an SDK manager no logout is attempted and 0 is returned, the same value as a
        // success, while the stored fields stay unchanged.
        if (TsdkManager.getInstance() == null) {
            return 0;
        }
        int result = TsdkManager.getInstance().getLoginManager().logout();
        // A non-zero result means the SDK logout call failed, and the stored user fields are kept
        // as they are. Only a zero result clears them.
        if (result != 0) {
            LogUtil.showTaggedLog(TAG, "logout is failed, ret " + result);
        } else {
            userInfoParam = null;
            account = null;
            sipNumber = null;
            terminal = null;
            displayName = null;
            deptName = null;
        }
        return result;
    }

    public void regLoginEventNotification(LoginEventNotifyUi loginEventNotifyUI) {
        // Replaces any earlier listener, so only the most recently registered one receives events.
        this.loginEventNotifyUI = loginEventNotifyUI;
    }

}
