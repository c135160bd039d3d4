/*
 * Shows the participant list of a running conference and lets the user act on it: raise or lower a
 * hand, request or release the chairman role, mute or unmute everyone, search members and invite
 * contacts. initView binds the widgets and listeners. initData, which uses those widgets, builds
 * the list adapter and asks the presenter to load members and register its broadcast receiver. The
 * contract's view methods (refreshMemberList, upAdapterData, updateSpeaker, refreshBottomMenu,
 * handleChairmanResult) then redraw the screen. Chairman state is read from and written to the
 * shared MeetingController singleton, and the static instance field points at this screen from
 * initView until finish.
 */
package com.talnolin.cloundlink.sponsormeeting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkConfSpeaker;
import com.huawei.ecterminalsdk.base.TsdkConfTerminalType;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.adapter.ConfListAdapterV2;
import com.talnolin.cloundlink.bean.ChoosePersonBean;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.listener.DoubleClickListener;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.mvp.BaseMvpActivityV2;
import com.talnolin.cloundlink.mvp.contract.ParticipantsContract;
import com.talnolin.cloundlink.presenter.ParticipantsPresenterImpl;
import com.talnolin.cloundlink.utils.ActivityUtil;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.LogUtil;
import com.talnolin.cloundlink.utils.UIUtil;
import com.talnolin.cloundlink.widget.BaseBottomSheetDialog;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.SlideRecycleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.core.content.ContextCompat;
import unnamed.PluginDispatcher;
import unnamed.ResponseCallback;
import unnamed.ToastHelper;

public class ParticipantsActivityV2 extends BaseMvpActivityV2<ParticipantsPresenterImpl> implements View.OnClickListener, ParticipantsContract.View {

    public static final String TAG = "ParticipantsActivityV2";

    /**
     * String form of the contact picker request code; onActivityResult parses it back with
     * Integer.parseInt to match results, so it must stay a numeric string.
     */
    public static String selectPersonRequestcode = "100";  //新工作台选择人员requestCode=100

    /**
     * Holds the open screen from initView until finish sets it back to null, so any code reading
     * it must handle null.
     */
    public static ParticipantsActivityV2 instance;

    public TextView mTvHandUp;

    public TextView mTvAllMute;

    public TextView mTvAllUnMute;

    public TextView mTvThird;

    public TextView mTvLeft;

    public TextView mTvRight;

    public TextView mTvRequestChairman;

    public TextView mTvNoPeople;

    public LinearLayout mLlBottom;

    public LinearLayout mLlHavePeople;

    public LinearLayout mLlBottomChairman;

    public LinearLayout mLlSearch;

    public EditText mEtSearchConf;

    public ImageView mIvSearchClear;

    public SlideRecycleView mRecConf;

    public ConfListAdapterV2 mConfListAdapter;

    public Toolbar mToolbar;

    public View mViewDiv;

    public CloudLinkDialog mRequestChairmanDialog;

    public CloudLinkDialog mReleaseChairmanDialog;

    /**
     * Last hand-up state passed in by refreshBottomMenu or updateParView; it picks the hand-up
     * button label.
     */
    public boolean mIsHandUp;

    /**
     * Time in milliseconds of the last accepted add-contact tap, used to drop repeat taps within
     * 500 ms.
     */
    public long mTimeTemp;

