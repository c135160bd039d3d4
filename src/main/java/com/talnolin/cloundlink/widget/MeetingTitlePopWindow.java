/*
 * Popup showing details of the current meeting, plus a network-level icon taken from
 * MeetingTitleBarController.mCurrentNetLevel. Types 1 and 2 show subject and terminal; types 3 and
 * 4 show subject, time, conference ID and passwords. The constructor finds the views and wires the
 * dismiss clicks. It also wires the bit-stream click, which dismisses before forwarding to the
 * caller's listener, and then fills the chosen section. Whether the chairman password row appears
 * depends on values read through EncryptedSPTool and on chairman state from MeetingController.
 * Tapping the password toggles between the mask and the real value.
 */
package com.talnolin.cloundlink.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.MeetingTitleInfoBean;
import com.talnolin.cloundlink.controller.MeetingTitleBarController;
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.modulev2.utils.UiUtils;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.PhoneUtil;
import com.talnolin.cloundlink.utils.UIUtil;

import razerdp.basepopup.BasePopupWindow;

public class MeetingTitlePopWindow extends BasePopupWindow {

    public RelativeLayout linBitStream;
    public TextView tvTime, tvTitle;
    public SuperTextView tvConfId, tvGuestPwd, tvChairmanPwd, tvTerminal;
    public LinearLayout linConf, linLeft, linBottom, linPoint, linChairmanPwd;
    public ImageView imageView;
    /**
     * Mask shown in place of the chairman password; the toggles treat any other displayed text as
     * revealed.
     */
    public String defChairmanPwd = "*** ***";

    public MeetingTitlePopWindow(Context context, int type, boolean isFullScreen, MeetingTitleInfoBean meetingTitleInfoBean, View.OnClickListener listener) {
        super(context);
        initView();
        linLeft.setOnClickListener(view -> dismiss());
        linBottom.setOnClickListener(view -> dismiss());
        // The left strip is only made visible in full-screen mode; otherwise it keeps its layout
        // visibility.
        if (isFullScreen) {
            linLeft.setVisibility(View.VISIBLE);
        }
        linBitStream.setOnClickListener((value) -> {
            dismiss();
            listener.onClick(value);
        });
        // Any type other than 1 to 4 leaves both sections at their layout visibility and fills
        // neither.
        switch (type) {
            case 1:
            case 2:
                linConf.setVisibility(View.GONE);
                linPoint.setVisibility(View.VISIBLE);
                setPointData(meetingTitleInfoBean);
                break;
            case 3:
            case 4:
                linConf.setVisibility(View.VISIBLE);
                linPoint.setVisibility(View.GONE);
                setConfData(meetingTitleInfoBean);
                break;
        }
        setStreamImg(MeetingTitleBarController.mCurrentNetLevel);
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        linBitStream = findViewById(R.id.rel_bitStream);
        tvTitle = findViewById(R.id.tv_title);
        tvTime = findViewById(R.id.tv_time);
        tvConfId = findViewById(R.id.tv_confId);
        tvGuestPwd = findViewById(R.id.tv_guestPwd);
        tvChairmanPwd = findViewById(R.id.tv_chairmanPwd);
        linConf = findViewById(R.id.lin_conf);
        linLeft = findViewById(R.id.lin_left);
        linBottom = findViewById(R.id.lin_bottom);
        tvTerminal = findViewById(R.id.tv_terminal);
        linPoint = findViewById(R.id.lin_point);
        linChairmanPwd = findViewById(R.id.lin_chairmanPwd);
        imageView = findViewById(R.id.img_netLevel);
    }

