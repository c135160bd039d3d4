package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.plugin.HwInitUtil
import java.io.File

/**
 * Storage directory of the national secret root certificate, under the file root directory.
 */
internal fun smRootDir() = CertificateUpdateUtil.fileRootDir + File.separator + HwInitUtil.smRoot
