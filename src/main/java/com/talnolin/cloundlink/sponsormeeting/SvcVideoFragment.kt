/*
 * Shows one page of a video meeting's gallery: either a four-pane layout with the local user plus
 * up to three remote members, or a two-pane layout with the local user plus one remote member.
 * Arguments give the member list, the page number and the call info. lazyLoad and onResume then
 * filter the members for this page, pick the layout, attach the view containers through the
 * presenter and subscribe to remote video streams. Local broadcasts are forwarded as messages to a
 * main-thread UIHandler, which refreshes names, speaker borders or subscriptions. The receiver is
 * registered only while the page is visible to the user, and the bottom-bar listener lives from
 * onCreateView to onDestroyView.
 */
package com.talnolin.cloundlink.sponsormeeting

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.huawei.ecterminalsdk.base.TsdkConfSpeakerInfo
import com.huawei.ecterminalsdk.base.TsdkWatchSvcAttendees
import com.talnolin.cloundlink.R
import com.talnolin.cloundlink.bean.meeting.Member
import com.talnolin.cloundlink.bean.meeting.MyTsdkCallInfo
import com.talnolin.cloundlink.module.meeting.manger.VideoMgr
import com.talnolin.cloundlink.modulev2.manager.LoginMangerV2
import com.talnolin.cloundlink.modulev2.manager.MeetingMgrV2
import com.talnolin.cloundlink.modulev2.ui.controller.MeetingController
import com.talnolin.cloundlink.modulev2.ui.controller.SvcWatchStatus
import com.talnolin.cloundlink.modulev2.ui.controller.view.IMeetingBottomChanged
import com.talnolin.cloundlink.modulev2.utils.ListTools
import com.talnolin.cloundlink.receiver.LocalBroadcast
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver
import com.talnolin.cloundlink.utils.LogUtil
import com.talnolin.cloundlink.utils.ScreenUtil
import com.talnolin.cloundlink.utils.UIUtil
import com.talnolin.cloundlink.utils.constant.ConfConstant
import com.talnolin.cloundlink.widget.VideoLayout
import com.talnolin.cloundlink.widget.VideoTwoLayout
import unnamed.ToastHelper
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * svc 视频界面
 */
class SvcVideoFragment : LazyloadFragment(), SVCVideoFragmentContract.SVCVideoFragmentView, IMeetingBottomChanged {

