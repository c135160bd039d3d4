/*
 * Bottom-anchored meeting menu whose rows and actions depend on whether it opens in a conference
 * or in a two-party call, and, in a conference, on whether the local user is chairman. The
 * constructor picks the layout, then initListener finds the rows and binds each one; each row's
 * click forwards to the presenter or activity and then dismisses the dialog. Chairman state is
 * read from the MeetingController singleton at bind time, so refreshView rebinds the conference
 * rows when that role changes. setSubtitleStatus and setPlaceSubtitleIsOpen push caption state in
 * after creation, and the caption click handlers read the row's current label to decide which way
 * to toggle.
 */
package com.talnolin.cloundlink.widget;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.allen.library.SuperTextView;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.presenter.SponsorMeetingPresenter;
import com.talnolin.cloundlink.sponsormeeting.SponsorMeetingActivity;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.UIUtil;

import java.util.Optional;

import androidx.core.content.ContextCompat;

public class SponsorMorePopWindow extends Dialog {
    public SponsorMeetingActivity mSponsorMeetingActivity;
    public boolean isConf;
    public SponsorMeetingPresenter mPresenter;
    public LinearLayout chairmanView;
    public LinearLayout notChairmanView;
    /**
     * Compared with 0 in initSwitchCamera; together with isAuxData it decides whether the
     * camera-switch row is hidden.
     */
    public int tempRedusChecked;
    public boolean isAuxData;
    /**
     * True means the hand-up row offers raising the hand. initNoChairmanData recomputes it from
     * the self member, and the click passes it straight to handUpSelf.
     */
    public boolean isHandUp = true;
    /**
     * initHideWindow shows the float-window row only when isRemote is true and meetingSize is
     * above 1.
     */
    public boolean isRemote;
    public boolean isSvcMeeting;
    public int meetingSize;

    public SponsorMorePopWindow(SponsorMeetingActivity context, boolean isConf, SponsorMeetingPresenter presenter, int tempRedusChecked, boolean
            isAuxData, boolean isRemote, boolean isSvcMeeting, int meetingSize) {
        super(context, R.style.CloudDialog);
        this.mSponsorMeetingActivity = context;
        this.isConf = isConf;
        this.mPresenter = presenter;
        this.tempRedusChecked = tempRedusChecked;
        this.isAuxData = isAuxData;
        this.isRemote = isRemote;
        this.isSvcMeeting = isSvcMeeting;
        this.meetingSize = meetingSize;
        // setContentView must run before initListener, because every findViewById there searches
        // the layout chosen here.
        if (isConf) {
            setContentView(R.layout.pop_is_chairman);
        } else {
            setContentView(R.layout.popup_call_video_view);
        }
        // Full width, content height, pinned to the bottom edge with the menu animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initListener();
    }

    private void initListener() {
        if (isConf) {
            chairmanView = findViewById(R.id.ll_chairman_view);
            notChairmanView = findViewById(R.id.ll_not_chairman_view);
            FrameLayout flHeader = findViewById(R.id.fl_header);
            LogUtil.zzz("SponsorMorePopWindow", "isChairman == " + MeetingController.getInstance().isChairman());
            // The role is read once here; a later change of chairman needs refreshView to swap
            // sections and rebind.
            if (MeetingController.getInstance().isChairman()) {
                initChairmanData();
            } else {
                initNoChairmanData();
            }
            // Tapping the header area closes the menu without any action.
            flHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            SuperTextView switchCamera = findViewById(R.id.st_switch_camera);
            SuperTextView switchVoice = findViewById(R.id.switch_voice);
            SuperTextView hideWindow = findViewById(R.id.hide_window);
            initHideWindow(hideWindow);
            // The voice row is null-guarded, but initHideWindow and initSwitchCamera dereference
            // their rows, so both ids must exist in the call layout.
            Optional.ofNullable(switchVoice).ifPresent(superTextView -> {
                superTextView.setOnClickListener(v -> {
                    mPresenter.locVideoToVoice();
                    dismiss();
                });
            });
            initSwitchCamera(switchCamera);
        }
    }

