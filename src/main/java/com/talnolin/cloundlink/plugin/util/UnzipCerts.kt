package com.talnolin.cloundlink.plugin.util

import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.modulev2.utils.ZipUtils
import com.talnolin.cloundlink.utils.LogUtil

/**
 * Unzips the downloaded certificate package.
 * Two layers of file decompression are required.
 * @param unZipDir Specified decompression path
 * @param downloadFilePath Download file path
 * @return whether unZipDir is a directory after unzipping
 */
internal suspend fun CertificateUpdateUtil.unzipCerts(
    unZipDir: String,
    downloadFilePath: String
): Boolean {
    // Earlier output is cleared so the final directory check reflects only this run.
    FileTools.deleteDir(unZipDir)
    // The outer archive goes to the download directory. Only its .zip entries are unpacked again,
    // into unZipDir.
    val fileArray = ZipUtils.unzipFile(downloadFilePath, certsDownloadDir)
    fileArray?.let {
        for (i in fileArray) {
            if (i.name.endsWith(".zip")) {
                val fileNameMap = ZipUtils.unzipFile(i.absolutePath, unZipDir)
                // An inner archive counts as unpacked when its first extracted entry is a
                // directory.
                val unzippedFile = fileNameMap?.get(0)
                val isSuccess = FileTools.isDir(unzippedFile)
                LogUtil.zzz(
                    TAG,
                    "${unzippedFile?.name ?: "In-directory compression"}" +
                            if (isSuccess) "The certificate is successfully decompressed" else "Certificate decompression failed"
                )
                if (isSuccess) {
                    // The inner archive is deleted only after a successful unpack.
                    val deleteFileResult = FileTools.delete(i.absoluteFile)
                    LogUtil.zzz(
                        TAG,
                        if (deleteFileResult) "And delete the compressed file" else "The compressed file has not been deleted"
                    )
                }
            }
        }
    }
    return FileTools.isDir(unZipDir)
}
