/*
 * Turns a call's stream statistics into a map of display strings and video stream lists, then
 * hands that map to a callback. provideQosToMap starts a coroutine in the main-thread scope,
 * qosToMap builds the map on the IO dispatcher, and the callback then runs on Main. Audio and
 * auxiliary data-stream values are written only when their protocol or codec name is not blank.
 * The video key is always set for non-null input. If an exception is thrown, it is logged and the
 * callback is not called.
 */
package com.talnolin.cloundlink.modulev2.utils

import android.text.TextUtils
import com.huawei.ecterminalsdk.base.TsdkCallStreamInfo
import com.huawei.ecterminalsdk.base.TsdkCallVideoStreamInfo
import com.talnolin.cloundlink.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object QosInfoProvideUtil {
    private val TAG = QosInfoProvideUtil::class.simpleName
    /**
     * The scope below shares this SupervisorJob, so a failed launch does not cancel the scope and
     * later calls can still start coroutines.
     */
    private var job: Job = SupervisorJob()

    //定义一个主线程的CoroutineScope
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * 提供网络质量信息到map中
     * @param qosInfo TsdkCallStreamInfo
     * @param isSvc Boolean
     * @param f Function1<[@kotlin.ParameterName] Map<String, Any>, Unit>
     */
    @JvmStatic
    fun provideQosToMap(
        qosInfo: TsdkCallStreamInfo?,
        isSvc: Boolean,
        f: (params: Map<String, Any>) -> Unit
    ) {
        // launch returns at once, so the caller gets nothing back here and sees the map only when
        // f runs later.
        uiScope.launch {
            try {
                val qos = qosToMap(qosInfo, isSvc)
                //回到主线程
                withContext(Dispatchers.Main) {
                    f(qos)
                }
            } catch (e: Exception) {
                // Any exception from building the map or from f itself ends up here, and f is
                // skipped when the build fails.
                LogUtil.showTaggedLog(TAG, e.message)
            }
        }
    }

    /**
     * 网络信息
     * @param tsdkCallStreamInfo TsdkCallStreamInfo
     * @param isSvc Boolean
     */
    private suspend fun qosToMap(
        tsdkCallStreamInfo: TsdkCallStreamInfo?,
        isSvc: Boolean
    ): Map<String, Any> {
        // The whole map is built on the IO dispatcher, and the withContext block's last expression
        // becomes the return value.
        return withContext(Dispatchers.IO) {
            val map: MutableMap<String, Any> = HashMap(25)
            // With null input the callback still runs, but it receives an empty map.
            if (tsdkCallStreamInfo == null) return@withContext map
            // encodeProtocol is reused for every blank check below: audio encode, audio decode,
            // data encode and data decode.
            var encodeProtocol = tsdkCallStreamInfo.audioStreamInfo.encodeProtocol

            // 音频协议返回不为空时，显示协议
            if (!TextUtils.isEmpty(encodeProtocol.trim())) {
                // For audio, keys ending in _1 hold send values and keys ending in _2 hold receive
                // values, while the middle number picks the statistic row.
                map["text_0_1"] =
                    tsdkCallStreamInfo.audioStreamInfo.encodeProtocol.toString() + ""
                map["text_1_1"] = tsdkCallStreamInfo.audioStreamInfo.sendBitRate.toString() + ""
                map["text_2_1"] =
                    tsdkCallStreamInfo.audioStreamInfo.sendLossFraction.toString() + ""
                map["text_3_1"] = tsdkCallStreamInfo.audioStreamInfo.sendDelay.toString() + ""
                map["text_4_1"] = tsdkCallStreamInfo.audioStreamInfo.sendJitter.toString() + ""
            }
            encodeProtocol = tsdkCallStreamInfo.audioStreamInfo.decodeProtocol
            if (!TextUtils.isEmpty(encodeProtocol.trim())) {
                map["text_0_2"] =
                    tsdkCallStreamInfo.audioStreamInfo.decodeProtocol.toString() + ""
                map["text_1_2"] = tsdkCallStreamInfo.audioStreamInfo.recvBitRate.toString() + ""
                map["text_2_2"] =
                    tsdkCallStreamInfo.audioStreamInfo.recvLossFraction.toString() + ""
                map["text_3_2"] = tsdkCallStreamInfo.audioStreamInfo.recvDelay.toString() + ""
                map["text_4_2"] = tsdkCallStreamInfo.audioStreamInfo.recvJitter.toString() + ""
            }

            // 视频流状态
            if (isSvc) {
                // In SVC mode, index 0 is kept for the local send stream, and every decoded stream
                // follows after it.
                val videoStreamInfoList: MutableList<TsdkCallVideoStreamInfo> = ArrayList()

                // 用户可能没有收到本地视频，所以返回的可能为空，若为空，new 一个出来
                for (tsdkCallVideoStreamInfo in tsdkCallStreamInfo.svcVideoStreamInfo) {
                    if (!TextUtils.isEmpty(tsdkCallVideoStreamInfo.encoderSize)) {
                        videoStreamInfoList.add(tsdkCallVideoStreamInfo)
                        // Only the first entry with a non-empty encoderSize is taken as the local
                        // stream.
                        break
                    }
                }
                if (videoStreamInfoList.size == 0) {
                    // An empty TsdkCallVideoStreamInfo fills index 0 when no entry encodes, so
                    // receive streams always start at index 1.
                    videoStreamInfoList.add(TsdkCallVideoStreamInfo())
                }

                // 对收到的视频过滤
                for (tsdkCallVideoStreamInfo in tsdkCallStreamInfo.svcVideoStreamInfo) {
                    val decoderSize = tsdkCallVideoStreamInfo.decoderSize
                    if (!TextUtils.isEmpty(decoderSize)) {
                        LogUtil.showTaggedJsonLog(
                            TAG,
                            "qosToMap()",
                            "decoderSize == " + decoderSize + " decodeName == " + tsdkCallVideoStreamInfo.decodeName
                        )
                        videoStreamInfoList.add(tsdkCallVideoStreamInfo)
                    }
                }
                map["text_0_1_2"] = videoStreamInfoList
            } else {
                // In non-SVC mode there is no placeholder, so the list holds zero, one or two
                // entries. It holds the same object twice when both sizes are set.
                val videoStreamInfoList: MutableList<TsdkCallVideoStreamInfo> = ArrayList()
                if (!TextUtils.isEmpty(tsdkCallStreamInfo.videoStreamInfo.encoderSize)) {
                    videoStreamInfoList.add(tsdkCallStreamInfo.videoStreamInfo)
                }
                if (!TextUtils.isEmpty(tsdkCallStreamInfo.videoStreamInfo.decoderSize)) {
                    videoStreamInfoList.add(tsdkCallStreamInfo.videoStreamInfo)
                }
                map["text_0_1_2"] = videoStreamInfoList
            }

            // 辅流状态
            encodeProtocol = tsdkCallStreamInfo.dataStreamInfo.encodeName
            if (!TextUtils.isEmpty(encodeProtocol.trim())) {
                map["text_0_1_2_0"] = tsdkCallStreamInfo.dataStreamInfo.encodeName.toString() + ""
                map["text_5_1_0"] = tsdkCallStreamInfo.dataStreamInfo.sendBitRate.toString() + ""
                // encoderSize goes into the map directly, without the string concatenation used
                // for the other fields.
                map["text_6_1_0"] = tsdkCallStreamInfo.dataStreamInfo.encoderSize
                map["text_7_1_0"] =
                    tsdkCallStreamInfo.dataStreamInfo.sendLossFraction.toString() + ""
                map["text_8_1_0"] = tsdkCallStreamInfo.dataStreamInfo.sendDelay.toString() + ""
                map["text_9_1_0"] = tsdkCallStreamInfo.dataStreamInfo.sendJitter.toString() + ""
                map["text_10_1_0"] = tsdkCallStreamInfo.dataStreamInfo.sendFrameRate.toString() + ""
            }
            encodeProtocol = tsdkCallStreamInfo.dataStreamInfo.decodeName
            if (!TextUtils.isEmpty(encodeProtocol.trim())) {
                map["text_0_2_2_0"] = tsdkCallStreamInfo.dataStreamInfo.decodeName.toString() + ""
                map["text_5_2_0"] = tsdkCallStreamInfo.dataStreamInfo.recvBitRate.toString() + ""
                map["text_6_2_0"] = tsdkCallStreamInfo.dataStreamInfo.decoderSize
                map["text_7_2_0"] =
                    tsdkCallStreamInfo.dataStreamInfo.recvLossFraction.toString() + ""
                map["text_8_2_0"] = tsdkCallStreamInfo.dataStreamInfo.recvDelay.toString() + ""
                map["text_9_2_0"] = tsdkCallStreamInfo.dataStreamInfo.recvJitter.toString() + ""
                map["text_10_2_0"] = tsdkCallStreamInfo.dataStreamInfo.recvFrameRate.toString() + ""
            }
            // The filled map is the value that withContext returns to provideQosToMap.
            map
        }
    }
}
