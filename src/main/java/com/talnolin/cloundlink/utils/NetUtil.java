package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.ecterminalsdk.base.TsdkOnEvtSearchLdapContactsResult;
import com.huawei.ecterminalsdk.base.TsdkSearchLdapContactsParam;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.module.contact.manger.EnterpriseAddressBookMgr;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.utils.api.CallOnResponse;

import java.util.ArrayList;

/**
 * Requests whose answer arrives later as an SDK event: the event handlers call the callback stored here.
 */
public class NetUtil {
    /** Answer of a result that carries nothing but success or a code. */
    public interface ResultCallBack {
        void success();

        void fail(int code, String msg);
    }

    public interface VersionCallBack {
        void success(String versionNum, String downloadLink);

        void fail(int code, String msg);
    }

    public interface SearchCallBack {
        void success(TsdkOnEvtSearchLdapContactsResult.Param result);

        void fail(int code, String msg);
    }

    public static CallOnResponse response;
    public static ResultCallBack cancelConfResultCallBack;
    public static ResultCallBack logoutCallBack;
    public static VersionCallBack checkVersionCallBack;
    public static SearchCallBack searchUsernameFormId;

    private static NetUtil instance;
    private final Context context;

    private NetUtil(Context context) {
        this.context = context;
    }

    public static NetUtil getInstance(Context context) {
        if (instance == null) {
            instance = new NetUtil(context.getApplicationContext());
        }
        return instance;
    }

    /** Logs the network now in use, or its absence. */
    @SuppressWarnings("deprecation")
    public void recordNetworkStateChanges() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        LogUtil.zzz("NetUtil", "network", info == null ? "none" : info.getTypeName() + " connected:" + info.isConnected());
    }

    /** Calls account; the call's start, connect and end events go to response. */
    public static void startCallOn(String account, Boolean video, String name, CallOnResponse callOnResponse) {
        response = callOnResponse;
        LogUtil.zzz("NetUtil", "startCallOn", LogUtil.commonDisplay(account), name);
        if (CallMgrV2.getInstance().startCall(account, video, "") == 0) {
            response = null;
            callOnResponse.onFailed(-1, UIUtil.getContext().getString(R.string.cloudLink_call_failed));
        }
    }

    /** Searches the enterprise directory for id; null id only drops the waiting callback. */
    public static void searchNameFormID(String id, SearchCallBack callBack) {
        searchUsernameFormId = callBack;
        if (id != null) {
            TsdkSearchLdapContactsParam param = new TsdkSearchLdapContactsParam(id, "", "", 0, 1, 0, new ArrayList<>());
            EnterpriseAddressBookMgr.getInstance().tsdkLdapFrontstageManager.searchLdapContact(param);
        }
    }
}
