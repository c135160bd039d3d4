package com.talnolin.cloundlink.mvp.contract;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huawei.ecterminalsdk.base.TsdkConfAttendeeInfo;
import com.huawei.ecterminalsdk.base.TsdkConfSpeaker;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.mvp.view.IView;
import com.talnolin.cloundlink.utils.Constant;
import com.talnolin.cloundlink.widget.BaseBottomSheetDialog;

import java.util.List;

/**
 * 参会成员界面相关契约类
 */
public interface ParticipantsContract {

    /**
     * Screen side of the participants screen; as an IView it also provides loading, failure and
     * network-error handling.
     */
    interface View extends IView {
        void notifyDataSetChanged();

        void updateSpeaker(String[] speakerId, boolean isShow);

        /**
         * The count is passed separately from the speaker list.
         */
        void notifySpeakerList(List<TsdkConfSpeaker> speakers, int size);

        /**
         * 结束会议
         */
        void finish();

        /**
         * 展示分享二维码dialog
         *
         * @param shareDialog
         */
        void showShareDialog(BottomSheetDialog shareDialog);

        /**
         * 处理是否有下拉权
         *
         * @param isConfChair
         */
        void refreshBottomMenu(boolean isConfChair);

        /**
         * 更新列表数据
         *
         * @param list
         */
        void upAdapterData(List<Member> list);

        /**
         * 展示成员dialog或请求主席权限的dialog
         *
         * @param baseBottomSheetDialog
         */
        void showBottomSheetDialog(BaseBottomSheetDialog baseBottomSheetDialog);

        /**
         * 更新参会人数
         *
         * @param number
         */
        void upParticipantsSize(Long number);

        /**
         * 申请主席权限的操作触发
         *
         * @param type
         * @param checkName
         * @param errCode
         */
        void handleChairmanResult(Constant.ParticipantEvent type, String checkName, int errCode);

        /**
         * 更新所在页面元素
         *
         * @param isShowIndividualLayout
         */
        void updateParView(boolean isShowIndividualLayout);

        /**
         * toast msg
         *
         * @param msg
         */
        void toast(String msg);

        /**
         * toast msg
         *
         * @param msg
         */
        void toast(int msg);

        void refreshMemberList(List<Member> memberList);

        /*清除主席权限*/
        void  releaseChairman();

        void  watchText(String pathName);
    }

    /**
     * Presenter side of the participants screen; it does not extend IPresenter, so attach and
     * detach come from the implementing class.
     */
    interface Presenter {
        /**
         * 获取参会成员信息
         *
         * @param confMeetTime
         */
        void getConfInMemberCount(List<Member> confMeetTime);

        /**
         * 通过关键字匹配参会人
         *
         * @param userNumber
         * @param mConfMemberList
         * @return
         */
        List<Member> getMemberListByKeyword(List<Member> mConfMemberList, String userNumber);

        /**
         * 去掉主席成员，其他人按加入会议时间降序排列
         *
         * @param mConfMemberList
         * @return
         */
        List<Member> filterChairman(List<Member> mConfMemberList);

        /**
         * 根据选择的点击事件来对不同的adapter进行赋值
         *
         * @param mConfMemberList
         * @param tabId
         */
        void setMemberListByGroup(List<Member> mConfMemberList, String tabId);

        /**
         * 参会人员添加信息
         *
         * @param mConfMemberList
         */
        void addMembers(List<TsdkConfAttendeeInfo> mConfMemberList);

        /**
         * 初始化参会人员，ready广播接收
         */
        void initMemberList();

        /**
         * 频繁调用会议界面的时候，清空相关数据，放置数据累加
         */
        void registerParticipantsBroadcast();

        /**
         * bottom menu dialog item
         *
         * @param context
         * @return
         */
        List<String> getMoreDialogContents(Context context);

        /**
         * @param context
         * @return
         */
        List<String> getMemberDialogContents(Context context, Member member);

        /**
         * 当前成员是主席和顾问身份，能与其他成员发生交互
         *
         * @param context
         * @param member
         * @param mMemberDialogItemList
         */
        void showBottomSheetDialog(Context context, Member member, List<String> mMemberDialogItemList);

        /**
         * 展示下拉dialog
         *
         * @param context
         */
        void showShareDialog(Context context);

        /**
         * 申请主席
         *
         * @param yourChairmanPwd
         */
        void requestChairman(String yourChairmanPwd);

        /**
         * 释放主席
         */
        void releaseChairman();

        /**
         * true mutes the conference, false unmutes it.
         */
        void muteConf(boolean mute);

        /**
         * Takes no member, so it acts on the local participant.
         */
        void handUpSelf();
    }
}