    private void initNoChairmanData() {
        chairmanView.setVisibility(View.GONE);
        notChairmanView.setVisibility(View.VISIBLE);
        Member member = MeetingMgrV2.getInstance().getCurrentConferenceSelf();
        if (member != null) {
            // Example: a member with a raised hand gives false here, so the row shows the cancel
            // string and the click passes false to handUpSelf. With no self member the field keeps
            // its previous value.
            isHandUp = (!member.isHandUp() && !member.isReqTalk());
        }
        boolean chairman = MeetingController.getInstance().isHasChairman();
        SuperTextView handUp = findViewById(R.id.handup);
        SuperTextView quare = findViewById(R.id.quest_chairman);
        Optional.ofNullable(handUp).ifPresent(superTextView -> {
            // The hand-up row is white only when a chairman exists, and the request-chairman row
            // below uses the opposite colours, so just one of them looks active.
            superTextView.getLeftTextView().setTextColor(ContextCompat.getColor(getContext(), chairman ? R.color.textWhiteColor : R.color.video_line));
            superTextView.setLeftString(getContext().getString(isHandUp ? R.string.cloudLink_meeting_raiseHand : R.string.cloudLink_meeting_cancelHandup));
            superTextView.setOnClickListener(v -> {
                if (chairman) { // 表示主席已经存在
                    mPresenter.handUpSelf(isHandUp);
                }
                // With no chairman the click only closes the menu; nothing is sent.
                dismiss();
            });
        });

        Optional.ofNullable(quare).ifPresent(superTextView -> {
            superTextView.getLeftTextView().setTextColor(ContextCompat.getColor(getContext(), chairman ? R.color.video_line : R.color.textWhiteColor));
            superTextView.setLeftString(getContext().getString(R.string.cloudLink_meeting_applicationChairman));
            superTextView.setOnClickListener(v -> {
                // Checks the live chairman state at click time rather than the value captured when
                // the row was bound.
                if (!MeetingController.getInstance().isHasChairman()) { // 表示主席不存在
                    MeetingController.getInstance().isShowDialog = true;
                    String accedd = EncryptedSPTool.getString("vmr_acceddnumber");
                    String vmr_conf_id = EncryptedSPTool.getString("vmr_conf_id");
                    // The stored access number and conference id are joined and compared below
                    // with a stored id for the matching service version.
                    accedd = accedd + vmr_conf_id;
                    String chairmanPwd = MeetingController.getInstance().getChairmanPwd();
                    // Three outcomes: outside service 3 with a matching id the stored chairman
                    // password is sent even if empty; in service 3 it is sent only when non-empty
                    // and the id matches; in every other case an empty password is sent.
                    if (!UIUtil.isService3() && !TextUtils.isEmpty(accedd) && accedd.equals(EncryptedSPTool.getString("is_vmr_2.0_id"))) {
                        mPresenter.requestChairman(chairmanPwd);
                    } else if (UIUtil.isService3() && !TextUtils.isEmpty(chairmanPwd) && !TextUtils.isEmpty(accedd) && accedd.equals(EncryptedSPTool
                            .getString("is_vmr_3.0_id"))) {
                        mPresenter.requestChairman(chairmanPwd);
                    } else {
                        mPresenter.requestChairman("");
                    }
                    // Dismissal sits inside the check, so while a chairman exists the click leaves
                    // the menu open.
                    dismiss();
                }
            });
        });
        // The participant section has its own ids for the camera, float-window and recording rows.
        initSwitchCamera(findViewById(R.id.st_switch_camera2));
        initHideWindow(findViewById(R.id.tv_hide_window));
        startScreenCap(findViewById(R.id.tv_screen_cap));

        initPlaceSubtitleListener();
    }

    // 设置“显示隐藏悬浮窗”的文字
    private void initHideWindow(SuperTextView hideWindow) {
        // Captured once at bind time; the click below uses this same value when calling
        // closeOrOpenFloat, and the next bind reads floatIsClose again.
        boolean isOpen = (!mPresenter.floatIsClose());
        // Example: a remote session with meetingSize 3 shows the row; a local one, or any
        // meetingSize of 0 or 1, hides it.
        if (!isRemote || meetingSize <= 1) {
            hideWindow.setVisibility(View.GONE);
        } else {
            hideWindow.setVisibility(View.VISIBLE);
        }
        if (isOpen) {
            hideWindow.setLeftString(getContext().getString(R.string.cloudLink_meeting_showWindow));
        } else {
            hideWindow.setLeftString(getContext().getString(R.string.cloudLink_meeting_hideWindow));
        }
        hideWindow.setOnClickListener(v -> {
            mPresenter.closeOrOpenFloat(isOpen);
            if (isOpen) {
                hideWindow.setLeftString(getContext().getString(R.string.cloudLink_meeting_showWindow));
            } else {
                hideWindow.setLeftString(getContext().getString(R.string.cloudLink_meeting_hideWindow));
            }
            dismiss();
        });

    }

