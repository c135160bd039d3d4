package com.talnolin.cloundlink.plugin.util

/**
 * Update all certificates.
 * @param unZipDir Specified decompression path
 */
internal suspend fun CertificateUpdateUtil.updateAllCert(unZipDir: String): Boolean {
    // All three updates run before the results are combined, so a failure never skips the later
    // ones.
    val isUpdateInCertsSuccess = updateInCerts(unZipDir)
    val isUpdateSmCertsSuccess = updateSmCerts(unZipDir)
    val isUpdateAllRootCertsSuccess = updateAllRootCerts(unZipDir)
    return isUpdateInCertsSuccess && isUpdateSmCertsSuccess && isUpdateAllRootCertsSuccess
}
