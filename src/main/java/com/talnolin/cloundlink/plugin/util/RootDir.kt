package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.plugin.HwInitUtil
import java.io.File

/**
 * Root certificate directory: the HwInitUtil.root entry under the file root directory.
 */
internal fun rootDir() = CertificateUpdateUtil.fileRootDir + File.separator + HwInitUtil.root
