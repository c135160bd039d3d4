package com.talnolin.cloundlink.plugin.util

/**
 * Select certificates to update; succeeds if any of the updates succeeds.
 * @param unZipDir Specified decompression path
 */
suspend fun CertificateUpdateUtil.updateRandomCert(unZipDir: String): Boolean {
    // Every update is attempted even after one succeeds. The result is true if at least one
    // succeeded.
    val isUpdateInCertsSuccess = updateInCerts(unZipDir)
    val isUpdateSmCertsSuccess = updateSmCerts(unZipDir)
    val isUpdateRootCertsSuccess = updateRootCerts(unZipDir)
    val isUpdateSmRootCertsSuccess = updateSmRootCerts(unZipDir)
    return isUpdateInCertsSuccess || isUpdateSmCertsSuccess || isUpdateRootCertsSuccess || isUpdateSmRootCertsSuccess
}
