/*
 * Shows a dialog-style screen whose message is chosen from an intent extra, the current call and
 * the network state. initView wires the button, picks the text and registers a local receiver,
 * which onDestroy unregisters. Both exits reset IS_NO_STREAM_DURATION and clear the provided call
 * info before finishing. Only the button also posts MeetingNoStreamDestroyEvent.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.ecterminalsdk.base.TsdkCallInfo;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.modulev2.common.event.MeetingNoStreamDestroyEvent;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;

import org.greenrobot.eventbus.EventBus;

public class NoDurationActivityV2 extends BaseMvpActivityV2 {

    public TextView yes;

    public TextView message;

    @Override
    public void initIntent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_noduration_dialog;
    }

    @Override
    public BasePresenterV2 createPresenter() {
        // No presenter is used; all of the screen's logic sits in initView and the receiver.
        return null;
    }

    @Override
    public void initView() {
        yes = findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag and the call info are cleared before finish() is requested, and the
                // event is posted last.
                EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION,false);
                ProvideCallInfoManager.getInstance().setCallInfo(null);
                finish();
                EventBus.getDefault().post(new MeetingNoStreamDestroyEvent());
            }
        });
        message = findViewById(R.id.message);
        // Text passed in the intent, when present, replaces the layout's message and relabels the
        // button; the checks below can still overwrite that message.
        String showDialogInfo = getIntent().getStringExtra("showNoNetDialogInfo");
        if (!TextUtils.isEmpty(showDialogInfo)) {
            message.setText(showDialogInfo);
            yes.setText(getString(R.string.cloudLink_meeting_iKnow));

        }
        TsdkCallInfo callInfo = ProvideCallInfoManager.getInstance().getCurrentCallInfo();
        // A current call whose getIsFocus() is not 1 always gets a replacement message: the call
        // TLS error text without network, otherwise the no-stream voice text. With no call, or
        // with getIsFocus() equal to 1, only a lost network changes the message.
        if(callInfo!=null&&callInfo.getIsFocus()!=1){
            if (!MeetingController.getInstance().haveNet) {
                message.setText(getString(R.string.cloudLink_meeting_call_tls_error));
            }else {
                message.setText(getString(R.string.cloudLink_no_stream_duration_voice));
            }
        }else{
            if (!MeetingController.getInstance().haveNet) {
                message.setText(getString(R.string.cloudLink_meeting_tls_error));
            }
        }
        // Registered here and unregistered in onDestroy, so the receiver lives only as long as
        // this screen.
        IntentFilter intentFilter = new IntentFilter("noduration_dialog_close");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void initData() {

    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only this action is registered, so the case always matches; closing this way does
            // not post MeetingNoStreamDestroyEvent.
            switch (action) {
                case "noduration_dialog_close":
                    EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION,false);
                    ProvideCallInfoManager.getInstance().setCallInfo(null);
                    finish();
                    break;
            }
        }
    };
}
