package com.quaralia.appboot

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.os.Handler
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * The boot check: before the app runs it asks the platform (checkJsonUrl) whether it may.
 */
object AppBootHelper {

    var checkJsonUrl = ""
    var updateJsonUrl = ""

    private val client = OkHttpClient()
    private lateinit var handler: Handler

    @JvmStatic
    fun init(app: Application) {
        handler = Handler(app.mainLooper)
    }

    /**
     * Calls callback on the main thread with the check's answer ({"enabled","message"}), or null
     * when no check URL is set or the check fails, so the app runs. When the answer says the app
     * is disabled, its message shows in a dialog instead and OK closes the activity.
     */
    @JvmStatic
    fun checkBoot(activity: Activity, callback: (JSONObject?) -> Unit) {
        if (checkJsonUrl.isEmpty()) {
            callback(null)
            return
        }
        client.newCall(Request.Builder().url(checkJsonUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                handler.post { callback(null) }
            }

            override fun onResponse(call: Call, response: Response) {
                val boot = try {
                    JSONObject(response.body()!!.string()).optJSONObject("custom")
                } catch (e: JSONException) {
                    null
                } catch (e: IOException) {
                    null
                }
                handler.post {
                    if (boot != null && !boot.optBoolean("enabled", true)) {
                        AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage(boot.optString("message"))
                            .setCancelable(false)
                            .setPositiveButton("确定") { _, _ -> activity.finish() }
                            .show()
                    } else {
                        callback(boot)
                    }
                }
            }
        })
    }
}
