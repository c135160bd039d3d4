/*
 * Shared contract for in-conference screens: four int layout codes, a view that takes
 * conference-end, member-list, network, audio-route, toast and layout updates, and a presenter for
 * ending, leaving, muting, the dial pad and audio routing. SponsorMeetingContract's view extends
 * BaseConfView, so that screen must implement all of these callbacks.
 */
package com.talnolin.cloundlink.module.meeting.contract;

import android.util.Pair;
import android.widget.LinearLayout;

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.talnolin.cloundlink.base.BaseContract;
import com.talnolin.cloundlink.bean.meeting.Member;
import com.talnolin.cloundlink.utils.Constant;

import java.util.List;

public interface BaseConfContract {


    /**
     * Four distinct codes, point-to-point or conference, each in voice or video form.
     */
    int LAYOUT_POINT_VOICE=1;
    int LAYOUT_POINT_VIDEO=2;
    int LAYOUT_CONF_VOICE=3;
    int LAYOUT_CONF_VIDEO=4;

    interface BaseConfView extends BaseContract.BaseView {

        void confEnd();
        void leaveConfSuccess();
        void toBackStartService();

        void postponeConf();

        void isShowConfControl(boolean isShow);

        void watchText(String text);
        /**
         * Gives the outcome of a chairman-related participant event for one user name, with res as
         * an int result code.
         */
        void handleChairmanResult(Constant.ParticipantEvent event, String userName, int res);
        void refreshMemberList(List<Member> members);

        void showNetConnectStatus(boolean netFailedFlag);

        void showStreamDialog(boolean b);

        /**
         * Takes the same TsdkMobileAuidoRoute type that switchAudioRoute returns.
         */
        void updateTsDkMobileAudioRoute(TsdkMobileAuidoRoute routeType);

        void auxFailed(int repairStop);

        void showCustomToast(String string);
        void showCustomToast(int stringRes);

        void updateViewEnable();

        void updateView(int viewId, boolean select, Object object);

        /**
         * 切换会议布局
         * @param layoutParam <会议布局类型，空间数量>
         * */
        void updateConfView(Pair<Integer, Integer> layoutParam);

    }

    /**
     * muteConf takes the mute state as an argument, while muteSelf takes none and returns a
     * boolean.
     */
    interface InvitedPresenter extends BaseContract.BasePresenter{


        /**
         * 结束会议
         * */
        void endConf();
        /**
         * 离开会议
         * */
        void leaveConf();
        /**
         * 旁呼拨号盘
         */
        void showDialogKeyboard(LinearLayout mViewGroup);
        /**
         * 是否主席哦
         */
        boolean isChairMan();

        /**
         * 会场静音或取消静音
         */
        void muteConf(boolean mute);

        /**
         * 本端静音
         */
        boolean muteSelf();

        /**
         * 结束手机通话
         */
        void endMobileCall(boolean isHadCall);


        /**
         * 切换音频路由
         * @return 当前音频路由
         */
        TsdkMobileAuidoRoute switchAudioRoute();

      /**
       * Two flags go with an incoming mobile call: whether the service was started, and whether
       * the call is point-to-point.
       */
      void receivedMobileCall(boolean isStartService,boolean isPoint);


    }
}
