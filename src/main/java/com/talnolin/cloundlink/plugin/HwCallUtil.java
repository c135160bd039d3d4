/*
 * Places outgoing calls and drives the full-screen "calling" dialog around them. startCall binds a
 * dialog to the top activity and asks for audio, camera and phone-state permissions. Once granted,
 * calling checks the account and network, shows the dialog through onStartCall, and hands the dial
 * to NetUtil.startCallOn with a callback. That callback stores the started call, closes the dialog
 * on failure or end, and on connect passes the call on. The shared fullScreenDialog and tsdkCall
 * fields tie these steps together, so startCall has to run before calling or onStartCall.
 */
package com.talnolin.cloundlink.plugin;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.huawei.ecterminalsdk.models.call.TsdkCall;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.CallInfo;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;
import com.talnolin.cloundlink.utils.NetUtil;
import com.talnolin.cloundlink.utils.Platform;
import com.talnolin.cloundlink.utils.api.CallOnResponse;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;
import com.talnolin.cloundlink.widget.FullScreenDialog;

import unnamed.ResponseCallback;
import unnamed.ToastHelper;
import unnamed.ActivityStack;
import unnamed.AppContextHolder2;

public class HwCallUtil {
    public static HwCallUtil instance;
    /**
     * Set only when the start result arrives. The hang-up button reads it to know which call to
     * end.
     */
    public TsdkCall tsdkCall;
    /**
     * Created in startCall and dereferenced by onStartCall and every callback, so it must exist
     * before a call starts.
     */
    public FullScreenDialog fullScreenDialog;
    /**
     * Requested together before each call. calling runs only after the permission check answers
     * with a response.
     */
    public String[] reqPermissionStr = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE
    };

    public static synchronized HwCallUtil getInstance() {
        if (instance == null) {
            instance = new HwCallUtil();
        }
        return instance;
    }

    /**
     * 外呼
     */
    public void calling(String account, Boolean video, String name) {
        // An empty account shows the dial hint and stops. A null account throws here instead.
        if (account.isEmpty()) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.dial_et_hint));
            return;
        }
        if (!MeetingController.getInstance().isHaveNet()) {
            ToastHelper.show(AppContextHolder2.getContext().getString(R.string.cloudLink_contacts_networkError));
            return;
        }
        MeetingController.getInstance().setSponsorConf(true);
        // The dialog appears before the request goes out, so the user sees the calling state and
        // can hang up while the request is still pending.
        onStartCall(name);
        NetUtil.startCallOn(account, video, name, new CallOnResponse() {
            @Override
            public void onFailed(int errorCode, String msg) {
                onCallFailed(errorCode, msg);
            }

            @Override
            public void onEvtCallStartResult(TsdkCall call) {
                HwCallUtil.this.onEvtCallStartResult(call);
            }

            @Override
            public void onEvtCallEnded(TsdkCall call) {
                HwCallUtil.this.onCallEnded(call);
            }

            @Override
            public void onEvtCallConnected(TsdkCall call) {
                HwCallUtil.this.onCallConnected(call);
            }

        });
    }

    private void onEvtCallStartResult(TsdkCall call) {
        tsdkCall = call;
    }
    private void onCallFailed(int errorCode, String msg) {
        // The failure message and the dialog close are posted to the top activity's UI thread,
        // because dialog and toast work belongs there.
        ActivityStack.getTop().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.show(msg);
                fullScreenDialog.cancel();
            }
        });
    }
    private void onCallEnded(TsdkCall call) {
        // The call's job ends with it: later calls and meetings no longer reach this callback.
        NetUtil.response = null;
        // Closing the dialog and stopping the ringback tone are posted to the UI thread together,
        // so both happen once the call ends.
        Platform.runUi(new Runnable() {
            @Override
            public void run() {
                fullScreenDialog.cancel();
                CallMgrV2.getInstance().stopPlayRingBackTone();
            }
        });
    }
    private void onCallConnected(TsdkCall call) {
        // The dialog is closed first, then the code branches on the call's focus flag.
        fullScreenDialog.cancel();

        // A focus value of 1 hands the call to CallMgrV2. Any other value opens
        // SponsorMeetingActivity with the call info, and the peer display name is sent both as the
        // called name and as the number.
        if (call.getCallInfo().getIsFocus() == 1) {
            CallMgrV2.getInstance().handleCallConnected(call, 0);
        } else {
            CallInfo callInfo = CallMgrV2.getInstance().getCallInfo(call);
            Intent intent = new Intent(ActivityStack.getTop(), SponsorMeetingActivity.class);
            intent.putExtra("dial", "dial");
            intent.putExtra("call_info", callInfo);
            intent.putExtra("called_name", call.getCallInfo().getPeerDisplayName());
            intent.putExtra("voice_call_num", call.getCallInfo().getPeerDisplayName());
            ActivityStack.getTop().startActivity(intent);
        }
    }
    public void onStartCall(String name) {
        View view = View.inflate(AppContextHolder2.getContext(), R.layout.start_call, null);
        view.findViewById(R.id.iv_center_red_call).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
        ImageView imageView = view.findViewById(R.id.bg_icon);
        // The avatar background comes from the first letter of the name. For example, a first
        // letter "A" is lowercased to 'a' (97) and times 10 gives drawable level 970. An empty
        // letter string would throw at c[0].
        String code = FirstLetterUtil.getFirstLetter(name);
        char[] c = code.toLowerCase().toCharArray();
        int level = c[0] * 10;
        imageView.setImageResource(R.drawable.profile_image_bg);
        imageView.setImageLevel(level);
        ((TextView) view.findViewById(R.id.tv_name)).setText(name);
        ((TextView) view.findViewById(R.id.tv_method)).setText(AppContextHolder2.getContext().getString(R.string.cloudLink_meeting_callings));
        // Not cancelable, so only the hang-up button or a call callback closes the dialog.
        fullScreenDialog.setCancelable(false);
        view.findViewById(R.id.iv_center_red_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullScreenDialog.cancel();
                // The call is ended only if a start result has stored one. Otherwise the tap just
                // closes the dialog.
                if (tsdkCall != null) {
                    CallMgrV2.getInstance().endCall(tsdkCall.getCallInfo().getCallId());
                }
            }
        });
        fullScreenDialog.setContentView(view);
        // The content is always replaced, but show is skipped if the dialog is already visible, so
        // it is never shown twice.
        if (fullScreenDialog.isShowing()) return;
        fullScreenDialog.show();
    }

    public void startCall(String account, Boolean video, String name) {
        // A dialog is made on the page on top and reused for later calls while that page stays on top.
        if (fullScreenDialog == null || fullScreenDialog.getOwnerActivity() != ActivityStack.getTop()) {
            fullScreenDialog = new FullScreenDialog(ActivityStack.getTop());
        }
        // The permission result decides whether any call is made.
        HwUtil.getInstance().checkPermissionRequest(reqPermissionStr, new ResponseCallback<JsonObject>() {
            @Override
            public void onResponse(JsonObject body) {
                calling(account, video, name);
            }

            @Override
            public void onFailure(int code, String msg, JsonObject body) {}
        });
    }
}