    /**
     * Message.what codes that onBroadcastReceived posts to UIHandler, one per broadcast it listens
     * for; UIHandler.handleMessage switches on the same values.
     */
    companion object {
        const val TAG = "SVCVideoFragment"
        const val EXTRA_MEMBER_LIST = "member_list"
        const val EXTRA_PAGE = "page"
        const val EXTRA_CALL_INFO = "call_info"
        const val SVC_REFRESH = 110
        const val ADD_LOCAL_VIEW = 111
        const val WHO_SAY = 119
        const val BAND_WATCH = 150
        const val REFRESH_SC_STATE = 168

        /**
         * Packs the member list, page and call info into the fragment arguments, which getData
         * reads back under the same keys. The list is cast to Serializable, so the list passed in
         * must be a serializable implementation for the cast to succeed.
         */
        fun getInstance(mMemberList: List<Member>, page: Int, myJoinTSDKCallInfo: MyTsdkCallInfo): SvcVideoFragment {
            val fragment = SvcVideoFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_MEMBER_LIST, mMemberList as Serializable)
            bundle.putInt(EXTRA_PAGE, page)
            bundle.putSerializable(EXTRA_CALL_INFO, myJoinTSDKCallInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created in onCreateView. Every presenter call uses a safe call, so the video container and
     * removal calls are skipped if it does not exist yet.
     */
    private var mPresenter: SVCVideoFragmentPresenter? = null
    private var mMemberList: List<Member>? = null
    private var page: Int = 0
    /**
     * Supplies the SSRC table start and end used as label ids when subscribing. The ADD_LOCAL_VIEW
     * message also checks it to see whether the call is SVC; while it is null, the watch methods
     * return without subscribing.
     */
    private var myJoinTSDkCallInfo: MyTsdkCallInfo? = null

    /**
     * 视图控件显示的个数
     */
    private var windowAmount: Int = 4
    /**
     * 记录svc带宽对应的视频尺寸
     */
    private var bandVideoSize: IntArray? = null
    /**
     * 当前应该展示的成员集合
     */
    var watchMembers: List<Member> = emptyList()
        /**
         * Only setWatchMembers assigns this. Its size decides whether window d is hidden (exactly
         * two members) or shown (more than two).
         */
        private set

    /**
     * Registered together in setUserVisibleHint when the page becomes visible, and unregistered
     * together when it is hidden and again in onDestroy. Each name is matched literally in
     * onBroadcastReceived.
     */
    private val broadcastNames = arrayOf(
            "com.talnolin.cloundlink.conf.refreshsvcview",
            "com.talnolin.cloundlink.call.addlocalview",
            "com.talnolin.cloundlink.conf.speakerlistind",
            "com.talnolin.cloundlink.bandChangedWatch",
            "com.talnolin.cloundlink.scchangerefresh"
    )

    /**
     * Forwards each broadcast to onBroadcastReceived, which only posts messages, so all view work
     * happens on the main looper rather than on the thread the broadcast arrives on.
     */
    private val receiver: LocalBroadcastReceiver = LocalBroadcastReceiver { broadcastName, data ->
        onBroadcastReceived(broadcastName, data)
    }

    /**
     * Created in initView. Until then onBroadcastReceived drops every broadcast.
     */
    private var uiHandler: UIHandler? = null

    override fun setContentView(): Int {
        return R.layout.fragment_svc_video
    }

    /**
     * Registers for bottom-controller visibility changes before the view is inflated;
     * onDestroyView removes the registration, so bottomChanged only runs while a view may exist.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //监听底部控制器的位置是否改变
        MeetingController.getInstance().registerBottomChanged(this)
        //创建P层
        mPresenter = SVCVideoFragmentPresenter()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.showTaggedLog(TAG, "onViewCreated:  page == $page")
        // The container is attached here only if the lazy load has already happened; otherwise
        // lazyLoad attaches it later.
        if (isLoad) {
            //填充容器
            fillContainer(windowAmount)
        }
    }

    /**
     * Held by the handler through a WeakReference, so queued messages do not keep a destroyed
     * fragment alive.
     */
    override fun initView(view: View) {
        uiHandler = UIHandler(this)
    }

    /**
     * A single tap on the background or on any video window shows the label. The second gesture
     * callback is a double tap, and it maps windows to positions in the manager's watch member
     * list.
     */
    override fun initListener() {
        view?.findViewById<FrameLayout>(R.id.container_fl)?.setOnClickListener {
            showLabel()
        }
        // Window a is the local user's pane in four-pane mode, so its double tap does nothing.
        view?.findViewById<FrameLayout>(R.id.conf_remote_video_a)?.let {
            it.setGestureListener({
                showLabel()
            }, { })
        }
        // In four-pane mode windows b, c and d map to watch member positions 0, 1 and 2.
        view?.findViewById<FrameLayout>(R.id.conf_remote_video_b)?.let {
            it.setGestureListener({
                showLabel()
            }, {
                doubleClickRemoteVideo(0)
            })
        }
        view?.findViewById<FrameLayout>(R.id.conf_remote_video_c)?.let {
            it.setGestureListener({
                showLabel()
            }, {
                doubleClickRemoteVideo(1)
            })
        }
        view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.let {
            it.setGestureListener({
                showLabel()
            }, {
                doubleClickRemoteVideo(2)
            })
        }
        // Window e holds the local user in two-pane mode, so its double tap does nothing.
        view?.findViewById<FrameLayout>(R.id.conf_remote_video_e)?.let {
            it.setGestureListener({
                showLabel()
            }, { })
        }
        view?.findViewById<FrameLayout>(R.id.conf_remote_video_f)?.let {
            it.setGestureListener({
                showLabel()
            }, {
                // Window f is the single remote pane in two-pane mode. Its double tap watches
                // member 0 only when videoJoinMeeting is at least 3; with fewer it is ignored.
                if (MeetingController.getInstance().videoJoinMeeting >= 3) {
                    doubleClickRemoteVideo(0)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtil.showTaggedLog(TAG, "onResume $isAvailable")
        // A visible page rebuilds its surfaces and subscriptions, because onPause removed the
        // local surface. A hidden page only fixes its layout and does not subscribe.
        if (isAvailable) {
            onResumeLoadSurface()
        } else {
            //视图控件显示的个数设置
            setWindowAmount()
        }
    }

    /**
     * 重新加载surface
     */
    private fun onResumeLoadSurface() {
        LogUtil.showTaggedLog(TAG, "onResumeLoadSurface:  page == $page")
        // Done before any layout work on every load or resume of a page, and only when the host is
        // SponsorMeetingActivity.
        if (activity != null && activity is SponsorMeetingActivity) {
            (activity as SponsorMeetingActivity).setRemote(false)
        }
        //视图控件显示的个数设置
        setWindowAmount()
        // Order matters: setWindowAmount sets windowAmount, which fillContainer and svcWatchModel
        // read to choose the panes and the number of streams.
        fillContainer(windowAmount)
        LogUtil.showTaggedJsonLog(TAG, "onResumeLoadSurface", "svcWatchModel")
        svcWatchModel(windowAmount)
    }

    /**
     * Runs the full load for the first time the page is shown. Unlike onResumeLoadSurface it also
     * recomputes watchMembers from the member list.
     */
    override fun lazyLoad() {
        LogUtil.showTaggedLog(TAG, "lazyLoad:  page == $page")
        if (activity != null && activity is SponsorMeetingActivity) {
            (activity as SponsorMeetingActivity).setRemote(false)
        }
        // Must run before setWindowAmount and svcWatchModel, because both use watchMembers.size to
        // decide whether window d is shown. It dereferences mMemberList with !!, so getData or
        // setMembers must have set it first.
        setWatchMembers()
        //视图控件显示的个数设置
        setWindowAmount()
        fillContainer(windowAmount)
        LogUtil.showTaggedJsonLog(TAG, "lazyLoad", "svcWatchModel")
        svcWatchModel(windowAmount)
    }

    override fun onPause() {
        super.onPause()
        LogUtil.showTaggedLog(TAG, "onPause removeSurfaceView" + isVisible)
        // The local video surface is only detached when the fragment is visible, because only then
        // is it attached to this page's container.
        if (isVisible) {
            mPresenter?.removeSurfaceView(VideoMgr.getInstance().localVideoView)
        }
    }

    /**
     * 当前fragment是否可见
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // isAvailable tracks visibility to the user; onResume and the isAvailable() override both
        // read it.
        isAvailable = isVisibleToUser
        if (isAvailable) {
            LocalBroadcast.getInstance().registerBroadcast(receiver, broadcastNames)
        } else {
            if (mPresenter != null) {
                // Leaving the page drops every SVC window and the presenter's video before the
                // receiver is unregistered. It is skipped if onCreateView has not created the
                // presenter yet.
                VideoMgr.getInstance().removeAllSvcVideoWindow()
                mPresenter!!.removeVideo(isAdded)
            }
            LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames)
        }
    }

    override fun bottomChanged(visibility: Int) {
        // 56 dp when the bottom controller is visible and 0 otherwise. It is applied to the name
        // labels c, d and f so they are not covered.
        val margin = if (visibility == View.VISIBLE) 56 else 0
        setViewMarginBottom(view?.findViewById<TextView>(R.id.tv_name_c), margin)
        setViewMarginBottom(view?.findViewById<TextView>(R.id.tv_name_d), margin)
        setViewMarginBottom(view?.findViewById<TextView>(R.id.tv_name_f), margin)
    }

    /**
     * 设置控件的底部外边距
     */
    private fun setViewMarginBottom(view: View?, margin: Int) {
        // Converts the dp value to pixels with ScreenUtil and writes it back as the bottom margin.
        // The view's parent must use RelativeLayout params.
        val params = view?.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = ScreenUtil.dp2ps(requireContext(), margin.toFloat())
        view?.layoutParams = params
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MeetingController.getInstance().unRegisterBottomChanged(this)
    }

    /**
     * Unregisters again on destroy, covering the case where the page is destroyed while still
     * visible and setUserVisibleHint(false) never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtil.showTaggedLog(TAG, "onDestroy: page == $page")
        LocalBroadcast.getInstance().unRegisterBroadcast(receiver, broadcastNames)
    }

    /**
     * Reads back the three arguments written by getInstance; the casts assume those same keys and
     * types are present.
     */
    override fun getData() {
        val args = arguments
        mMemberList = args?.getSerializable(EXTRA_MEMBER_LIST) as List<Member>
        page = args.getInt(EXTRA_PAGE)
        myJoinTSDkCallInfo = args.getSerializable(EXTRA_CALL_INFO) as MyTsdkCallInfo
    }

    /**
     * Only stores the list. The layout and watch members change on the next setWindowAmount or
     * setWatchMembers call, not here.
     */
    fun setMembers(mMemberList: List<Member>?) {
        this.mMemberList = mMemberList
    }

    /**
     * 通过svc显示规格，改变分屏布局
     */
    private fun svcWatchModel(amount: Int) {
        // Alternates between two subscription orders. When svcBigConfListFlag is false, labels
        // count down from the table end; when it is true, they count up from the table start. The
        // flag is flipped at the end, so consecutive calls alternate.
        if (!MeetingController.getInstance().svcBigConfListFlag) {
            watchSvcAttendeesDel(amount)
        } else {
            watchSvcAttendees(amount)
        }
        val memberVideoSize = MeetingMgrV2.getInstance().memberVideoSize
        // Window d is hidden and emptied when the manager reports memberVideoSize 3 or this page
        // has exactly two watch members, and shown when there are more than two. setWindowAmount
        // repeats the same rule.
        if (memberVideoSize == 3 || watchMembers.size == 2) {
            view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.visibility = View.GONE
            view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.removeAllViews()
        } else if (watchMembers.size > 2) {
            view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.visibility = View.VISIBLE
        }
        // The flag lives on the shared MeetingController, so any other page calling svcWatchModel
        // flips the same value.
        MeetingController.getInstance().svcBigConfListFlag = !MeetingController.getInstance().svcBigConfListFlag
    }

    /**
     * 通过svc定位方式订阅画面，label从起始值递增
     */
    private fun watchSvcAttendees(size: Int) {
        LogUtil.showTaggedLog(TAG, "SVC watchSvcAttendees: $size" + "  page == $page")
        if (myJoinTSDkCallInfo == null) {
            return
        }
        // Labels are assigned upward from the SSRC table start. For example, start 10 in four-pane
        // mode gives labels 10, 11 and 12.
        val tableStart: Int = myJoinTSDkCallInfo!!.getSsrcTableStart()
        MeetingController.getInstance().svcWatchStatus = SvcWatchStatus.GALLERY_WATCH
        // One pane is the local user, so only size - 1 remote streams are requested: 3 for the
        // four-pane layout and 1 for the two-pane layout.
        val amount = size - 1
        var label = tableStart
        val attendees: MutableList<TsdkWatchSvcAttendees> = mutableListOf()
        for (i in 0 until amount) {
            val selectAttendee = TsdkWatchSvcAttendees()
            // Every stream requests the same width and height, taken from getVideoSize for the
            // number of remote streams.
            val videoSize: IntArray = MeetingController.getInstance().getVideoSize(amount)
            selectAttendee.width = videoSize[0]
            selectAttendee.height = videoSize[1]
            selectAttendee.lableId = label++

            attendees.add(selectAttendee)
        }
        // A nonzero result is only logged. The subscription is not retried, and svcWatchModel
        // still flips the flag.
        val watchFourSvcAttendee = MeetingMgrV2.getInstance().watchFourSvcAttendee(attendees, page)
        if (watchFourSvcAttendee != 0) {
            LogUtil.showTaggedLog(TAG, "watchSvcAttendee fail result : $watchFourSvcAttendee")
        }
    }

    /**
     * 通过svc定位方式订阅画面，label从结束值递减
     */
    private fun watchSvcAttendeesDel(size: Int) {
        LogUtil.showTaggedLog(TAG, "SVC watchSvcAttendeesDel: $size" + "  page == $page")
        if (myJoinTSDkCallInfo == null) {
            return
        }
        // Labels are assigned downward from the SSRC table end. For example, end 20 in four-pane
        // mode gives labels 20, 19 and 18.
        var label: Int = myJoinTSDkCallInfo!!.getSsrcTableEnd()
        val amount = size - 1
        val attendees: MutableList<TsdkWatchSvcAttendees> = mutableListOf()
        MeetingController.getInstance().svcWatchStatus = SvcWatchStatus.GALLERY_WATCH
        for (i in 0 until amount) {
            val selectAttendee = TsdkWatchSvcAttendees()
            val videoSize: IntArray = MeetingController.getInstance().getVideoSize(amount)
            selectAttendee.width = videoSize[0]
            selectAttendee.height = videoSize[1]
            selectAttendee.lableId = label--
            attendees.add(selectAttendee)
        }
        // A nonzero result is only logged here too. The caller continues with the window d
        // visibility update regardless.
        val watchFourSvcAttendee: Int = MeetingMgrV2.getInstance().watchFourSvcAttendee(attendees, page)
        if (watchFourSvcAttendee != 0) {
            LogUtil.showTaggedLog(TAG, "SVC watchSvcAttendeesDel fail result : $watchFourSvcAttendee")
        }
    }

    /**
     * 悬浮窗口，始终为空
     */
    private fun getFloatWindow(): FrameLayout? {
        // Passed as the first container argument everywhere setVideoContainer is called, so the
        // presenter always receives null for it.
        return null
    }

    /**
     * 填充容器为了显示视频窗口
     */
    private fun fillContainer(amount: Int) {
        //显示本地小窗口
        if (VideoMgr.getInstance().localVideoView != null) {
            // The local video view is made visible before the remote containers are attached,
            // whichever layout is chosen.
            VideoMgr.getInstance().localVideoView.visibility = View.VISIBLE
        }
        // Four panes attach a, b, c and d; two panes attach e and f with the last two slots null.
        // Any other amount attaches nothing.
        when (amount) {
            4 -> {
                mPresenter?.setVideoContainer(getFloatWindow(), view?.findViewById<ViewGroup>(R.id.conf_remote_video_a),
                        view?.findViewById<ViewGroup>(R.id.conf_remote_video_b),
                        view?.findViewById<ViewGroup>(R.id.conf_remote_video_c),
                        view?.findViewById<ViewGroup>(R.id.conf_remote_video_d))
            }
            2 -> {
                mPresenter?.setVideoContainer(getFloatWindow(), view?.findViewById<ViewGroup>(R.id.conf_remote_video_e),
                        view?.findViewById<ViewGroup>(R.id.conf_remote_video_f),
                        null,
                        null)
            }
        }
    }

    /**
     * 显示标题
     */
    private fun showLabel() {
        (activity as? SponsorMeetingActivity)?.showLabel()
    }

    /**
     * 双击远端窗口
     * @param position Int 窗口位置
     */
    private fun doubleClickRemoteVideo(position: Int) {
        // Refused with a toast in a large SVC conference unless the user is chairman, and also
        // while any member is broadcasting.
        if ((MeetingController.getInstance().isSvcBigConf()) && !MeetingController.getInstance().isChairman()) {
            ToastHelper.show(getString(R.string.cloudLink_svc_big_conf_hint))
            return
        }
        if (MeetingController.getInstance().broadIngMember != null) {
            // 有人正在广播
            ToastHelper.show(getString(R.string.cloudLink_meeting_isBroading))
            return
        }
        // The position indexes MeetingMgrV2's watch member list, not this fragment's watchMembers.
        // The chosen member is sent as the sponsor_meeting_watch_member broadcast payload.
        if (ListTools.isThan(MeetingMgrV2.getInstance().watchMember, position)) {
            val member = MeetingMgrV2.getInstance().watchMember[position]
            LocalBroadcast.getInstance().sendBroadcast("sponsor_meeting_watch_member", member)
        }
    }

    /**
     * 广播处理
     */
    private fun onBroadcastReceived(broadcastName: String?, data: Any?) {
        // Each known broadcast becomes one message with the matching code. The speaker, band and
        // screen-change broadcasts also carry their data as msg.obj. Unknown names are ignored.
        if (uiHandler == null) {
            return
        }
        when (broadcastName) {
            "com.talnolin.cloundlink.conf.refreshsvcview" -> {
                LogUtil.showTaggedLog(TAG, "SVConReceive: broadcastName = REFRESH_SVC_VIEW")
                // obtainMessage reuses a pooled Message. If the handler is null at this point, the
                // broadcast is dropped.
                val message = uiHandler?.obtainMessage()?: return
                message.what = SVC_REFRESH
                uiHandler?.sendMessage(message)
            }
            "com.talnolin.cloundlink.call.addlocalview" -> {
                LogUtil.showTaggedLog(TAG, "SVConReceive: broadcastName = ADD_LOCAL_VIEW")
                val message = uiHandler?.obtainMessage()?: return
                message.what = ADD_LOCAL_VIEW
                uiHandler?.sendMessage(message)
            }
            "com.talnolin.cloundlink.conf.speakerlistind" -> {
                LogUtil.showTaggedLog(TAG, "onReceive: SPEAKER_LIST_IND")
                val message = uiHandler?.obtainMessage()?: return
                message.what = WHO_SAY
                message.obj = data
                uiHandler?.sendMessage(message)
            }
            "com.talnolin.cloundlink.bandChangedWatch" -> {
                val message = uiHandler?.obtainMessage()?: return
                message.what = BAND_WATCH
                message.obj = data
                uiHandler?.sendMessage(message)
            }
            "com.talnolin.cloundlink.scchangerefresh" -> {
                val message = uiHandler?.obtainMessage()?: return
                message.what = REFRESH_SC_STATE
                message.obj = data
                uiHandler?.sendMessage(message)
            }
        }
    }

    /**
     * 设置视图显示的个数
     */
    private fun setWindowAmount() {
        // Picks the two-pane layout when the list has exactly two members, or when this is the
        // last page and it holds one leftover member. Otherwise it picks the four-pane layout.
        // With a null list nothing changes, and windowAmount keeps its previous value (4 at
        // first).
        if (mMemberList == null) {
            return
        }
        val size = mMemberList!!.size
        // With n = size - 1 members besides the local user, a remainder of 1 leaves one member on
        // page n / 3 + 1. For example, size 5 gives n = 4, 4 % 3 = 1, and page 2 is two-pane; size
        // 4 gives n = 3, remainder 0, so all pages are four-pane.
        if (size == 2 || ((size - 1) % 3 == 1 && (size - 1) / 3 + 1 == page)) {
            //显示一个人员信息
            val mTwoPerson = view?.findViewById<VideoTwoLayout>(R.id.cl_two_person)
            if (mTwoPerson != null) {
                if (mTwoPerson.visibility == View.GONE) {
                    mTwoPerson.visibility = View.VISIBLE
                }
            }
            val mFourPerson = view?.findViewById<VideoLayout>(R.id.cl_four_person)
            if (mFourPerson != null) {
                if (mFourPerson.visibility == View.VISIBLE) {
                    mFourPerson.visibility = View.GONE
                }
            }
            windowAmount = 2
        } else {
            val mTwoPerson = view?.findViewById<VideoTwoLayout>(R.id.cl_two_person)
            if (mTwoPerson != null) {
                if (mTwoPerson.visibility == View.VISIBLE) {
                    mTwoPerson.visibility = View.GONE
                }
            }
            val mFourPerson = view?.findViewById<VideoLayout>(R.id.cl_four_person)
            if (mFourPerson != null) {
                if (mFourPerson.visibility == View.GONE) {
                    mFourPerson.visibility = View.VISIBLE
                }
            }
            windowAmount = 4
            val memberVideoSize = MeetingMgrV2.getInstance().memberVideoSize
            // Same window d rule as in svcWatchModel, so the layout is right even before a
            // subscription is made.
            if (memberVideoSize == 3 || watchMembers.size == 2) {
                view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.visibility = View.GONE
                view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.removeAllViews()
            } else if (watchMembers.size > 2) {
                view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置当前应该展示的成员
     */
    private fun setWatchMembers() {
        // Removes the local user, whether matched by the self flag or by the formatted number
        // equal to the login terminal, along with audio-only members and anyone not in the
        // conference. The survivors are then cut into pages of three.
        val terminal = LoginMangerV2.getInstance().terminal
        val members = ArrayList(mMemberList!!)
        val iterator = members.iterator()
        while (iterator.hasNext()) {
            val member = iterator.next()
            // The status test compares by reference, so it only passes for the exact IN_CONF
            // constant object.
            if (member.isSelf || UIUtil.getFormatNumber(member.number) == terminal || member.isAudio || member.status !== ConfConstant.ParticipantStatus.IN_CONF) {
                iterator.remove()
            }
        }

        // A full page is taken by index. For example, 7 members on page 2 take indices 3 to 5. If
        // there are 3 or fewer members, or too few to fill this page, the whole list is kept.
        val list: MutableList<Member> = if (members.size > 3 && members.size >= page * 3) {
            members.subList((page - 1) * 3, page * 3)
        } else {
            members
        }
        // A partial last page keeps the tail. For example, 7 members on page 3 take index 6 only.
        // A list of 3 or fewer is used as is, whatever the page.
        if (list.size > 3 && list.size < page * 3) {
            watchMembers = ArrayList(list.subList(minOf((page - 1) * 3, list.size), list.size))
        } else {
            watchMembers = (ArrayList(list))
        }
    }

    /**
     * 刷新画面界面
     */
    class UIHandler(svcVideoFragment: SvcVideoFragment) : Handler(Looper.getMainLooper()) {

        /**
         * A weak reference lets a destroyed fragment be collected. handleMessage returns early
         * once it is gone.
         */
        private val reference: WeakReference<SvcVideoFragment> = WeakReference(svcVideoFragment)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = reference.get()?: return
            // Names and speaker matching use the manager's current watch member list, read fresh
            // for each message.
            val members = MeetingMgrV2.getInstance().getWatchMember()

            when (msg.what) {
                SVC_REFRESH -> {
                    LogUtil.showTaggedLog(TAG, "handleMessage: SVC_REFRESH  page == ${fragment.page}")
                    // Refreshing needs the self attendee's display name, so the message is skipped
                    // until it exists.
                    if (MeetingMgrV2.getInstance().selfAttendee == null) {
                        return
                    }
                    // 刷新人员展示
                    refreshSvcView(fragment, members)
                }
                WHO_SAY -> {
                    val tsdkConfSpeakerInfo: TsdkConfSpeakerInfo = msg.obj.let {
                        it as TsdkConfSpeakerInfo
                    }
                    val speakers = tsdkConfSpeakerInfo.speakers
                    // With no speakers the user id becomes 0, which speakerListInd treats as no
                    // match, leaving all borders black.
                    val userId: Int = if (tsdkConfSpeakerInfo.getSpeakers() != null && tsdkConfSpeakerInfo.getSpeakers().size > 0) speakers[0].getBaseInfo().getUserId() else 0
                    // 高亮发言人窗口
                    speakerListInd(fragment, userId, members)
                }
                ADD_LOCAL_VIEW -> {
                    LogUtil.showTaggedLog(TAG, "handleMessage: ADD_LOCAL_VIEW" + msg)
                    val info: MyTsdkCallInfo? = fragment.myJoinTSDkCallInfo
                    if (info != null && info.isSVC()) {
                        // Reattaches only the first container: a in four-pane mode, e in two-pane
                        // mode. The other containers are left as they are.
                        if (fragment.windowAmount == 4) {
                            fragment.mPresenter?.setVideoContainer(fragment.getFloatWindow(), fragment.view?.findViewById<ViewGroup>(R.id.conf_remote_video_a))
                        } else {
                            fragment.mPresenter?.setVideoContainer(fragment.getFloatWindow(), fragment.view?.findViewById<ViewGroup>(R.id.conf_remote_video_e))
                        }
                    }
                }
                BAND_WATCH -> {
                    val result = MeetingController.getInstance().getVideoSize(1)
                    // Resubscribes only when the width for one stream differs from the last value
                    // recorded. For example, 640 then 640 is logged as the same resolution, while
                    // 640 then 320 updates bandVideoSize and calls svcWatchModel. The first
                    // message always resubscribes.
                    if (!(fragment.bandVideoSize != null && fragment.bandVideoSize!![0] == result[0])) {
                        fragment.bandVideoSize = result
                        LogUtil.showTaggedJsonLog(TAG, "BAND_WATCH", "svcWatchModel")
                        fragment.svcWatchModel(fragment.windowAmount)
                    } else {
                        LogUtil.showTaggedJsonLog(TAG, "BAND_WATCH", "the same resolution")
                    }
                }
                REFRESH_SC_STATE -> {
                    LogUtil.showTaggedJsonLog(TAG, "REFRESH_SC_STATE", "svcWatchModel")
                    // Resubscribes unconditionally, which also flips the shared label order flag.
                    fragment.svcWatchModel(fragment.windowAmount)
                }
                else -> {
                }
            }
        }

        /**
         * Shows the layout matching windowAmount and writes names: the local user goes in the
         * first pane, and members in order fill the rest.
         */
        private fun refreshSvcView(fragment: SvcVideoFragment, members: MutableList<Member>) {
            val amount = fragment.windowAmount
            if (amount == 4) {
                val mTwoPerson = fragment.view?.findViewById<VideoTwoLayout>(R.id.cl_two_person)
                if (mTwoPerson != null) {
                    if (mTwoPerson.visibility == View.VISIBLE) {
                        mTwoPerson.visibility = View.GONE
                    }
                }
                val mFourPerson = fragment.view?.findViewById<VideoLayout>(R.id.cl_four_person)
                if (mFourPerson != null) {
                    if (mFourPerson.visibility == View.GONE) {
                        mFourPerson.visibility = View.VISIBLE
                    }
                }
                LogUtil.showTaggedLog(TAG, "svcTSDKAttendees size ==" + members.size)
                val tvNameA = fragment.view?.findViewById<TextView>(R.id.tv_name_a)
                tvNameA?.text = MeetingMgrV2.getInstance().selfAttendee.displayName

                // With fewer than three members, window d is hidden and its label cleared. The
                // loop below only reaches index 2 when a third member exists and shows d again.
                if (members.size < 3) {
                    val conf_remote_video_d = fragment.view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)
                    if (conf_remote_video_d != null) {
                        if (conf_remote_video_d.visibility == View.VISIBLE) {
                            conf_remote_video_d.visibility = View.GONE
                        }
                    }
                    fragment.view?.findViewById<TextView>(R.id.tv_name_d)?.text = ""
                }
                // Only indices 0 to 2 have panes (b, c and d); any further members are ignored.
                for (j in members.indices) {
                    when (j) {
                        0 -> fragment.view?.findViewById<TextView>(R.id.tv_name_b)?.text = members[0].displayName
                        1 -> fragment.view?.findViewById<TextView>(R.id.tv_name_c)?.text = members[1].displayName
                        2 -> {
                            val conf_remote_video_d = fragment.view?.findViewById<FrameLayout>(R.id.conf_remote_video_d)
                            if (conf_remote_video_d != null) {
                                if (conf_remote_video_d.visibility == View.GONE || conf_remote_video_d.visibility == View.INVISIBLE) {
                                    conf_remote_video_d.visibility = View.VISIBLE
                                }
                            }
                            fragment.view?.findViewById<TextView>(R.id.tv_name_d)?.text = members[2].displayName
                        }
                    }
                }
            } else {
                // Two-pane mode shows the local user in e and the first watch member in f. With no
                // members, f keeps its previous name.
                val mTwoPerson = fragment.view?.findViewById<VideoTwoLayout>(R.id.cl_two_person)
                if (mTwoPerson != null) {
                    if (mTwoPerson.visibility == View.GONE) {
                        mTwoPerson.visibility = View.VISIBLE
                    }
                }
                val mFourPerson = fragment.view?.findViewById<VideoLayout>(R.id.cl_four_person)
                if (mFourPerson != null) {
                    if (mFourPerson.visibility == View.VISIBLE) {
                        mFourPerson.visibility = View.GONE
                    }
                }
                fragment.view?.findViewById<TextView>(R.id.tv_name_e)?.text = MeetingMgrV2.getInstance().selfAttendee.displayName
                if (!members.isEmpty()) {
                    fragment.view?.findViewById<TextView>(R.id.tv_name_f)?.text = members[0].displayName
                }
            }
        }

        /**
         * 发言人
         */
        private fun speakerListInd(fragment: SvcVideoFragment, userID: Int, members: MutableList<Member>) {
            // Every border in the current layout is reset to black first, so at most one pane ends
            // up blue after each speaker update.
            if (fragment.windowAmount == 4) {
                fragment.view?.findViewById<RelativeLayout>(R.id.rl_a)?.setBackgroundResource(R.drawable.frame_black)
                fragment.view?.findViewById<RelativeLayout>(R.id.rl_b)?.setBackgroundResource(R.drawable.frame_black)
                fragment.view?.findViewById<RelativeLayout>(R.id.rl_c)?.setBackgroundResource(R.drawable.frame_black)
                fragment.view?.findViewById<RelativeLayout>(R.id.rl_d)?.setBackgroundResource(R.drawable.frame_black)

                // Without a current speaker in the manager all borders stay black, whatever user
                // id arrived.
                if (MeetingMgrV2.getInstance().speakMember == null) {
                    return
                }
                // The local user is checked first, then members 0 to 2 in order, so a match paints
                // only the first matching pane. Each member check first confirms that the list is
                // long enough.
                if (MeetingMgrV2.getInstance().selfAttendee != null && userID != 0 && userID == MeetingMgrV2.getInstance().selfAttendee.userId) {
                    fragment.view?.findViewById<RelativeLayout>(R.id.rl_a)?.setBackgroundResource(R.drawable.frame_blue)
                } else if (members.size > 0 && userID != 0 && userID == members[0].getUserId()) {
                    fragment.view?.findViewById<RelativeLayout>(R.id.rl_b)?.setBackgroundResource(R.drawable.frame_blue)
                } else if (members.size > 1 && userID != 0 && userID == members[1].getUserId()) {
                    fragment.view?.findViewById<RelativeLayout>(R.id.rl_c)?.setBackgroundResource(R.drawable.frame_blue)
                } else if (members.size > 2 && userID != 0 && userID == members[2].getUserId()) {
                    fragment.view?.findViewById<RelativeLayout>(R.id.rl_d)?.setBackgroundResource(R.drawable.frame_blue)
                }
            } else if (fragment.windowAmount == 2) {
                fragment.view?.findViewById<RelativeLayout>(R.id.rl_e)?.setBackgroundResource(R.drawable.frame_black)
                fragment.view?.findViewById<RelativeLayout>(R.id.rl_f)?.setBackgroundResource(R.drawable.frame_black)

                // Same rule for two-pane mode, where only the local user in e and member 0 in f
                // can be highlighted.
                if (MeetingMgrV2.getInstance().speakMember == null) {
                    return
                }
                if (MeetingMgrV2.getInstance().selfAttendee != null && userID != 0 && userID == MeetingMgrV2.getInstance().selfAttendee.userId) {
                    fragment.view?.findViewById<RelativeLayout>(R.id.rl_e)?.setBackgroundResource(R.drawable.frame_blue)
                } else if (members.isNotEmpty() && userID != 0 && userID == members[0].getUserId()) {
                    fragment.view?.findViewById<RelativeLayout>(R.id.rl_f)?.setBackgroundResource(R.drawable.frame_blue)
                }
            }
        }
    }

    /**
     * Reports the visibility flag set in setUserVisibleHint.
     */
    override fun isAvailable(): Boolean {
        return isAvailable
    }

    /**
     * The loading and network-error callbacks of the view contract have empty bodies and leave the
     * screen unchanged.
     */
    override fun showLoading(msg: String?) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showNetworkError() {

    }
}