    /**
     * The row is shown when a chairman password exists and one of two conditions holds. Either the
     * user is chairman and also matches the scheduler's name, has a stored chairman password, or
     * the meeting has a chairman; or the stored VMR access number equals the conference ID. Every
     * other case hides it.
     */
    private void setChairmanPwdView(MeetingTitleInfoBean meetingTitleInfoBean) {
        String vmrAccessNumber = EncryptedSPTool.getString("vmr_acceddnumber");
        if (!TextUtils.isEmpty(meetingTitleInfoBean.getChairmanPwd())) {
            if (MeetingController.getInstance().isChairman()
                    && (TextUtils.equals(meetingTitleInfoBean.getScheduleUserName(), LoginMangerV2.getInstance().getDisplayName())
                    || !TextUtils.isEmpty(EncryptedSPTool.getString("meeting_chairman"))
                    || MeetingController.getInstance().isHasChairman())) {
                linChairmanPwd.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(vmrAccessNumber) && vmrAccessNumber.equals(meetingTitleInfoBean.getConfID())) {
                    linChairmanPwd.setVisibility(View.VISIBLE);
                } else {
                    linChairmanPwd.setVisibility(View.GONE);
                }
            }
        } else {
            linChairmanPwd.setVisibility(View.GONE);
        }
    }

    private void setConfData(MeetingTitleInfoBean meetingTitleInfoBean) {
        tvTitle.setText(meetingTitleInfoBean.getSubject());
        String time = meetingTitleInfoBean.getTime();
        // An empty time leaves whatever text the layout provides.
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(time);
        }
        // Copies the full, unformatted conference ID, while the displayed value goes through
        // UIUtil.splitString.
        tvConfId.setOnSuperTextViewClickListener(v -> PhoneUtil.copyToClipboard(meetingTitleInfoBean.getConfID()));
        if (UIUtil.isService3()) {
            setChairmanPwdView(meetingTitleInfoBean);
            tvConfId.setLeftString(UIUtil.splitString(meetingTitleInfoBean.getConfID()));
            if (TextUtils.isEmpty(meetingTitleInfoBean.getGuestPwd())) {
                tvGuestPwd.setVisibility(View.GONE);
            } else {
                tvGuestPwd.setLeftString(meetingTitleInfoBean.getGuestPwd());
            }
            // Tapping while the mask is shown reveals the bean's password, falling back to the
            // stored chairman password when the bean has none. Tapping again restores the mask and
            // the closed-eye icon.
            tvChairmanPwd.setOnSuperTextViewClickListener(v -> {
                if (defChairmanPwd.equals(tvChairmanPwd.getLeftString())) {
                    if (TextUtils.isEmpty(meetingTitleInfoBean.getChairmanPwd())) {
                        tvChairmanPwd.setLeftString(EncryptedSPTool.getString("meeting_chairman"));
                    } else {
                        tvChairmanPwd.setLeftString(meetingTitleInfoBean.getChairmanPwd());
                    }
                    tvChairmanPwd.setRightIcon(R.drawable.ic_eye);
                } else {
                    tvChairmanPwd.setLeftString(defChairmanPwd);
                    tvChairmanPwd.setRightIcon(R.drawable.ic_password_not_view);
                }
            });
        } else {
            tvGuestPwd.setVisibility(View.GONE);
            // Only the part before the first asterisk is displayed, e.g. "123456*789" shows the
            // formatted "123456"; with three or more parts the ID text is left unchanged.
            if (meetingTitleInfoBean.getConfID().contains("*")) {
                String [] textArr = meetingTitleInfoBean.getConfID().split("\\*");
                if (textArr.length == 1) {
                    tvConfId.setLeftString(UIUtil.splitString(textArr[0]));
                } else {
                    if (textArr.length == 2) {
                        tvConfId.setLeftString(UIUtil.splitString(textArr[0]));
                    }
                }
            } else {
                tvConfId.setLeftString(UIUtil.splitString(meetingTitleInfoBean.getConfID()));
            }
            // The row is hidden when neither the bean nor storage holds a chairman password.
            if (TextUtils.isEmpty(meetingTitleInfoBean.getChairmanPwd())
                    && TextUtils.isEmpty(EncryptedSPTool.getString("meeting_chairman"))) {
                linChairmanPwd.setVisibility(View.GONE);
            } else {
                // The reveal toggle, with white icons, is attached only when the stored access
                // number and stored conference ID joined together equal the conference ID, e.g.
                // "8001" plus "23" matches "800123". In that case the row keeps its layout
                // visibility; otherwise it is hidden.
                if ((EncryptedSPTool.getString("vmr_acceddnumber") + EncryptedSPTool.getString("vmr_conf_id")).equals(meetingTitleInfoBean.getConfID())) {
                    tvChairmanPwd.setOnSuperTextViewClickListener(v -> {
                        if (defChairmanPwd.equals(tvChairmanPwd.getLeftString())) {
                            if (TextUtils.isEmpty(meetingTitleInfoBean.getChairmanPwd())) {
                                tvChairmanPwd.setLeftString(EncryptedSPTool.getString("meeting_chairman"));
                            } else {
                                tvChairmanPwd.setLeftString(meetingTitleInfoBean.getChairmanPwd());
                            }
                            tvChairmanPwd.setRightIcon(R.drawable.ic_eye_white);
                        } else {
                            tvChairmanPwd.setLeftString(defChairmanPwd);
                            tvChairmanPwd.setRightIcon(R.drawable.ic_password_not_view_white);
                        }
                    });
                } else {
                    linChairmanPwd.setVisibility(View.GONE);
                }
            }
        }
    }

    private void setPointData(MeetingTitleInfoBean meetingTitleInfoBean) {
        tvTitle.setText(meetingTitleInfoBean.getSubject());
        tvTerminal.setLeftString(meetingTitleInfoBean.getTerminal());
        setStreamImg(MeetingTitleBarController.mCurrentNetLevel);
    }

    @Override
    public View onCreateContentView() {
        // Called by BasePopupWindow to build the popup's content from activity_meeting_title_info.
        return createPopupById(R.layout.activity_meeting_title_info);
    }

    /**
     * Delegates to UiUtils.setNetLevel with the given level and the network icon view.
     */
    public void setStreamImg(int level) {
        UiUtils.setNetLevel(level, imageView);
    }
}
