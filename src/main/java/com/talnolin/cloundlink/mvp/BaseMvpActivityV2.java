/*
 * Base activity for MVP screens that fixes the setup order, owns a single loading dialog and turns
 * call and meeting error codes into toasts. onCreate runs initIntent, attaches the presenter,
 * inflates and binds the layout, then calls prepareData, initView and initData, so the abstract
 * hooks always run in that order. The base context comes from MultiLanguages, and each
 * configuration change reapplies the app language. Each resume checks MeetingController for a
 * pending incoming call and, if one exists, starts the ringtone and opens
 * InvitedPointCallActivity. The network flag read here lives in MeetingController and is shared
 * with the rest of the app.
 */
package com.talnolin.cloundlink.mvp;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.base.BasePermissionActivityV2;
import com.talnolin.cloundlink.manager.ProvideCallInfoManager;
import com.talnolin.cloundlink.modulev2.common.constant.ConstantsV2;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.languageutil.MultiLanguages;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;
import com.talnolin.cloundlink.mvp.view.IView;
import com.talnolin.cloundlink.service.AuxSendService;
import com.talnolin.cloundlink.service.MinimizeService;
import com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity;
import com.talnolin.cloundlink.sponsormeeting.NoDurationActivityV2;
import com.talnolin.cloundlink.utils.ActivityUtil;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LocContext;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.MYSPUtils;
import com.talnolin.cloundlink.utils.NotifyUtil;
import com.talnolin.cloundlink.utils.TimerUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;

import java.util.concurrent.TimeUnit;

