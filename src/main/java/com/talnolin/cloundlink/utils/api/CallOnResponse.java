package com.talnolin.cloundlink.utils.api;

import com.huawei.ecterminalsdk.models.call.TsdkCall;

/** Progress of one outgoing call started through NetUtil.startCallOn. */
public interface CallOnResponse {
    void onFailed(int errorCode, String msg);

    void onEvtCallStartResult(TsdkCall call);

    void onEvtCallEnded(TsdkCall call);

    void onEvtCallConnected(TsdkCall call);
}
