/*
 * Delays a callback so that, of several calls arriving within the delay, only the last one runs.
 * Calls from the main thread go through one shared Timer holding a single pending TimerTask. Calls
 * from other threads go through a coroutine scope whose children are cancelled before each new
 * launch. The two paths keep separate pending work, so a call on one path never cancels work
 * waiting on the other.
 */
package com.talnolin.cloundlink.modulev2.utils

import android.os.Looper
import com.talnolin.cloundlink.utils.LogUtil
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 防抖工具类
 */
object DebounceUtils {
    private val TAG = DebounceUtils::class.simpleName
    /**
     * Parent of every launched coroutine; cancelChildren leaves it active, so the scope can keep
     * launching.
     */
    private var job = Job()
    private val scope = CoroutineScope(Dispatchers.IO + job)
    private var timerTask: TimerTask? = null
    private val timer by lazy { Timer() }

    /**
     * 防抖延时器
     * @param delay 延时时间，默认500毫秒
     * @param f 需要执行延时的抽象方法
     */
    @JvmStatic
    fun debounceDelayHandler(delay: Long = 500, f: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 主线程执行需要防抖的方法
            debounceUiExecutor(delay, f)
        } else {
            debounceIoExecutor(delay, f)
        }
    }

    /**
     * 非主线程执行防抖方法
     * 通过协程延时执行
     */
    private fun debounceIoExecutor(delay: Long = 500, f: () -> Unit) {
        try {
            // 如果之前有防抖动方法在执行，需要通过协程删除
            scope.coroutineContext.cancelChildren()
            // Example with delay 500: calls at 0 ms and 300 ms leave only the second coroutine
            // alive, so f runs once, at about 800 ms.
            scope.launch {
                delay(delay)
                withContext(Dispatchers.Main) {
                    f.invoke()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.showTaggedLog(TAG, e.message)
        }
    }

    /**
     * 主线程执行防抖方法
     * 通过timer+TimerTask延时执行
     */
    private fun debounceUiExecutor(delay: Long = 500, f: () -> Unit) {
        try {
            // 取消之前尚未执行的延时任务
            timerTask?.cancel()
            // TimerTask 就是延时任务
            timerTask = object : TimerTask() {
                override fun run() {
                    try {
                        // Runs on the Timer's own worker thread, not the main thread.
                        f()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtil.showTaggedLog(TAG, e.message)
                    }
                }
            }
            timer.schedule(timerTask, delay)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.showTaggedLog(TAG, e.message)
        }
    }
}
