package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.plugin.HwInitUtil
import java.io.File

/**
 * Storage directory of the national secret certificates, under the file root directory.
 */
internal fun smCertificateDir() = CertificateUpdateUtil.fileRootDir + File.separator + HwInitUtil.smDir