    private void startScreenCap(SuperTextView capText) {
        Optional.ofNullable(capText).ifPresent(superTextView -> {
            superTextView.setOnClickListener(v -> {
                mPresenter.recordConf();
                dismiss();
            });
        });
    }

    private void initChairmanData() {
        notChairmanView.setVisibility(View.GONE);
        chairmanView.setVisibility(View.VISIBLE);
        Optional.ofNullable((SuperTextView) findViewById(R.id.tv_lock)).ifPresent(superTextView -> {
            // The label reflects the current lock state; meetingLock is left to toggle it.
            if (MeetingController.getInstance().isMeetingIsLock()) {
                superTextView.setLeftString(getContext().getString(R.string.cloudLink_meeting_unlock));
            } else {
                superTextView.setLeftString(getContext().getString(R.string.cloudLink_meeting_lock));
            }
            superTextView.setOnClickListener(v -> {
                mPresenter.meetingLock();
                dismiss();
            });
        });
        Optional.ofNullable((SuperTextView) findViewById(R.id.extend_conf)).ifPresent(superTextView -> {
            // Extending is offered only when the controller has a meeting end time.
            if (TextUtils.isEmpty(MeetingController.getInstance().getEndTime())) {
                superTextView.setVisibility(View.GONE);
            } else {
                superTextView.setVisibility(View.VISIBLE);
            }
            superTextView.setOnClickListener(v -> {
                mPresenter.postponeConf();
                dismiss();
            });
        });
        Optional.ofNullable((SuperTextView) findViewById(R.id.chairman)).ifPresent(superTextView -> {
            superTextView.setLeftString(getContext().getString(R.string.cloudLink_meeting_releaseChairman));
            superTextView.setOnClickListener(v -> {
                mPresenter.releaseChairman();
                dismiss();
            });
        });

        SuperTextView hideWindow = findViewById(R.id.hide_window);
        SuperTextView switchCamera = findViewById(R.id.st_switch_camera);
        initHideWindow(hideWindow);
        initSwitchCamera(switchCamera);

        startScreenCap(findViewById(R.id.screenCap));

        Optional.ofNullable((SuperTextView)findViewById(R.id.openSubtitle)).ifPresent(superTextView -> {
            superTextView.setOnClickListener(view -> {
                // True when the label currently reads the disable-caption string, that is captions
                // are on; setConfSubtitle receives that state.
                boolean isOpen = ((SuperTextView)view).getLeftString().equals(getContext().getString(R.string.cloudLink_meeting_disable_caption));
                mPresenter.setConfSubtitle(isOpen);
                dismiss();
                // Clearing this flag stops setSubtitleStatus from attaching the new badge on its
                // next call.
                EncryptedSPTool.putBoolean("App_isFirstSubtitle", false);
            });
        });

        initPlaceSubtitleListener();

        Optional.ofNullable((SuperTextView)findViewById(R.id.witch_invitation)).ifPresent(superTextView -> {
            // The stored login account is itself used as the key of a second stored value; the
            // invitation row is shown only when that value is non-empty, otherwise its visibility
            // and click are left untouched.
            String ownCns = EncryptedSPTool.getString(EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT));
            if (isConf && MeetingController.getInstance().isChairman()&& !TextUtils.isEmpty(ownCns)) {
                superTextView.setVisibility(View.VISIBLE);
                superTextView.setOnClickListener(view -> {
                    // The menu closes before the participant screen opens.
                    dismiss();
                    mSponsorMeetingActivity.jumpParticipants(true);
                });
            }
        });

    }

    //  操作位显示选择摄像头按钮
    private void initSwitchCamera(SuperTextView switchCamera) {
        // Example: isAuxData true with tempRedusChecked 0 hides the row; any other value of
        // tempRedusChecked shows it.
        if (isAuxData && tempRedusChecked == 0) { //  为辅流时候小流不显示切换摄像头按钮
            switchCamera.setVisibility(View.GONE);
        } else {
            switchCamera.setVisibility(View.VISIBLE);
        }
        // With video closed the label is only dimmed; the click still calls switchCamera.
        if (!MeetingController.getInstance().isVideoOpen) {
            switchCamera.getLeftTextView().setTextColor(ContextCompat.getColor(getContext(), R.color.video_line));
        } else {
            switchCamera.getLeftTextView().setTextColor(ContextCompat.getColor(getContext(), R.color.textWhiteColor));
        }
        switchCamera.setOnClickListener(v -> {
            LogUtil.userAction("user click switchCamera of popMenu");
            mPresenter.switchCamera();
            dismiss();
        });
    }

    //  设置会议中占位字幕，开启或者关闭
    public void setPlaceSubtitleIsOpen(boolean isOpen) {
        // The badge stays until the place-caption click sets this flag to false.
        Drawable drawable = EncryptedSPTool.getBoolean("App_isFirstPlaceSubtitle", true)
                ? ContextCompat.getDrawable(getContext(),R.mipmap.ic_subtitle_new) : null;

        // The chairman and participant sections each have their own place-caption row, so the row
        // is picked by the current role.
        int id = MeetingController.getInstance().isChairman() ?  R.id.openPlaceSubtitle :R.id.childOpenPlaceSubtitle;
        Optional.ofNullable((SuperTextView)findViewById(id)).ifPresent(superTextView -> {
            superTextView.setRightTvDrawableRight(drawable);
            superTextView.setLeftString(getContext().getString(isOpen ? R.string.cloudLink_meeting_disable_participant_caption :
                    R.string.cloudLink_meeting_enable_participant_caption));
        });
    }

    // 刷新界面
    public void refreshView() {
        // Only conference menus are rebuilt; rebinding replaces the earlier click listeners on the
        // same rows.
        if (isConf) {
            LogUtil.zzz("SponsorMorePopWindow", "isChairman == " + MeetingController.getInstance().isChairman());
            if (MeetingController.getInstance().isChairman()) {
                initChairmanData();
            } else {
                initNoChairmanData();
            }
        }
    }

    //  设置自己开启或关闭了字幕
    public void setSubtitleStatus(boolean isAvailable, boolean isOpen) {
        Optional.ofNullable((SuperTextView)findViewById(R.id.openSubtitle)).ifPresent(superTextView -> {
            Drawable drawable = null;
            if (EncryptedSPTool.getBoolean("App_isFirstSubtitle",true)) {
                drawable = ContextCompat.getDrawable(getContext(), R.mipmap.ic_subtitle_new);
            }
            superTextView.setRightTvDrawableRight(drawable);
            superTextView.setLeftString(getContext().getString(isOpen ? R.string.cloudLink_meeting_disable_caption : R.string.cloudLink_meeting_enable_caption));
            // The caption row is shown only to the chairman and only when captions are available.
            superTextView.setVisibility(isAvailable && MeetingController.getInstance().isChairman() ? View.VISIBLE : View.GONE);
        });
        // Both place-caption rows are updated whatever the role; only the one in the visible
        // section is seen.
        updatePlaceSubtitleButton(findViewById(R.id.openPlaceSubtitle), isAvailable, isOpen);
        updatePlaceSubtitleButton(findViewById(R.id.childOpenPlaceSubtitle), isAvailable, isOpen);
    }

    private void initPlaceSubtitleListener() {
        int id = MeetingController.getInstance().isChairman() ?  R.id.openPlaceSubtitle :R.id.childOpenPlaceSubtitle;
        Optional.ofNullable((SuperTextView)findViewById(id)).ifPresent(superTextView -> {
            superTextView.setOnClickListener(view -> {
                // True when the label reads the enable string, that is the place captions are off,
                // so true asks the activity to show the subtitle view.
                boolean isOpen = ((SuperTextView)view).getLeftString().equals(
                            getContext().getString(R.string.cloudLink_meeting_enable_participant_caption));
                mSponsorMeetingActivity.setSubtitleViewVisibility(isOpen);
                dismiss();
                EncryptedSPTool.putBoolean("App_isFirstPlaceSubtitle", false);
            });
        });
    }

    /**
     * With show false the row is dimmed and disabled, so its click listener does not fire.
     */
    private void updatePlaceSubtitleButton(SuperTextView superTextView, boolean isAvailable, boolean show) {
        Optional.ofNullable(superTextView).ifPresent(superTextView1 -> {
            superTextView1.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
            superTextView1.getLeftTextView().setTextColor(ContextCompat.getColor(getContext(), show ? R.color.textWhiteColor : R.color.video_line));
            superTextView1.setEnabled(show);
        });
    }
}
