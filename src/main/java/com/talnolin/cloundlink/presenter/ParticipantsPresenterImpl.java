/*
 * Local broadcasts reach receiver on any thread and are re-posted to the main looper, where
 * onBroadcast dispatches them. Every view call goes through notifyView, which does nothing once
 * the view is detached. registerParticipantsBroadcast and detachView register and remove the same
 * name array. Member lists are copied, filtered by keyword and ordered with chairmen first on an
 * RxJava io thread, then delivered on the main thread through MemberListObserver. Menu labels from
 * getMoreDialogContents and getMemberDialogContents become bottom-sheet rows; runItem matches a
 * tapped label back to a MeetingMgrV2 call. Most actions report only an immediate non-zero return
 * code as a toast, and later results arrive as broadcasts.
 */
package com.talnolin.cloundlink.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkConfRole;
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo;
import com.huawei.ecterminalsdk.models.conference.TsdkConference;
import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.bean.meeting.ControlOperationsResults;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.listener.DoubleClickListener;
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2;
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController;
import com.talnolin.cloundlink.mvp.contract.ParticipantsContract;
import com.talnolin.cloundlink.mvp.presenter.BasePresenterV2;
import com.talnolin.cloundlink.mvp.view.IView;
import com.talnolin.cloundlink.receiver.LocalBroadcast;
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.utils.EncryptedSPTool;
import com.talnolin.cloundlink.utils.constant.ConfConstant;
import com.talnolin.cloundlink.widget.BaseBottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.BaseObserver;

/**
 * Presenter of the attendee list: follows the meeting broadcasts (members, speakers, hand-up,
 * chairman, mute-all, call end) and runs the list, menu and share actions of the screen.
 */
