/*
 * Process-wide holder for one call's TsdkCallInfo. setCallInfo stores the info of the given call,
 * and a null call clears it. getCurrentCallInfo returns whatever was stored last.
 */
package com.talnolin.cloundlink.manager

import com.huawei.ecterminalsdk.base.TsdkCallInfo
import com.huawei.ecterminalsdk.models.call.TsdkCall

/**
 * 获取callInfo实例
 */
class ProvideCallInfoManager private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(): ProvideCallInfoManager {
            return Holder.INSTANCE
        }
    }

    private var callInfo: TsdkCallInfo? = null

    fun getCurrentCallInfo(): TsdkCallInfo?{
        return callInfo
    }

    fun setCallInfo(call: TsdkCall?) {
        callInfo = call?.callInfo
    }

    /**
     * Built the first time getInstance touches Holder; JVM class initialization guarantees one
     * instance.
     */
    private object Holder {
        val INSTANCE = ProvideCallInfoManager()
    }
}
