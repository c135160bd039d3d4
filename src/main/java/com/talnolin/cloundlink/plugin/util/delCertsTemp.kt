package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.utils.MYSPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete the temporary certificate version cache
 */
suspend fun delCertsTemp() {
    withContext(Dispatchers.IO) {
        // Only the temporary version and private-key entries are removed; nothing is reported back
        // to the caller.
        MYSPUtils.remove("temp_ca_cert_version")
        MYSPUtils.remove("temp_in_cert_version")
        MYSPUtils.remove("temp_gm_cert_version")
        MYSPUtils.remove("temp_gm_cert_private_key")
        MYSPUtils.remove("temp_in_cert_private_key")
    }
}
