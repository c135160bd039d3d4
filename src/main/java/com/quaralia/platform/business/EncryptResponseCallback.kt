/*
 * Stores the result field of an encryption reply in slot zero of the caller's array, where the
 * caller reads it back after dispatch. A failure leaves the slot with the value the caller put
 * there.
 */
package com.quaralia.platform.business

import com.google.gson.JsonObject
import unnamed.JsonUtil
import unnamed.ResponseCallback

class EncryptResponseCallback(
    private val results: Array<String>,
    private val plainText: String
) : ResponseCallback<JsonObject> {

    override fun onResponse(obj: JsonObject?) {
        results[0] = JsonUtil.parseJsonObject(obj, "result")
    }

    override fun onFailure(code: Int, msg: String?, json: JsonObject?) {
        // Encryption failure leaves the result empty
    }
}
