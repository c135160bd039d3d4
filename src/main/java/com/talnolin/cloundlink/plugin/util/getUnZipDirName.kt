package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Get the unzipped folder name
 */
suspend fun getUnZipDirName(downloadFilePath: String): String? = withContext(Dispatchers.IO) {
    val file = File(downloadFilePath)
    // Returns null when the file is missing, after logging the path.
    if (FileTools.isFileExists(file)) {
        val zipFileName = file.name
        // Every ".zip" in the name is removed, e.g. "certs.zip" gives "certs".
        return@withContext zipFileName.replace(".zip", "")
    } else {
        LogUtil.e(TAG, "The certificate download compressed file does not exist$downloadFilePath")
    }
    null
}
