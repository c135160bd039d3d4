/*
 * Keeps per-call direction and timing for the recent-calls record in one shared instance, filled
 * in by the incoming, outgoing and connected event handlers. Incoming and outgoing set the caller
 * side and a minute-precision "MM/dd HH:mm" stamp with no year.
 */
package com.talnolin.cloundlink.module.contact.manger

import com.huawei.ecterminalsdk.models.call.TsdkCall
import com.talnolin.cloundlink.utils.DateUtil

/**
 *
 * 保存最近通话
 *
 *
 */

class SaveRecentCalls {
    private var status = CallStatus.MISSED_IS_CALLER
    private var state: Caller? = null
    private var startTime = ""
    var callIncomingTime = ""
    var time = ""
    private var onConnectedTime: Long = 0
    var peerNumber = ""


    /**
     * 通话状态，是否接通
     */
    enum class CallStatus(val index: Int) {
        /**
         * The index values 1 to 3 give each status a numeric code.
         */
        ANSWER(1),
        MISSED_IS_CALLER(2),
        MISSED_IS_NOT_CALLER(3)
    }

    /**
     * 通话状态，是主叫方还是被叫方
     */
    enum class Caller {
        IS_CALLER, NOT_CALLER
    }

    companion object {
        val instance: SaveRecentCalls by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SaveRecentCalls()
        }
    }

    fun saveRecentCalls(
        call: TsdkCall?, subject: String, isAudio: Boolean,
        isCaller: Boolean, isMissed: Int, statusCode: Int
    ) {

    }


    /**
     * 接通
     */
    fun onEvtCallConnected() {
        // The clock is read twice, so the raw milliseconds and the formatted stamp can differ
        // slightly.
        onConnectedTime = System.currentTimeMillis()
        time = DateUtil.fromLongToDate1("MM/dd HH:mm", System.currentTimeMillis())

    }


    /**
     * 来电
     */
    fun onEvtCallIncoming() {
        // Marks this side as the one called; onEvtCallOutgoing sets the opposite value.
        state = Caller.NOT_CALLER
        callIncomingTime = DateUtil.fromLongToDate1("MM/dd HH:mm", System.currentTimeMillis())
    }


    /**
     * 去电
     */
    fun onEvtCallOutgoing() {
        state = Caller.IS_CALLER
        startTime = DateUtil.fromLongToDate1("MM/dd HH:mm", System.currentTimeMillis())
    }
}