public class ParticipantsPresenterImpl extends BasePresenterV2<ParticipantsContract.View>
        implements ParticipantsContract.Presenter {

    /**
     * Used both to register and to unregister. Each name needs a matching case in onBroadcast; a
     * name without one falls to default and is ignored.
     */
    public String[] broadcastNames = {"com.talnolin.cloundlink.conf.confstateupdate",
            "com.talnolin.cloundlink.conf.speakerlistind", "com.talnolin.cloundlink.conf.requestchairmanresult",
            "com.talnolin.cloundlink.conf.releasechairmanresult", "com.talnolin.cloundlink.conf.handupresult",
            "com.talnolin.cloundlink.conf.cancelhandupresult", "com.talnolin.cloundlink.conf.muteconfresult",
            "com.talnolin.cloundlink.conf.unmuteconfresult", "com.talnolin.cloundlink.conf.addattendeeresult",
            "com.talnolin.cloundlink.conf.hangupattendeeresult", "com.talnolin.cloundlink.call.end"};

    /**
     * Bound to the main looper, so every onBroadcast runs on the main thread whichever thread sent
     * the broadcast.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    // Broadcasts may come from SDK threads; the view is only touched on the main thread.
    public LocalBroadcastReceiver receiver = (action, obj) -> uiHandler.post(() -> onBroadcast(action, obj));

    public ParticipantsPresenterImpl(Intent intent) {
    }

    /**
     * Runs the action on the attached view; after detachView it is dropped.
     */
    public void notifyView(Consumer<ParticipantsContract.View> action) {
        if (mRootView != null) {
            action.accept(mRootView);
        }
    }

    /**
     * The type of obj depends on the action: TsdkConfSpeakerInfo for speakers, ChairmanResult for
     * the chair results, and an Integer result code for the hand-up, mute and attendee results,
     * where 0 means success. Those Integer actions need a non-null obj, because it is unboxed.
     */
    private void onBroadcast(String action, Object obj) {
        switch (action) {
            case "com.talnolin.cloundlink.conf.confstateupdate":
                notifyView(view -> view.refreshMemberList(MeetingMgrV2.getInstance().getCurrentConferenceMemberList()));
                break;
            case "com.talnolin.cloundlink.conf.speakerlistind": {
                TsdkConfSpeakerInfo info = (TsdkConfSpeakerInfo) obj;
                // Worked out before the lambda so the lambda can capture it. A null info or zero
                // speakers sends an empty array with true, and notifySpeakerList is skipped.
                boolean noSpeaker = info == null || info.getSpeakerNum() == 0;
                notifyView(view -> {
                    view.updateSpeaker(noSpeaker ? new String[0] : MeetingMgrV2.getInstance().getSpeakers(), noSpeaker);
                    if (!noSpeaker) {
                        view.notifySpeakerList(info.getSpeakers(), info.getSpeakerNum());
                    }
                });
                break;
            }
            case "com.talnolin.cloundlink.conf.requestchairmanresult":
            case "com.talnolin.cloundlink.conf.releasechairmanresult": {
                ControlOperationsResults.ChairmanResult result = (ControlOperationsResults.ChairmanResult) obj;
                // Both actions share this branch; the suffix picks request or release, and a
                // result of 0 picks success. For example, a release with result 5 gives
                // RELEASE_CHAIRMAN_FAILED, and the view receives code 5.
                boolean request = action.endsWith("requestchairmanresult");
                Constant.ParticipantEvent event = result.getResult() == 0
                        ? (request ? Constant.ParticipantEvent.REQUEST_CHAIRMAN_SUCCESS : Constant.ParticipantEvent.RELEASE_CHAIRMAN_SUCCESS)
                        : (request ? Constant.ParticipantEvent.REQUEST_CHAIRMAN_FAILED : Constant.ParticipantEvent.RELEASE_CHAIRMAN_FAILED);
                notifyView(view -> view.handleChairmanResult(event, result.getName(), result.getResult()));
                break;
            }
            case "com.talnolin.cloundlink.conf.handupresult":
            case "com.talnolin.cloundlink.conf.cancelhandupresult": {
                // The leading dot matters: "cancelhandupresult" also ends in "handupresult", but
                // not in ".handupresult", so only a raise gives true.
                boolean handUp = action.endsWith(".handupresult");
                // A non-zero code shows only the failure toast, and break skips the success path
                // below.
                if ((int) obj != 0) {
                    notifyView(view -> view.toast(handUp ? R.string.cloudLink_meeting_handupFail : R.string.cloudLink_meeting_cancelHandupFail));
                    break;
                }
                notifyView(view -> {
                    // The view receives true after a raise and false after lowering.
                    view.updateParView(handUp);
                    view.toast(handUp ? R.string.cloudLink_meeting_handupSuccess : R.string.cloudLink_meeting_handDownSuccess);
                });
                break;
            }
            case "com.talnolin.cloundlink.conf.muteconfresult":
            case "com.talnolin.cloundlink.conf.unmuteconfresult": {
                // As with hand-up, ".muteconfresult" excludes "unmuteconfresult", which ends in
                // "muteconfresult" without the dot.
                boolean mute = action.endsWith(".muteconfresult");
                if ((int) obj != 0) {
                    notifyView(view -> view.toast(mute ? R.string.cloudLink_meeting_muteConfFail : R.string.cloudLink_meeting_unMuteConfFail));
                    break;
                }
                notifyView(view -> view.toast(mute ? R.string.cloudLink_meeting_muteAllConf : R.string.cloudLink_meeting_cancelAllConf));
                break;
            }
            case "com.talnolin.cloundlink.conf.addattendeeresult":
            case "com.talnolin.cloundlink.conf.hangupattendeeresult":
                // Only failures show a message; a success here gives no toast.
                if ((int) obj != 0) {
                    notifyView(view -> view.toast(R.string.cloudLink_meeting_failed));
                }
                break;
            case "com.talnolin.cloundlink.call.end":
                // The end of the call closes this screen.
                notifyView(ParticipantsContract.View::finish);
                break;
            default:
                break;
        }
    }

    @Override
    public void detachView() {
        // Uses the same array as registration. Runnables already posted to uiHandler may still
        // run, and they reach the view only through notifyView.
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames);
        super.detachView();
    }

    @Override
    public void registerParticipantsBroadcast() {
        // Must be called before any broadcast reaches this presenter; detachView removes the
        // registration.
        LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames);
    }

    @Override
    public void initMemberList() {
        notifyView(view -> view.refreshMemberList(MeetingMgrV2.getInstance().getCurrentConferenceMemberList()));
    }

    /**
     * The title counts only the members who are in the meeting now.
     */
    @Override
    public void getConfInMemberCount(List<Member> members) {
        // Only IN_CONF status counts: 5 members with 3 in the meeting give a title count of 3.
        long count = members.stream().filter(m -> m.getStatus() == ConfConstant.ParticipantStatus.IN_CONF).count();
        notifyView(view -> view.upParticipantsSize(count));
    }

    public void getIsHandUp(Member self) {
        // A null self shows the menu as not raised.
        notifyView(view -> view.refreshBottomMenu(self != null && self.isHandUp()));
    }

    /**
     * Filters and orders a copy of the list off the main thread; the result replaces the adapter's
     * data.
     */
    @Override
    public void setMemberListByGroup(List<Member> members, String keyword) {
        // The shallow copy keeps later changes to the caller's list from reaching the background
        // work. The Member objects themselves are still shared.
        List<Member> copy = new ArrayList<>(members);
        // Filters by keyword first, then moves chairmen to the front; both steps run on the io
        // scheduler, and the list is delivered on the main thread.
        Observable.fromCallable(() -> filterChairman(getMemberListByKeyword(copy, keyword)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MemberListObserver());
    }

    /**
     * Members whose name or number contains the keyword; an empty keyword keeps them all.
     */
    @Override
    public List<Member> getMemberListByKeyword(List<Member> members, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // Returns the same list, not a copy; filterChairman then builds a new one anyway.
            return members;
        }
        List<Member> result = new ArrayList<>();
        for (Member member : members) {
            // The match is case-sensitive. A null name or number never matches on that field; for
            // example, keyword "12" matches number "8001234".
            if ((member.getDisplayName() != null && member.getDisplayName().contains(keyword))
                    || (member.getNumber() != null && member.getNumber().contains(keyword))) {
                result.add(member);
            }
        }
        return result;
    }

    /**
     * Puts the chairman first, the other members keep their order.
     */
    @Override
    public List<Member> filterChairman(List<Member> members) {
        List<Member> result = new ArrayList<>();
        for (Member member : members) {
            // Each chairman goes to index 0, so the last chairman found comes first: [A, B(chair),
            // C, D(chair)] becomes [D, B, A, C].
            if (member.getRole() == TsdkConfRole.TSDK_E_CONF_ROLE_CHAIRMAN) {
                result.add(0, member);
            } else {
                result.add(member);
            }
        }
        return result;
    }

    @Override
    public void addMembers(List<TsdkConfAttendeeInfo> attendees) {
        // Only an immediate non-zero return shows a toast; the final outcome comes later through
        // the addattendeeresult broadcast.
        if (MeetingMgrV2.getInstance().addAttendees(attendees) != 0) {
            notifyView(view -> view.toast(R.string.cloudLink_meeting_failed));
        }
    }

    /**
     * Raises the own hand, or lowers it when it is up; the result arrives as a broadcast.
     */
    @Override
    public void handUpSelf() {
        Member self = MeetingMgrV2.getInstance().getSelf();
        // Passes the opposite of the current state. If the hand is up, this is a lowering attempt,
        // so a failure shows the cancel text. A null self does nothing.
        if (self != null && MeetingMgrV2.getInstance().handup(!self.isHandUp(), self) != 0) {
            notifyView(view -> view.toast(self.isHandUp() ? R.string.cloudLink_meeting_cancelHandupFail : R.string.cloudLink_meeting_handupFail));
        }
    }

    /**
     * Asks for the chair without a password; when one is needed the result (67109017) opens the
     * password dialog.
     */
    public void requestChairman() {
        requestChairman("");
    }

    @Override
    public void requestChairman(String chairmanPwd) {
        // Stores the password only when the request call returns 0 and the password is not empty,
        // so the no-argument overload never stores anything. The password must not be null, since
        // isEmpty is called on it.
        if (MeetingMgrV2.getInstance().requestChairman(chairmanPwd) == 0 && !chairmanPwd.isEmpty()) {
            EncryptedSPTool.putString("meeting_chairman", chairmanPwd);
        }
    }

    @Override
    public void releaseChairman() {
        // Only an immediate failure shows here; other outcomes arrive as releasechairmanresult
        // broadcasts.
        if (MeetingMgrV2.getInstance().releaseChairman() != 0) {
            notifyView(view -> view.toast(R.string.cloudLink_meeting_releaseChairmanFailed));
        }
    }

    @Override
    public void muteConf(boolean mute) {
        // Only a non-zero return shows a toast, with the text chosen by mute.
        if (MeetingMgrV2.getInstance().muteConf(mute) != 0) {
            notifyView(view -> view.toast(mute ? R.string.cloudLink_meeting_muteAllConfFail : R.string.cloudLink_meeting_unMuteConfFail));
        }
    }

    /**
     * The chairman's "more" menu: lock or unlock the meeting, release the chair.
     */
    @Override
    public List<String> getMoreDialogContents(Context context) {
        List<String> items = new ArrayList<>();
        TsdkConference conference = MeetingMgrV2.getInstance().getCurrentConference();
        // A locked meeting offers unlock; an unlocked or missing conference offers lock. runItem
        // matches these same labels.
        items.add(context.getString(conference != null && conference.isLock() ? R.string.cloudLink_meeting_unlock : R.string.cloudLink_meeting_lock));
        items.add(context.getString(R.string.cloudLink_meeting_releaseChairman));
        return items;
    }

    /**
     * Everyone may mute or unmute themselves and watch others; the chairman may also mute,
     * broadcast, hang up, redial and remove members.
     */
    @Override
    public List<String> getMemberDialogContents(Context context, Member member) {
        List<String> items = new ArrayList<>();
        // The chairman flag is the viewer's own role from MeetingController, not the tapped
        // member's. For example, a chairman tapping another member in the meeting gets mute or
        // unmute, watch, broadcast, hang up and delete. A chairman tapping an absent member gets
        // redial and delete. Anyone else tapping themselves in the meeting gets only mute or
        // unmute. Anyone else tapping an absent member gets an empty list.
        boolean chairman = MeetingController.getInstance().isChairman();
        boolean inConf = member.getStatus() == ConfConstant.ParticipantStatus.IN_CONF;
        if (inConf && (chairman || member.isSelf())) {
            items.add(context.getString(member.isMute() ? R.string.cloudLink_participants_unmute : R.string.cloudLink_participants_mute));
        }
        if (inConf && !member.isSelf()) {
            items.add(context.getString(R.string.cloudLink_participants_watch));
        }
        if (chairman && !member.isSelf()) {
            if (inConf) {
                items.add(context.getString(R.string.cloudLink_meeting_brocast));
                items.add(context.getString(R.string.cloudLink_meeting_hangUp));
            } else {
                items.add(context.getString(R.string.cloudLink_participants_redial));
            }
            items.add(context.getString(R.string.cloudLink_meeting_deleteAttend));
        }
        return items;
    }

    /**
     * Shows the items as a bottom sheet; a tap closes it and runs the item on the member (null for
     * the "more" menu).
     */
    @Override
    public void showBottomSheetDialog(Context context, Member member, List<String> items) {
        // The dialog is built even when no view is attached; notifyView then drops it.
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (String item : items) {
            TextView text = new TextView(context);
            text.setText(item);
            // Padding values are raw pixels, not dp.
            text.setPadding(48, 36, 48, 36);
            text.setOnClickListener(v -> {
                // The sheet is dismissed before the action runs, so it closes even when the action
                // ends the screen.
                dialog.dismiss();
                runItem(context, member, item);
            });
            list.addView(text);
        }
        dialog.setContentView(list);
        notifyView(view -> view.showBottomSheetDialog(dialog));
    }

    /**
     * Works by comparing label text with strings resolved from the same Context, so labels must
     * come from that context's language. A label that matches no string does nothing. The member
     * is null for the "more" menu, and those branches never read it.
     */
    private void runItem(Context context, Member member, String item) {
        MeetingMgrV2 mgr = MeetingMgrV2.getInstance();
        if (item.equals(context.getString(R.string.cloudLink_meeting_lock))) {
            mgr.setMeetingLock(true);
        } else if (item.equals(context.getString(R.string.cloudLink_meeting_unlock))) {
            mgr.setMeetingLock(false);
        } else if (item.equals(context.getString(R.string.cloudLink_meeting_releaseChairman))) {
            // Releasing is handed to the view, not called on the manager directly.
            notifyView(ParticipantsContract.View::releaseChairman);
        } else if (item.equals(context.getString(R.string.cloudLink_participants_mute))) {
            mgr.muteAttendee(member, true);
        } else if (item.equals(context.getString(R.string.cloudLink_participants_unmute))) {
            mgr.muteAttendee(member, false);
        } else if (item.equals(context.getString(R.string.cloudLink_participants_watch))) {
            // The watched member is passed by local broadcast, then this screen closes.
            LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_watch_member", member);
            notifyView(ParticipantsContract.View::finish);
        } else if (item.equals(context.getString(R.string.cloudLink_meeting_brocast))) {
            mgr.broadcastAttendee(member, true);
        } else if (item.equals(context.getString(R.string.cloudLink_meeting_hangUp))) {
            mgr.hangupAttendee(member);
        } else if (item.equals(context.getString(R.string.cloudLink_participants_redial))) {
            mgr.redialAttendee(member);
        } else if (item.equals(context.getString(R.string.cloudLink_meeting_deleteAttend))) {
            mgr.removeAttendee(member);
        }
    }

    /**
     * Shows the meeting subject and ID to pass on; a double tap opens the whole text.
     */
    @Override
    public void showShareDialog(Context context) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        TextView text = new TextView(context);
        text.setPadding(48, 48, 48, 48);
        // The subject and meeting ID fill the placeholders of the share text resource.
        text.setText(context.getString(R.string.cloudLink_participants_share_text,
                MeetingMgrV2.getInstance().getSubject(), MeetingMgrV2.getInstance().getMeetingId()));
        // The listener keeps the TextView so it can read the text at tap time.
        text.setOnClickListener(new ShareTextClickListener(text));
        dialog.setContentView(text);
        notifyView(view -> view.showShareDialog(dialog));
    }

    /**
     * Member list results go to the view adapter. An error only dismisses the loading indicator,
     * with no message. A successful result does not dismiss it here.
     */
    public class MemberListObserver extends BaseObserver<List<Member>> {
        @Override
        public void onError(Throwable e) {
            // Only dismissLoading is called, so a failed load leaves the adapter data as it was.
            notifyView(IView::dismissLoading);
        }

        @Override
        public void onNext(List<Member> list) {
            // The list is the new one built by filterChairman and replaces the adapter's data.
            notifyView(view -> view.upAdapterData(list));
        }
    }

    public class ShareTextClickListener extends DoubleClickListener {
        /**
         * Holds the share TextView whose text a double tap passes to the view.
         */
        public final TextView textView;

        public ShareTextClickListener(TextView textView) {
            this.textView = textView;
        }

        @Override // com.talnolin.cloundlink.listener.DoubleClickListener
        public void onDoubleClick(View view) {
            // The text is read when the double click happens, not when the listener is built, so
            // later edits to the TextView are passed to watchText.
            notifyView(participantsView -> participantsView.watchText(textView.getText().toString()));
        }
    }
}