    /**
     * Current search filter; afterTextChanged compares new text against it so the list is rebuilt
     * only on a real change.
     */
    public String mKeyWord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_participants;
    }

    @Override
    public void initIntent() {
        // Wakes the screen, keeps it on while this list is open, and lets the window lay out over
        // the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initData() {
        // Must be non-null before any text change reaches afterTextChanged, which calls equals on
        // it.
        mKeyWord = "";
        mConfListAdapter = new ConfListAdapterV2(R.layout.item_conf_list, this, UIUtil.isService3());
        mRecConf.setAdapter(mConfListAdapter);
        mRecConf.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created and attached before the presenter is asked for members, so list
        // updates have somewhere to go.
        mPresenter.initMemberList();
        mPresenter.registerParticipantsBroadcast();
        // Member item taps open the action sheet only when isFlag() is false; the same flag hides
        // both bottom bars in initView and refreshBottomMenu.
        if (!MeetingMgrV2.getInstance().isFlag()) {
            initListener();
        }

        // An isAutoJump extra set to true opens the contact picker straight away.
        if (isAutoJumpContacts()) {
            jumpContacts();
        }
    }


    @Override
    public void finish() {
        // Clears the global shown flag and the static instance before the normal finish, after
        // calling ActivityUtil.moveToFront with this screen.
        Constant.IS_SHOW_PARTICIPANTS = false;
        ActivityUtil.moveToFront(this);
        instance = null;
        super.finish();
    }

    @Override
    public void initView() {
        // Views are looked up first because every later line here uses them.
        initViewClick();
        instance = this;
        // Rebuilds the options menu so the add-contact item follows the current chairman state
        // checked in onCreateOptionsMenu.
        supportInvalidateOptionsMenu();
        if (MeetingMgrV2.getInstance().isFlag()) {
            UIUtil.setVisibility(this, R.id.ll_bottom, false);
            UIUtil.setVisibility(this, R.id.ll_bottom_chairman, false);

        }
        mIvSearchClear.setOnClickListener(this);
        mEtSearchConf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(s)) {
                    mIvSearchClear.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchClear.setVisibility(View.GONE);
                }

                // Only a real keyword change updates the adapter highlight and rebuilds from the
                // manager's current members; typing "a" into an empty box rebuilds, while setting
                // the same text again does not.
                if (!mKeyWord.equals(s.toString())) {
                    mKeyWord = s.toString();
                    if (mConfListAdapter != null) {
                        mConfListAdapter.setKeyWord(mKeyWord);
                        refreshMemberList(MeetingMgrV2.getInstance().getMemberList());
                    }
                }

            }
        });
        // The search box background follows focus.
        mEtSearchConf.setOnFocusChangeListener((v, hasFocus) ->
                mLlSearch.setBackgroundResource(hasFocus ? R.drawable.bg_conf_list_select : R.drawable.bg_conf_list_normal));
        mTvThird.setOnClickListener(this);
        mTvAllMute.setOnClickListener(this);
        mTvAllUnMute.setOnClickListener(this);
        mTvHandUp.setOnClickListener(this);
        mTvRequestChairman.setOnClickListener(this);
        // Both speaker labels open their full text on a double tap.
        initTvClick(mTvLeft);
        initTvClick(mTvRight);
    }

    @Override
    public ParticipantsPresenterImpl createPresenter() {
        // The presenter is built from the launch intent, so launch extras reach it.
        return new ParticipantsPresenterImpl(getIntent());
    }

    /**
     * Only looks up views; all listeners are attached afterwards in initView.
     */
    public void initViewClick() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvNoPeople = (TextView) findViewById(R.id.tv_no_people);
        mTvLeft = (TextView) findViewById(R.id.tv_left);
        mViewDiv = (View) findViewById(R.id.view_div);
        mTvRight = (TextView) findViewById(R.id.tv_right);
        mLlHavePeople = (LinearLayout) findViewById(R.id.ll_have_people);
        mRecConf = (SlideRecycleView) findViewById(R.id.rec_conf);
        mLlBottom = (LinearLayout) findViewById(R.id.ll_bottom);
        mLlBottomChairman = (LinearLayout) findViewById(R.id.ll_bottom_chairman);
        mTvHandUp = (TextView) findViewById(R.id.tv_handup);
        mTvRequestChairman = (TextView) findViewById(R.id.tv_requestchairman);
        mTvAllMute = (TextView) findViewById(R.id.tv_all_mute);
        mTvAllUnMute = (TextView) findViewById(R.id.tv_all_unmute);
        mTvThird = (TextView) findViewById(R.id.tv_more);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        mEtSearchConf = (EditText) findViewById(R.id.et_search_conf);
        mIvSearchClear = (ImageView) findViewById(R.id.iv_search_clear);
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while there is no presenter are logged and ignored.
        if (mPresenter == null) {
            LogUtil.zzz(TAG, "onClick()", new Object[]{"mPresenter is null"});
            return;
        }

        int id = v.getId();
        if (id == R.id.tv_handup) {
            mPresenter.handUpSelf();
        } else if (id == R.id.tv_requestchairman) {
            mPresenter.requestChairman();
        } else if (id == R.id.tv_all_mute) {
            mPresenter.muteConf(true);
        } else if (id == R.id.tv_all_unmute) {
            mPresenter.muteConf(false);
        } else if (id == R.id.tv_more) {
            // The more button passes a null member to the sheet, unlike list item taps, which pass
            // the tapped member.
            List<String> moreContentList = mPresenter.getMoreDialogContents(this);
            mPresenter.showBottomSheetDialog(this, null, moreContentList);
        } else if (id == R.id.iv_search_clear) {
            // Clearing the text runs afterTextChanged, which resets the keyword and rebuilds the
            // unfiltered list.
            mEtSearchConf.setText("");
            mEtSearchConf.clearFocus();
        }
    }

    @Override
    public void handleChairmanResult(Constant.ParticipantEvent event, String mConfID, int result) {
        // A successful request returns RESULT_OK with result_action_request_chairman_success to
        // the caller and closes. A successful release shows a toast, clears the stored
        // meeting_chairman value and closes. Both failure cases update MeetingController; a failed
        // release sets chairman back to true.
        switch (event) {
            case REQUEST_CHAIRMAN_SUCCESS:
                MeetingController.getInstance().setChairman(true);
                Intent intent = new Intent();
                intent.putExtra("result_action_request_chairman_success", true);
                this.setResult(RESULT_OK, intent);
                this.finish();
                break;
            case REQUEST_CHAIRMAN_FAILED:
                MeetingController.getInstance().setChairman(false);
                EncryptedSPTool.putString("meeting_chairman", "");
                // Only failure code 67109017 opens the chairman password dialog; other failures
                // just clear the chairman state.
                if (result == 67109017) {
                    showRequestChairmanDialog();
                }
                break;
            case RELEASE_CHAIRMAN_SUCCESS:
                toast(R.string.cloudLink_meeting_releaseChairmanSuccess);
                MeetingController.getInstance().setChairman(false);
                EncryptedSPTool.putString("meeting_chairman", "");
                this.finish();
                break;
            case RELEASE_CHAIRMAN_FAILED:
                toast(R.string.cloudLink_meeting_releaseChairmanFailed);
                MeetingController.getInstance().setChairman(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void watchText(String s) {
        // Opens WatchAllTextActivityV2 with the text under the all_text extra.
        Intent intent = new Intent(this, WatchAllTextActivityV2.class);
        intent.putExtra("all_text", s);
        this.startActivity(intent);
    }

    @Override
    public void showBottomSheetDialog(BaseBottomSheetDialog dialog) {
        // Does nothing for a null dialog or one already showing, so a second call while it is open
        // shows nothing new.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void showShareDialog(BottomSheetDialog bottomSheetDialog) {
        if (bottomSheetDialog != null && !bottomSheetDialog.isShowing()) {
            bottomSheetDialog.show();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Does nothing until initData has created the adapter.
        Optional.ofNullable(mConfListAdapter).ifPresent(RecyclerView.Adapter::notifyDataSetChanged);
    }

    @Override
    public void refreshBottomMenu(boolean bHandUp) {
        // Stored so updateParView and later label updates start from the presenter's latest state.
        mIsHandUp = bHandUp;

        boolean bChairman = MeetingController.getInstance().isChairman();
        boolean bHideBars = MeetingMgrV2.getInstance().isFlag();
        // With isFlag() true both bars are gone; otherwise a chairman sees only the chairman bar
        // and everyone else only the normal bar.
        mLlBottom.setVisibility(bChairman || bHideBars ? View.GONE : View.VISIBLE);
        mLlBottomChairman.setVisibility(bChairman && !bHideBars ? View.VISIBLE : View.GONE);

        mTvHandUp.setText(mIsHandUp ? R.string.cloudLink_meeting_cancelHandup : R.string.cloudLink_meeting_raiseHand);

        // Hand-up is enabled only when the conference has a chairman and request-chairman only
        // when it has none; with no chairman, hand-up is disabled and greyed while
        // request-chairman is enabled.
        boolean bHasChairman = MeetingController.getInstance().isHasChairman();
        mTvHandUp.setEnabled(bHasChairman);
        mTvHandUp.setTextColor(getResources().getColor(bHasChairman
                ? R.color.participants_color_enabled : R.color.participants_color_disabled));
        mTvRequestChairman.setEnabled(!bHasChairman);
        mTvRequestChairman.setTextColor(getResources().getColor(!bHasChairman
                ? R.color.participants_color_enabled : R.color.participants_color_disabled));
    }

    /**
     * Reuses one dialog and returns early while it is showing.
     */
    private void showRequestChairmanDialog() {
        if (mRequestChairmanDialog == null) {
            mRequestChairmanDialog = new CloudLinkDialog(this);
        }

        if (mRequestChairmanDialog.isShowing()) {
            return;
        }

        mRequestChairmanDialog.setStr_message(getString(R.string.cloudLink_meeting_chairmanpwd), Gravity.START);
        mRequestChairmanDialog.editText_message(true, getString(R.string.cloudLink_login_inputPwd));
        // Confirm sends the typed password, or "1" when the field is empty, then drops the dialog
        // so the next call builds a new one; cancel only dismisses it and keeps it for reuse.
        mRequestChairmanDialog.setYes(getString(R.string.cloudLink_sure), null, () -> {
            mPresenter.requestChairman(TextUtils.isEmpty(mRequestChairmanDialog.getEditTextMessage())
                    ? "1" : mRequestChairmanDialog.getEditTextMessage());
            mRequestChairmanDialog.dismiss();
            mRequestChairmanDialog = null;
        });
        mRequestChairmanDialog.setNo(getString(R.string.cloudLink_cancel), null, () -> {
            mRequestChairmanDialog.dismiss();
        });
        mRequestChairmanDialog.show();
    }

    @Override
    public void releaseChairman() {
        // Asks for confirmation before the presenter releases the role; one dialog is kept and
        // reused, and calls while it is showing are ignored.
        LogUtil.userAction("ParticipantsActivityV2user click releaseChairman");
        if (mReleaseChairmanDialog == null) {
            mReleaseChairmanDialog = new CloudLinkDialog(this);
        }

        if (mReleaseChairmanDialog.isShowing()) {
            return;
        }

        mReleaseChairmanDialog.setStr_message(getString(R.string.cloudLink_meeting_releaseChairmanTip), null);
        mReleaseChairmanDialog.setYes(getString(R.string.cloudLink_sure), null, () -> {
            mPresenter.releaseChairman();
            mReleaseChairmanDialog.dismiss();
        });
        mReleaseChairmanDialog.setNo(getString(R.string.cloudLink_cancel), null, () -> {
            mReleaseChairmanDialog.dismiss();
        });
        mReleaseChairmanDialog.show();
    }

    private void initListener() {
        // Tapping a member opens a sheet of actions built for that member.
        mConfListAdapter.setOnItemClickListener((view, member, position) -> {
            List<String> moreContentList = mPresenter.getMemberDialogContents(this, member);
            mPresenter.showBottomSheetDialog(this, member, moreContentList);
        });
    }

    @Override
    public void refreshMemberList(List<Member> memberList) {
        // Ignores a null list and calls made while there is no presenter.
        if (memberList == null || mPresenter == null) {
            return;
        }
        // Counts members, refreshes the overflow icon and own hand-up state, then groups the list
        // with the current keyword as filter.
        mPresenter.getConfInMemberCount(memberList);
        mToolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_add_contact));
        mPresenter.getIsHandUp(MeetingMgrV2.getInstance().getSelf());
        mPresenter.setMemberListByGroup(memberList, mKeyWord);
    }

    @Override
    public void upParticipantsSize(Long conferenceSize) {
        String title = "";
        if (mToolbar != null) {
            // The member count fills the conferee format string, which becomes the toolbar title;
            // with no toolbar the title is left unset.
            title = String.format(getResources().getString(R.string.cloudLink_meeting_conferee), conferenceSize);
            initToolBar(mToolbar, true, title);
        }


    }

    @Override
    public void updateSpeaker(String[] content, boolean noSpeaker) {
        // noSpeaker switches to the empty-speaker label and tells the adapter no one is speaking;
        // a content array of length 1 or 2 then overrides the visibility, and any other length
        // leaves the labels as they are.
        if (noSpeaker) {
            mLlHavePeople.setVisibility(View.INVISIBLE);
            mTvNoPeople.setVisibility(View.VISIBLE);
            if (mConfListAdapter != null) {
                mConfListAdapter.notifyNoSpeaker(true);
                mConfListAdapter.notifyDataSetChanged();
            }

        }
        // With two entries the left label updates only if its text is non-empty, and the divider
        // and right label appear only when the right text is non-empty.
        if (content.length == 2) {
            mLlHavePeople.setVisibility(View.VISIBLE);
            mTvNoPeople.setVisibility(View.INVISIBLE);
            String left = content[0];
            if (!TextUtils.isEmpty(left)) {
                mTvLeft.setVisibility(View.VISIBLE);
                mTvLeft.setText(left);
            }
            String right = content[1];
            if (!TextUtils.isEmpty(right)) {
                mTvRight.setVisibility(View.VISIBLE);
                mViewDiv.setVisibility(View.VISIBLE);
                mTvRight.setText(right);
            } else {
                mTvRight.setVisibility(View.GONE);
                mViewDiv.setVisibility(View.GONE);
            }
        } else if (content.length == 1) {
            // With one entry the right label turns INVISIBLE and keeps its space, while the
            // divider is GONE.
            mLlHavePeople.setVisibility(View.VISIBLE);
            mTvNoPeople.setVisibility(View.INVISIBLE);
            mTvLeft.setVisibility(View.VISIBLE);
            mTvLeft.setText(content[0]);
            mViewDiv.setVisibility(View.GONE);
            mTvRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void notifySpeakerList(List<TsdkConfSpeaker> list, int err) {
        if (mConfListAdapter == null) {
            return;
        }
        // Keeps only speakers whose isSpeaking is 1 and passes their numbers to the adapter; three
        // speakers flagged 1, 0, 1 give two numbers.
        mConfListAdapter.notifyNoSpeaker(false);
        List<String> speakerList = list.stream().filter(speaker -> speaker.getIsSpeaking()
                == 1).map(speaker -> speaker.getBaseInfo().getNumber()).collect(Collectors.toList());
        mConfListAdapter.addSpeaker(speakerList);
        mConfListAdapter.notifyDataSetChanged();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add-contact is shown only to a chairman who has both a stored login account and a stored
        // value under that account's key.
        String account = EncryptedSPTool.getString(Constant.LOGIN_ACCOUNT);
        String pass = EncryptedSPTool.getString(account);
        getMenuInflater().inflate(R.menu.menu_conf, menu);
        menu.findItem(R.id.action_add).setVisible(MeetingController.getInstance().isChairman()
                && !TextUtils.isEmpty(account) && !TextUtils.isEmpty(pass));
        return true;
    }

    private boolean isAutoJumpContacts() {
        return this.getIntent().getBooleanExtra("isAutoJump", false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Add-contact taps within 500 ms of the last accepted one are dropped; taps at 1000 ms and
        // 1300 ms open the picker once.
        if (item.getItemId() == R.id.action_add) {
            // 进入选择联系人界面
            if (System.currentTimeMillis() - mTimeTemp > 500) {
                mTimeTemp = System.currentTimeMillis();
                jumpContacts();

            }
        } else if (item.getItemId() == R.id.action_share) {
            mPresenter.showShareDialog(this);
        }
        // The superclass still gets every item, including ones handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the plugin dispatcher to open the select-person page with selectPersonRequestcode; both
     * callback outcomes are ignored, and chosen people are handled in onActivityResult when a
     * result carries the same code.
     */
    private void jumpContacts() {
        Map<String, String> invokeParamMap = new HashMap<>();
        invokeParamMap.put("method", "goSelectPerson");
        invokeParamMap.put("requestcode", selectPersonRequestcode);
        PluginDispatcher.getInstance().dispatch(this, "workplatform.provider.openNewPage",
                invokeParamMap, new ResponseCallback<JsonObject>() {
                    @Override
                    public void onResponse(JsonObject result) {

                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage, JsonObject customData) {

                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Sends WATCH_MYSELF_CAMERA_STATE as a local broadcast only on back press, not on other
        // paths through finish.
        Intent intentWatchMyself = new Intent(Constant.WATCH_MYSELF_CAMERA_STATE);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentWatchMyself);
        super.onBackPressed();
    }

    @Override
    public void updateParView(boolean isHandUp) {
        this.mIsHandUp = isHandUp;
        // The label changes only for a non-chairman, who is the one shown the normal bar holding
        // this button.
        if (!MeetingController.getInstance().isChairman()) {
            if (isHandUp) {
                mTvHandUp.setText(getString(R.string.cloudLink_meeting_cancelHandup));
            } else {
                mTvHandUp.setText(getString(R.string.cloudLink_meeting_raiseHand));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results carrying the picker's request code and a resultData extra are used.
        if (resultCode == RESULT_OK) {
            if (requestCode == Integer.parseInt(selectPersonRequestcode) && data.hasExtra("resultData")) {
                String dataResult = data.getStringExtra("resultData");
                if (!TextUtils.isEmpty(dataResult)) { //是否为空
                    Gson gson = new Gson();
                    // resultData is read as a JSON array of people. Each person with a non-empty
                    // sequence id becomes a SIP attendee with a fixed 1920 Kbit/s rate and the
                    // others are skipped, so three picks with one blank id add two attendees.
                    ArrayList<ChoosePersonBean> mChoosePersonBeanList = gson.fromJson(dataResult, new TypeToken<ArrayList<ChoosePersonBean>>() {
                    }.getType());
                    List<TsdkConfAttendeeInfo> tsdkConfAttendeeInfos = new ArrayList<>();
                    for (int i = 0; i < mChoosePersonBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(mChoosePersonBeanList.get(i).getSequenceid())) {
                            TsdkConfAttendeeInfo tsdkConferAttendeeInfo = new TsdkConfAttendeeInfo();
                            tsdkConferAttendeeInfo.setNumber(mChoosePersonBeanList.get(i).getSequenceid());
                            tsdkConferAttendeeInfo.setDisplayName(mChoosePersonBeanList.get(i).getDisplayname());
                            tsdkConferAttendeeInfo.setTerminalType(TsdkConfTerminalType.TSDK_E_CONF_TERMINAL_SIP.getIndex());
                            tsdkConferAttendeeInfo.setTerminalRate("1920 Kbit/s");
                            tsdkConfAttendeeInfos.add(tsdkConferAttendeeInfo);
                        }
                    }
                    // The list can be empty when no pick had an id; it is still passed on.
                    mPresenter.addMembers(tsdkConfAttendeeInfos);
                }
            }
        }

    }

    @Override
    public void upAdapterData(List<Member> memberList) {
        if (mConfListAdapter != null) {
            // Replaces the whole adapter list; it does nothing before the adapter exists.
            mConfListAdapter.replaceData(memberList);
        }
    }

    @Override
    public void toast(String value) {
        // Empty or null text shows no toast.
        if (!TextUtils.isEmpty(value)) {
            ToastHelper.show(value);
        }
    }

    @Override
    public void toast(int id) {
        toast(getString(id));
    }

    private void initTvClick(TextView tvClick) {
        // Acts only on a double tap.
        tvClick.setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                watchText(tvClick.getText().toString());
            }

        });
    }

}
