package com.talnolin.cloundlink.plugin.util

/**
 * Update all root certificates.
 * @param unZipDir Specified decompression path
 */
internal suspend fun CertificateUpdateUtil.updateAllRootCerts(unZipDir: String): Boolean {
    // Both updates run either way. The result is true only when both succeed.
    val updateRootCerts = updateRootCerts(unZipDir)
    val updateSmRootCerts = updateSmRootCerts(unZipDir)
    return updateRootCerts && updateSmRootCerts
}
