/*
 * Receives the decryption reply from the plugin dispatcher and writes its result field into slot
 * zero of the caller's array; a failure leaves that slot as it was.
 */
package com.quaralia.platform.business

import com.google.gson.JsonObject
import unnamed.JsonUtil
import unnamed.ResponseCallback

class DecryptResponseCallback(private val results: Array<String>) :
    ResponseCallback<JsonObject> {

    override fun onResponse(obj: JsonObject?) {
        results[0] = JsonUtil.parseJsonObject(obj, "result")
    }

    override fun onFailure(code: Int, msg: String?, json: JsonObject?) {
        // Decryption fails silently
    }
}
