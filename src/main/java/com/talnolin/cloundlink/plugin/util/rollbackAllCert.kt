package com.talnolin.cloundlink.plugin.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 证书回退
 */
suspend fun rollbackAllCert(): Boolean = withContext(Dispatchers.IO) {
    // All three rollbacks run in turn even if one fails; true only when all succeed.
    val inCertRes = rollbackInCert()
    val smCertRes = rollbackSmCert()
    val rootCertRes = rollbackRootCert()
    inCertRes && smCertRes && rootCertRes
}
