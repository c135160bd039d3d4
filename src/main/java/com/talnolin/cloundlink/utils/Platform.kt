/*
 * Small shared helpers: a name formatter, plus ways to run Runnables on the main thread from
 * coroutines in GlobalScope, which are tied to no lifecycle.
 */
package com.talnolin.cloundlink.utils

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Platform {
    companion object {
        // Drops the text after the last '*' and joins the remaining parts.
        fun getFormatName(name: String): String {
            if (!name.contains("*")) return name
            val names = Regex("\\*").split(name, 0).toTypedArray()
            var userName = ""
            // For example, "ab*cd*ef" splits into three parts and the last is blanked, giving
            // "abcd"; "ab*" gives "ab".
            if (names.size > 1) names[names.size - 1] = ""
            for (i in names.indices) {
                userName += names[i]
            }
            return userName
        }

        @JvmStatic
        fun run(uiRun: Runnable, ioRun: Runnable) {
            GlobalScope.launch {
                val result = async {
                    withContext(Dispatchers.Main) {
                        uiRun.run()
                    }
                }.await()
                // This starts only after uiRun has finished on the main thread, and it runs on the
                // launch's default background dispatcher.
                ioRun.run()
            }
        }

        @JvmStatic
        fun runUi(run: Runnable) {
            // On the main thread the Runnable runs at once, before this returns; otherwise it is
            // queued and runs later.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                run.run()
            } else {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        run.run()
                    }
                }
            }
        }

        @JvmStatic
        fun runUiDelay(run: Runnable, delay: Long): Job {
            return GlobalScope.launch {
                // If the returned Job is cancelled during this wait, the Runnable never runs.
                delay(delay)
                withContext(Dispatchers.Main) {
                    run.run()
                }
            }
        }
    }
}