import unnamed.AppContextHolder2;
import unnamed.LoadingDialog;
import unnamed.ToastHelper;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseMvpActivityV2<P extends BasePresenterV2> extends BasePermissionActivityV2 implements IView {
    /**
     * Null when createPresenter returns null and again after onDestroy, so subclasses must check
     * it before use.
     */
    public P mPresenter;
    /**
     * Static and non-final, so all subclasses share it; the lifecycle logs add
     * getClass().getSimpleName() to tell screens apart.
     */
    public static String TAG = BaseMvpActivityV2.class.getSimpleName();

    /**
     * At most one loading dialog is referenced at a time: showLoading dismisses the old one before
     * replacing it, and hideLoading dismisses it but keeps the reference.
     */
    public LoadingDialog dialog;
    /**
     * Assigned outside this class; dismissDialogKeyboard closes it only while it is showing.
     */
    public Dialog mDialDialog;
    public CloudLinkDialog tipDialog;

    /**
     * The context returned by MultiLanguages.attach becomes the base for this activity's
     * resources, so every getString call below resolves through it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        // 绑定语种
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    /**
     * 判断是否有 视频/语音 邀请会议
     */
    public void checkHacCall() {
        // getTempCallInfo is read again for each check rather than stored; when it is null,
        // nothing happens on resume.
        if (MeetingController.getInstance().getTempCallInfo() != null) {
            // The notification is cancelled and the ringtone started before any branch runs, so
            // every invitation path shares them.
            NotifyUtil.cancelNotify(this);
            String ringingFile = ConstantsV2.RINGING_FILE;
            CallMgrV2.getInstance().startPlayRingingTone(ringingFile);
            // VOICE_JOIN_TYPE depends on two flags: focus and video gives 4, focus and voice gives
            // 1, non-focus and video gives 9, and non-focus and voice gives 6.
            if (MeetingController.getInstance().getTempCallInfo().isFocus()) {
                if (MeetingController.getInstance().getTempCallInfo().isVideoCall()) {
                    // 焦点会议 视频邀请通知
                    Intent intent = new Intent(this, com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity.class);
                    // NEW_TASK allows a start from a context that is not an activity, and
                    // EXCLUDE_FROM_RECENTS keeps the invitation screen out of the recent-apps
                    // list.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    intent.putExtra("call_info", MeetingController.getInstance().getTempCallInfo());
                    intent.putExtra("VOICE_JOIN_TYPE", 4);
                    ActivityUtil.startActivity(LocContext.getContext(), intent);
                }else {
                    // 焦点会议 语音邀请通知
                    Intent intent = new Intent(this, com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    // The custom category is added on the focus voice path and on the non-focus
                    // path, but not on the focus video path.
                    intent.addCategory("android.intent.category.cloundlink");
                    intent.putExtra("VOICE_JOIN_TYPE", 1);
                    intent.putExtra("call_info", MeetingController.getInstance().getTempCallInfo());
                    ActivityUtil.startActivity(LocContext.getContext(), intent);
                }
            } else {
                Intent intent = new Intent(this, com.talnolin.cloundlink.sponsormeeting.InvitedPointCallActivity.class);
                intent.putExtra("call_info", MeetingController.getInstance().getTempCallInfo());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addCategory("android.intent.category.cloundlink");
                if (MeetingController.getInstance().getTempCallInfo().isVideoCall()) {
                    // 小会议视频点对点呼叫
                    intent.putExtra("VOICE_JOIN_TYPE", 9);
                } else {
                    // 小会议语音点对点呼叫
                    intent.putExtra("VOICE_JOIN_TYPE", 6);
                }

                ActivityUtil.startActivity(AppContextHolder2.getContext(), intent);
            }
        }
    }

    /**
     * 处理 有关会议呼叫的错误
     */
    public void dealCallMeeting(int errCode) {
        // Codes with no case fall to default, which reports either a voluntary leave or a
        // conference end.
        switch (errCode) {
            case 50331648:
            case 50331750:
                ToastHelper.show(getString(R.string.cloudLink_meeting_confNotExit));
                break;
            case 50331776:
                // The text depends on the join_meeting_nologin flag stored in encrypted
                // preferences.
                if (com.talnolin.cloundlink.utils.EncryptedSPTool.getBoolean("join_meeting_nologin")) {
                    ToastHelper.show(getString(R.string.cloudLink_joinconf_err_749));
                }else {
                    ToastHelper.show(getString(R.string.cloudLink_joinconf_error));
                }
                break;
            case 50331770:
                ToastHelper.show(getString(R.string.cloudLink_meeting_failed));
                break;
            case 50331708:
                ToastHelper.show(getString(R.string.cloudLink_meeting_tls_error));
                break;
            case 50331749:
                ToastHelper.show(getString(R.string.cloudLink_meeting_join_503));
                break;
            case 50331817:
                // A pending disconnection flag absorbs this code once: the flag is reset and no
                // toast is shown, and a later occurrence shows the TLS message.
                if (MeetingMgrV2.getInstance().isDisconnection()) {
                    MeetingMgrV2.getInstance().setDisconnection(false);
                } else {
                    ToastHelper.show(getString(R.string.cloudLink_meeting_tls_error));
                }
                break;
            case 50331831:
                ToastHelper.show(getString(R.string.cloudLink_ip_locked_again));
                break;
            default:
                try {
                    // The flag is consumed: when it is true, the leave toast shows and the key is
                    // removed, so the next default call shows confEnd. If the stored value is not
                    // a Boolean, the cast throws, and the catch removes the key without any toast.
                    Object initiativeLeaveMeeting = MYSPUtils.get("initiative_leave_meeting_key", false);
                    if (initiativeLeaveMeeting != null && (boolean) initiativeLeaveMeeting) {
                        ToastHelper.show(getString(R.string.cloudLink_meeting_leaveConf));
                        MYSPUtils.remove("initiative_leave_meeting_key");
                    } else {
                        ToastHelper.show(getString(R.string.cloudLink_meeting_confEnd));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MYSPUtils.remove("initiative_leave_meeting_key");
                }
        }
    }

    /**
     * Does nothing in this class; a subclass that overrides it receives the reason code.
     */
    public void logoutByRes(int resultReason) {

    }

    /**
     * 处理 有关普通呼叫的错误
     */
    public void dealCallNotMeeting(int errCode) {
        switch (errCode) {
            case 50331648:
            case 50331750:
                ToastHelper.show(getString(R.string.cloudLink_meeting_confNotExit));
                break;
            case 50331678:
            case 50331801:
                ToastHelper.show(getString(R.string.cloudLink_meeting_endCall));
                break;
            // Unlike the other cases, this code and 50331770 may show nothing: 50331754 needs the
            // nologin flag, and 50331770 needs a logged-in state.
            case 50331754:
                if (EncryptedSPTool.getBoolean("join_meeting_nologin")) {
                    ToastHelper.show(getString(R.string.cloudLink_joinconf_err_749));
                }
                break;
            case 50331770:
                if (MeetingController.getInstance().isLogin()) {
                    ToastHelper.show(getString(R.string.cloudLink_call_failed));
                }
                break;
            case 50331776:
                if (com.talnolin.cloundlink.utils.EncryptedSPTool.getBoolean("join_meeting_nologin")) {
                    ToastHelper.show(getString(R.string.cloudLink_joinconf_err_749));
                }else {
                    ToastHelper.show(getString(R.string.cloudLink_joinconf_error));
                }
                break;
            case 50331769:
                ToastHelper.show(getString(R.string.cloudLink_meeting_callEnd));
                break;
            case 50331781:
                ToastHelper.show(getString(R.string.cloudLink_meeting_callHangUp));
                break;
            case 50331817:
                if (MeetingMgrV2.getInstance().isDisconnection()) {
                    MeetingMgrV2.getInstance().setDisconnection(false);
                } else {
                    ToastHelper.show(getString(R.string.cloudLink_meeting_call_tls_error));
                }
                break;
            case 50331831:
                ToastHelper.show(getString(R.string.cloudLink_ip_locked_again));
                break;
            default:
                // With network and a current call, a callEnd toast is shown; otherwise
                // showNoNetDialog opens NoDurationActivityV2 with the TLS message after 600 ms.
                if (MeetingController.getInstance().haveNet && ProvideCallInfoManager.getInstance().getCurrentCallInfo() != null) {
                    ToastHelper.show(getString(R.string.cloudLink_meeting_callEnd));
                } else {
                    showNoNetDialog(getString(R.string.cloudLink_meeting_tls_error));
                }
        }
    }

    /**
     * 处理 有关通讯录用户的会议呼叫的错误
     */
    public void dealContactCallMeeting(int errCode) {
        switch (errCode) {
            // Here 50331750 maps to the user-offline text, while the meeting handlers above map it
            // to conference-not-exist.
            case 50331750:
                ToastHelper.show(getString(R.string.cloudLink_meeting_userOffline));
                break;
            case 50331770:
                ToastHelper.show(getString(R.string.cloudLink_meeting_failed));
                break;
            case 50331831:
                ToastHelper.show(getString(R.string.cloudLink_ip_locked_again));
                break;
            default:
                try {
                    Object initiativeLeaveMeeting = MYSPUtils.get("initiative_leave_meeting_key", false);
                    if (initiativeLeaveMeeting != null && (boolean) initiativeLeaveMeeting) {
                        ToastHelper.show(getString(R.string.cloudLink_meeting_leaveConf));
                        MYSPUtils.remove("initiative_leave_meeting_key");
                    } else {
                        ToastHelper.show(getString(R.string.cloudLink_meeting_confEnd));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    MYSPUtils.remove("initiative_leave_meeting_key");
                }
        }
    }

    /**
     * 处理 有关通讯录点对点呼叫的错误
     */
    private void dealContactCallNotMeeting(int errCode) {
        switch (errCode) {
            case 50331750:
                ToastHelper.show(getString(R.string.cloudLink_meeting_userOffline));
                break;
            case 50331770:
                ToastHelper.show(getString(R.string.cloudLink_call_failed));
                break;
            case 50331781:
                ToastHelper.show(getString(R.string.cloudLink_meeting_callHangUp));
                break;
            case 50331801:
                ToastHelper.show(getString(R.string.cloudLink_meeting_endCall));
                break;
            case 50331831:
                ToastHelper.show(getString(R.string.cloudLink_ip_locked_again));
                break;
            default:
                // Same test as dealCallNotMeeting's default, but the fallback here is a toast
                // rather than opening NoDurationActivityV2.
                if (MeetingController.getInstance().haveNet && ProvideCallInfoManager.getInstance().getCurrentCallInfo() != null) {
                    ToastHelper.show(getString(R.string.cloudLink_meeting_callEnd));
                } else {
                    ToastHelper.show(getString(R.string.cloudLink_meeting_call_tls_error));
                }
                break;
        }
    }

    public void netWorkIsConnect(boolean isConnect) {
        // The flag is stored in the MeetingController singleton, and setGrayView and the default
        // error branches read it.
        MeetingController.getInstance().setHaveNet(isConnect);
    }

    /**
     * Called before setContentView, so the presenter is attached before the layout is inflated and
     * bound.
     */
    private void initPresenter() {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this, this);
        }
    }

    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initIntent();

    public abstract void initView();

    public abstract void initData();

    /**
     * Optional hook that gets the saved state after ButterKnife binding and before initView.
     */
    public void prepareData(Bundle savedInstanceState) {
    }

    /**
     * The back icon is set whatever canBack is; canBack only toggles home-as-up, and a tap on it
     * arrives in onOptionsItemSelected as android.R.id.home.
     */
    public void initToolBar(Toolbar toolbar, boolean canBack, String title) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.ic_toolbar_back);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(canBack);//自定义返回按钮
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.showTaggedJsonLog(TAG, getClass().getSimpleName(), "onCreate");
        // A non-null bundle means the activity is being recreated rather than freshly started.
        if (null != savedInstanceState) {
            // 进程恢复时停止以下 Service
            this.stopService(new Intent(this, MinimizeService.class));
            this.stopService(new Intent(this, AuxSendService.class));
        }
        // initIntent comes first so intent extras are read before the presenter exists, and
        // ButterKnife.bind must follow setContentView so annotated views exist for prepareData,
        // initView and initData.
        initIntent();
        initPresenter();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        prepareData(savedInstanceState);
        disableAutoFill();
        initView();
        initData();
    }

    //禁止自动填充
    @TargetApi(26)
    private void disableAutoFill() {
        getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the field is cleared so it can drop its view reference,
        // and the loading dialog is dismissed so no window stays attached after destroy.
        super.onDestroy();
        LogUtil.showTaggedJsonLog(TAG, getClass().getSimpleName(), "onDestroy");
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        showLoading(getString(R.string.cloudLink_login_loadinig));
    }

    @Override
    public void showLoading(String message) {
        // Posted to the UI thread so a presenter may call it from any thread; dismissing first
        // keeps repeated calls from stacking dialogs.
        runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Not cancelable, so the back key cannot close it; only hideLoading, a later
            // showLoading or onDestroy does.
            dialog = new LoadingDialog(this).setMessage(message).setCancelable(false);
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    public void showNoNetDialog(String note) {
        // After 600 ms, CLEAR_TOP reuses an existing NoDurationActivityV2 in the task and closes
        // the activities above it; the note travels as an extra and IS_NO_STREAM_DURATION is set
        // to false.
        TimerUtil.delay(600, () -> {
            Intent intent = new Intent(BaseMvpActivityV2.this, NoDurationActivityV2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("showNoNetDialogInfo",note);
            startActivity(intent);
            EncryptedSPTool.putBoolean(Constant.IS_NO_STREAM_DURATION, false);
        });
    }

    /**
     * 延迟 600 毫秒后以 FLAG_ACTIVITY_CLEAR_TOP 打开 NoDurationActivityV2。
     */
    @SuppressLint("CheckResult")
    public void dealNoDuration() {
        // Differs from showNoNetDialog: the wait uses an RxJava timer on the io scheduler, the
        // launch is delivered on the main thread, and no note extra or preference change is made.
        Observable.timer(600L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((tick) -> {
                    Intent intent = new Intent(BaseMvpActivityV2.this, NoDurationActivityV2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                });
    }

    @Override
    public void dismissLoading() {
        hideLoading();
    }

    @Override
    public void onNetError() {
        // Failure callbacks from IView only hide the loading dialog here; error details are
        // ignored unless a subclass overrides them.
        hideLoading();
    }

    @Override
    public void onFail(Throwable e, String errorCode, String errorMessage) {
        hideLoading();
    }

    public void hideLoading() {
        // Posted to the UI thread like showLoading, and the reference is kept, so a later
        // showLoading or onDestroy may dismiss it again.
        runOnUiThread(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    public void dismissDialogKeyboard() {
        if (mDialDialog != null && mDialDialog.isShowing()) {
            mDialDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event always goes on to super, so hiding the
        // keyboard never consumes the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Comparisons are strict, so a touch on an edge counts as outside. Example: an
            // EditText at (100,200) sized 300x50 spans x 100–400 and y 200–250; a touch at
            // (150,220) returns false and keeps the keyboard, and one at (150,300) returns true
            // and hides it.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // super runs first, then the app language is reapplied so this activity's resources follow
        // the MultiLanguages setting after any configuration change.
        super.onConfigurationChanged(newConfig);
        // 通知多语种框架，配置发生改变，需要更新
        MultiLanguages.updateAppLanguage(this);
    }

    @Override
    public void onBackPressed() {
        // Fragments on the back stack are popped one per press, and the activity only handles back
        // itself when the stack is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up goes through onBackPressed so it also pops fragments; super still runs and
                // its result is returned.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void exitAppToClear(boolean isLogout) {
        // Stores the logout choice and removes only these meeting-related keys; every other key in
        // encrypted preferences stays.
        EncryptedSPTool.putBoolean(Constant.IS_LOGOUT, isLogout);
        EncryptedSPTool.remove("is_vmr");
        EncryptedSPTool.remove("vmr_acceddnumber");
        EncryptedSPTool.remove("vmr_conf_id");
        EncryptedSPTool.remove("is_vmr_2.0_id");
        EncryptedSPTool.remove("meeting_chairman");
        EncryptedSPTool.remove("feedback_update_3");
    }

    @Override
    public void onResume() {
        // Runs before super.onResume on every resume of any subclass, so while call info is set
        // the ringtone and invitation launch repeat each time.
        checkHacCall();
        super.onResume();
    }

    public void setGrayView(View imageView) {
        if (imageView != null) {
            // Both the enabled state and the background follow the MeetingController network flag
            // that netWorkIsConnect sets.
            imageView.setEnabled(MeetingController.getInstance().isHaveNet());
            if (MeetingController.getInstance().isHaveNet()) {
                imageView.setBackgroundResource(R.drawable.shape_button);
            } else {
                imageView.setBackgroundResource(R.drawable.shape_button_gray);
            }
        }
    }
}
