/*
 * Drives certificate renewal from local broadcasts and from Java callers. A trigger broadcast
 * records the scene and starts a version query. The version reply saves each server version under
 * a temp_ key and may prompt the user to download. A download-result broadcast hands the first
 * .tar.gz in the cache download folder to the full upgrade task. Every upgrade task follows the
 * same path: unpack, back up the live folders into cache, copy the unpacked subfolders over them,
 * and check the root folder. It then either promotes the temp_ versions and key paths, or copies
 * the backups back, and it reports progress through EventBus from one shared main-thread coroutine
 * scope.
 */
package com.talnolin.cloundlink.plugin.util

import com.huawei.ecterminalsdk.base.TsdkCertVersionResult
import com.talnolin.cloundlink.modulev2.bean.ServiceSettingBeanV2
import com.talnolin.cloundlink.modulev2.common.enums.CertsTriggerScenarioEnum
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdateCompletedEvent
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdateFailedEvent
import com.talnolin.cloundlink.modulev2.common.event.CertificateUpdatingEvent
import com.talnolin.cloundlink.modulev2.utils.FileTools
import com.talnolin.cloundlink.modulev2.utils.SdkHelpUtil
import com.talnolin.cloundlink.modulev2.widget.certificate.CertDownloadPopHelp
import com.talnolin.cloundlink.modulev2.widget.certificate.CertUpdateHintPopHelp
import com.talnolin.cloundlink.plugin.HwInitUtil
import com.talnolin.cloundlink.plugin.bean.InCertFilePathBean
import com.talnolin.cloundlink.receiver.LocalBroadcastReceiver
import com.talnolin.cloundlink.utils.EncryptedSPTool
import com.talnolin.cloundlink.utils.LogUtil
import com.talnolin.cloundlink.utils.MYSPUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityStack
import java.io.File

object CertificateUpdateUtil : LocalBroadcastReceiver {
    private val TAG = CertificateUpdateUtil::class.simpleName

    /**
     * 证书更新流程的广播（HwInitUtil 注册）
     */
    @JvmField
    val CERT_ACTIONS = arrayOf(
        "com.talnolin.cloundlink.certs_trigger_scene_event_notify",
        "com.talnolin.cloundlink.get_certs_version_info",
        "com.talnolin.cloundlink.download_certs_result_info",
        "com.talnolin.cloundlink.certs_verify_failed"
    )

    /**
     * Written only by the trigger-scene broadcast and read when a download result starts the full
     * upgrade. If a download result arrives before any trigger, the manual-trigger default is
     * passed on. A later trigger replaces an earlier one.
     */
    private var triggerScene = CertsTriggerScenarioEnum.SCENES_MANUALLY_TRIGGER_UPDATE

    /**
     * 登录或会议操作时查询服务器证书版本；服务器证书比已装证书新、已装证书过期或根证书不是指定CA时，提示更新，
     * 同意后下载证书包并显示进度，下载完成后安装所有证书。出厂证书没有记录版本，以服务器首次答复的版本为准。
     * 证书校验失败时询问是否信任（信任则本次运行不校验服务器证书）。
     */
    override fun onReceive(action: String, extra: Any?) {
        // Read once per broadcast; a null top only suppresses the popups, so version values are
        // still saved while no activity is on the stack.
        val top = ActivityStack.getTop()
        // There are four branches. In the download-result branch, extra is ignored: the first file
        // in certsDownloadDir whose name ends with ".tar.gz" starts startUpgradeAllCertsTask with
        // the remembered triggerScene. If the listing is null or holds no such file, nothing runs
        // and no event is posted. The listing order decides which file is used when several
        // archives exist.
        when (action) {
            "com.talnolin.cloundlink.certs_trigger_scene_event_notify" -> {
                // extra must be a non-null CertsTriggerScenarioEnum, otherwise the cast throws out
                // of onReceive, because nothing here catches it.
                triggerScene = extra as CertsTriggerScenarioEnum
                // This branch only records the scene and starts the query; any prompt is shown
                // later, by the branch that receives the TsdkCertVersionResult.
                SdkHelpUtil.getCertVersionInfo(false)
            }
            "com.talnolin.cloundlink.get_certs_version_info" -> {
                // As above, extra must be this result type or the cast throws.
                val result = extra as TsdkCertVersionResult
                var isNewer = false
                // There are three preference keys, one per certificate kind; a kind whose version
                // is null in the reply is skipped entirely, so neither its temp_ value nor its
                // saved value changes.
                mapOf("ca_cert_version" to result.caCertVersion, "in_cert_version" to result.clientCertVersion,
                    "gm_cert_version" to result.gmCertVersion).forEach { (key, version) ->
                    if (version == null) return@forEach
                    // The temp_ value is moved into the real key only by saveEffectiveCertInfo
                    // after a successful install, so a declined prompt leaves the saved version
                    // unchanged and the next reply prompts again.
                    MYSPUtils.put("temp_$key", version)
                    // An empty saved value (factory certificates, or after testDelCert) is seeded
                    // with the server version, so that key cannot count as newer on this reply.
                    if (MYSPUtils.get(key, "") == "") MYSPUtils.put(key, version)
                    // Plain string inequality: any difference counts, in either direction.
                    // Example: saved ca "3" and server "4" gives temp_ca_cert_version "4",
                    // ca_cert_version stays "3", and isNewer becomes true.
                    isNewer = isNewer || MYSPUtils.get(key, "") != version
                }
                // Short-circuit order: when isNewer is true, certsValidation and isMatchVert are
                // not called at all; when all three checks pass, no popup appears.
                if (top != null && (isNewer || !SdkHelpUtil.certsValidation(false) || !SdkHelpUtil.isMatchVert())) {
                    // The second lambda is the decline action and does nothing.
                    CertUpdateHintPopHelp.getInstance().showHasNewCertWhetherUpdate(top, {
                        CertDownloadPopHelp.getInstance().showCertPop(top)
                        // The download popup is shown before the SDK download starts; the folder
                        // passed is the one that the download-result branch later scans for the
                        // archive.
                        SdkHelpUtil.updateCertificate(getDownloadCertsDir())
                    }, {})
                }
            }
            "com.talnolin.cloundlink.download_certs_result_info" ->
                FileTools.listFilesInDir(certsDownloadDir)?.firstOrNull { it.name.endsWith(".tar.gz") }
                    ?.let { startUpgradeAllCertsTask(it.absolutePath, triggerScene) }
            "com.talnolin.cloundlink.certs_verify_failed" -> if (top != null) {
                // Accepting calls setVerifyServerMode(false); declining does nothing, and the same
                // question is asked again on the next verify-failed broadcast.
                CertUpdateHintPopHelp.getInstance().showCertWhetherTrust(top, { SdkHelpUtil.setVerifyServerMode(false) }, {})
            }
        }
    }

    /**
     * 应用内部文件根目录路径
     */
    private val fileRootDir by lazy {
        // Resolved on first use, so HwInitUtil.getContext() must already return a context by then;
        // the path is then fixed for the life of the process.
        HwInitUtil.getContext().filesDir.absolutePath
    }

    /**
     * 应用缓存根目录路径
     */
    private val cacheRootDir by lazy {
        // Backup and download folders live under this cache root, while the live certificate
        // folders live under fileRootDir.
        HwInitUtil.getContext().cacheDir.absolutePath
    }

    /**
     * 设备证书目录路径
     */
    private val inCertificateDir by lazy {
        // The folder is created on first access only; the cached string ends with a separator, as
        // in "<files>/<inDir>/", so names appended later land inside it.
        val dir = createInCertificateDir()
        LogUtil.zzzOnlyShowLogcat(TAG, "inCertificateDir", dir)
        FileTools.createOrExistsDir(dir)
        // The trailing separator is why backupCerts can append "in" directly;
        // getInCertVerifyFilePath and getInCertDir see this same string.
        dir + File.separator
    }

    /**
     * 国密证书目录路径
     */
    private val smCertificateDir by lazy {
        val dir = createSmCertificateDir()
        LogUtil.zzzOnlyShowLogcat(TAG, "smCertificateDir", dir)
        FileTools.createOrExistsDir(dir)
        // The same lazy pattern applies: first access creates the folder and caches the path with
        // a trailing separator.
        dir + File.separator
    }

    /**
     * 根证书目录路径
     */
    private val rootDir by lazy {
        val dir = createRootDir()
        LogUtil.zzzOnlyShowLogcat(TAG, "rootDir", dir)
        FileTools.createOrExistsDir(dir)
        // This is rootDir, the only folder that verifyCerts inspects after an update.
        dir + File.separator
    }

    /**
     * 国密根证书目录路径
     */
    private val smRootDir by lazy {
        val dir = createSmRootDir()
        LogUtil.zzzOnlyShowLogcat(TAG, "smRootDir", dir)
        FileTools.createOrExistsDir(dir)
        // The only certificate kind restored here is smRoot, through updateSmRootCerts; it is
        // updated only by the root task.
        dir + File.separator
    }

    /**
     * 更新证书的备份目录路径
     */
    private val certsBackupDir by lazy {
        val dir = createCertsBackupDir()
        LogUtil.zzzOnlyShowLogcat(TAG, "certsBackupDir", dir)
        FileTools.createOrExistsDir(dir)
        // Backup subfolders root, smRoot, in and sm are created under this path by backupCerts.
        dir + File.separator
    }

    /**
     * 证书下载解压目录路径
     */
    private val certsDownloadDir by lazy {
        val dir = createCertsDownloadDir()
        LogUtil.zzzOnlyShowLogcat(TAG, "certsDownloadDir", dir)
        FileTools.createOrExistsDir(dir)
        // Unlike the other lazies, this path has no trailing separator, so every user
        // (getDownloadCertsDir, the unzipCertsDir builders) adds File.separator itself.
        dir
    }

    /**
     * These builders only join strings; the folders are made by the lazy blocks that call them.
     */
    private fun createInCertificateDir() = fileRootDir + File.separator + HwInitUtil.inDir

    private fun createSmCertificateDir() = fileRootDir + File.separator + HwInitUtil.smDir

    private fun createRootDir() = fileRootDir + File.separator + HwInitUtil.root

    private fun createSmRootDir() = fileRootDir + File.separator + HwInitUtil.smRoot

    /**
     * Backup sits in the cache folder, next to certsDownload.
     */
    private fun createCertsBackupDir() = cacheRootDir + File.separator + "certsBackup"

    private fun createCertsDownloadDir() = cacheRootDir + File.separator + "certsDownload"

    /**
     * 获取证书下载解压目录路径
     */
    @JvmStatic
    fun getDownloadCertsDir(): String {
        // Created again on every call, so the folder exists even if it was removed after the lazy
        // value was first computed.
        FileTools.createOrExistsDir(certsDownloadDir)
        LogUtil.zzzOnlyShowLogcat(TAG, "getDownloadCertsDir()", certsDownloadDir)
        // Adds the separator that certsDownloadDir lacks; this is the value handed to the SDK
        // download in onReceive.
        return certsDownloadDir + File.separator
    }

    /**
     * 获取根证书目录路径
     */
    @JvmStatic
    fun getRootCertDir(): String {
        // The first call creates the folder; the returned path ends with a separator.
        return rootDir
    }

    /**
     * 获取设备证书目录路径
     */
    @JvmStatic
    fun getInCertDir(): String {
        return inCertificateDir
    }

    /**
     * 获取国密证书目录路径
     */
    @JvmStatic
    fun getSmCertDir(): String {
        return smCertificateDir
    }

    /**
     * 获取设备证书目录中的证书文件和私钥文件路径
     */
    @JvmStatic
    fun getInCertVerifyFilePath(): InCertFilePathBean {
        // A null listing leaves both bean paths unset, and the bean is still returned.
        val fileList = FileTools.listFilesInDir(inCertificateDir)
        val bean = InCertFilePathBean()
        fileList?.forEach {
            // 文件名中含有 key 的为私钥文件，其余为证书文件
            if (it.name.contains("key")) {
                bean.certKeyPath = it.absolutePath
            } else {
                bean.certFilePath = it.absolutePath
            }
        }
        LogUtil.zzz(TAG, "getInCertVerifyFilePath()", bean.toString())
        return bean
    }

    /**
     * 实例化协程UI
     */
    private var job: Job = SupervisorJob()
    /**
     * Main dispatcher, so EventBus posts inside each task run on the main thread while file work
     * switches to IO through withContext. SupervisorJob keeps one failing task from cancelling the
     * scope. Each start call launches an independent child, and stopPackagingTask cancels them
     * all.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * 删除证书用于测试
     */
    @JvmStatic
    fun testDelCert() {
        // rootDir already ends with a separator, so these paths contain a doubled one.
        FileTools.deleteFile(rootDir + File.separator + "ca_root.pem")
        FileTools.deleteFile(rootDir + File.separator + "Example IT Product CA.pem")
        FileTools.deleteFile(rootDir + File.separator + "Example_Equipment_Root_CA.pem")

        // Removing the saved versions makes the next version reply seed them from the server, so
        // these kinds then compare as not newer.
        MYSPUtils.remove("ca_cert_version")
        MYSPUtils.remove("in_cert_version")
        MYSPUtils.remove("gm_cert_version")
    }

    /**
     * 根据证书压缩包路径获取解压目录名称
     */
    private suspend fun getUnZipDirName(zipFilePath: String): String? {
        // Only existence and name are checked on the IO dispatcher; the archive content is not
        // read here.
        return withContext(Dispatchers.IO) {
            val zipFile = File(zipFilePath)
            if (!zipFile.exists()) {
                return@withContext null
            }
            // Example: "certs_v2.tar.gz" gives "certs_v2". A name without the suffix is returned
            // whole, and the name ".tar.gz" alone gives "", which callers treat the same as null.
            val unZipDirName = zipFile.name.removeSuffix(".tar.gz")
            return@withContext unZipDirName
        }
    }

    /**
     * 解压下载的证书
     */
    private suspend fun unzipCerts(zipFilePath: String, targetDir: String): Boolean {
        return withContext(Dispatchers.IO) {
            // The unpack target is a subfolder of certsDownloadDir, beside the archive itself.
            val result = FileTools.uncompress(File(zipFilePath), File(targetDir), false)
            LogUtil.zzz(
                TAG, "unzipCerts()", "zipFilePath: $zipFilePath; targetDir: $targetDir; result: \"$result\""
            )
            return@withContext result
        }
    }

    /**
     * 证书校验：根证书目录中存在证书文件
     */
    private suspend fun verifyCerts(): Boolean {
        return withContext(Dispatchers.IO) {
            // Checks only that rootDir lists at least one entry; the other three folders and the
            // file contents are not examined, and a null listing counts as failure.
            val result = !FileTools.listFilesInDir(rootDir).isNullOrEmpty()
            LogUtil.zzz(TAG, "verifyCerts()", "result: \"$result\"")
            return@withContext result
        }
    }


    /**
     * 临时证书生效，保存证书版本信息
     */
    private fun saveEffectiveCertInfo() {
        // A temp_ key that was never written (its server version was null) reads as "", and that
        // empty value is then saved, so the next reply reseeds that kind from the server.
        val caVersion = MYSPUtils.get("temp_ca_cert_version", "")
        val inVersion = MYSPUtils.get("temp_in_cert_version", "")
        val gmVersion = MYSPUtils.get("temp_gm_cert_version", "")
        // Example: temp_ca_cert_version "4" turns ca_cert_version into "4", so the next reply with
        // "4" no longer counts as newer.
        MYSPUtils.put("ca_cert_version", caVersion)
        MYSPUtils.put("in_cert_version", inVersion)
        MYSPUtils.put("gm_cert_version", gmVersion)


        // Nothing in this object writes the temp_ key-path entries; it only copies them to the
        // effective entries.
        val inPrivateKeyPath = EncryptedSPTool.getString("temp_in_cert_private_key")
        val gmPrivateKeyPath = EncryptedSPTool.getString("temp_gm_cert_private_key")
        EncryptedSPTool.putString("in_cert_private_key", inPrivateKeyPath)
        EncryptedSPTool.putString("gm_cert_private_key", gmPrivateKeyPath)
        // Called after both key paths are moved, so it runs with the effective values just stored.
        GMUtil.setSecretCertificate(
            HwInitUtil.getContext(),
            ServiceSettingBeanV2.getInstance().isOpenGm
        )


    }


    /**
     * 在UI协程作用域中异步更新所有证书
     */
    @JvmStatic
    fun startUpgradeAllCertsTask(downloadFilePath: String, triggerScene: CertsTriggerScenarioEnum) {
        // Captured by the coroutine; each stage raises it on success, and the catch block reports
        // processBar + 5. Example: an exception after a successful unzip gives a failed event with
        // 45.
        var processBar = 30
        uiScope.launch {
            try {
                LogUtil.zzz(
                    TAG,
                    "--------All certificate renewal tasks begin----------------------"
                )
                // A missing archive or an empty name ends the task silently, with no event and no
                // end log.
                val unZipDirName = getUnZipDirName(downloadFilePath)
                if (unZipDirName.isNullOrEmpty()) {
                    return@launch
                }
                // Example: "<cache>/certsDownload/certs_v2" for the archive "certs_v2.tar.gz".
                val unzipCertsDir = certsDownloadDir + File.separator + unZipDirName
                // 解压下载的证书
                var step1Flag = unzipCerts(downloadFilePath, unzipCertsDir)
                // Each later flag is ANDed with all earlier ones, so after the first failure the
                // remaining steps are skipped, but every stage still posts its failed event.
                LogUtil.zzz(
                    TAG,
                    if (step1Flag) "###All certificates are decompressed" else "###It is found that there is a certificate that fails to decompress"
                )
                if (step1Flag) {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    // If the unzip fails, this task posts Failed(30) here, at both later stages
                    // and twice in the final branch: five failed events in all.
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // Backs up all four live folders whichever kind the task updates, so every
                // rollback helper has its source.
                var step2Flag = step1Flag && backupCerts()
                LogUtil.zzz(
                    TAG,
                    if (step2Flag) "###All certificates have been backed up" else "###Found that a certificate backup failed"
                )
                if (step2Flag) {
                    processBar = 50
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 使用解压后的证书进行更新
                var step3Flag = step1Flag && step2Flag && updateAllCert(unzipCertsDir)
                // updateAllCert replaces sm, then in, then root; smRoot is not updated on this
                // path, although it is backed up and rolled back.
                LogUtil.zzz(
                    TAG,
                    if (step3Flag) "###All certificates have been updated" else "###Found that a certificate update failed"
                )
                if (step3Flag) {
                    processBar = 60
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 校验证书
                val step4Flag = step1Flag && step2Flag && step3Flag && verifyCerts()
                // The order on success is: progress 80, delete the revocation folder, post
                // Completed, promote the temp_ versions and key paths, then clear the download
                // folder. Completed observers therefore run before the new versions are saved. The
                // backup folders are left in place.
                if (step4Flag) {
                    processBar = 80
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                    //证书未遇到吊销  删除吊销目录
                    delRevocationDir()

                    EventBus.getDefault().post(CertificateUpdateCompletedEvent(triggerScene))
                    //临时证书生效
                    saveEffectiveCertInfo()
                    // 更新后，需删除download目录下的证书文件包
                    delCertsTemp()
                } else {
                    // The Boolean result of rollbackAllCert is ignored; cleanup of the download
                    // folder and the second failed event follow whether or not the restore
                    // succeeded.
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                    // 回退证书，并清理备份和下载的证书文件
                    rollbackAllCert()
                    // 更新后，需删除download目录下的证书文件包
                    delRevocationDir()
                    delCertsTemp()
                    // Observers receive a second failed event with the same progress value from
                    // this branch.
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }
                LogUtil.zzz(
                    TAG,
                    "------End of all certificate renewal tasks----------------------"
                )
            } catch (e: Exception) {
                // This catch also receives CancellationException, so cancelling through
                // stopPackagingTask while a step is suspended posts a failed event with processBar
                // + 5.
                e.printStackTrace()
                LogUtil.zzz(TAG, e.message)
                EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar + 5))
            }
        }
    }

    /**
     * 在UI协程作用域中异步更新随机证书
     */
    @JvmStatic
    fun startUpgradeRandomCertsTask(
        downloadFilePath: String,
        triggerScene: CertsTriggerScenarioEnum
    ) {
        // The progress values differ from the other tasks. Unzip gives 40 either way; backup gives
        // 40 on success and 30 on failure; the update gives 70 or 40. The success branch repeats
        // 70, never 80.
        var processBar = 30
        uiScope.launch {
            try {
                LogUtil.zzz(
                    TAG,
                    "--------Random certificate update task begins----------------------"
                )
                val unZipDirName = getUnZipDirName(downloadFilePath)
                if (unZipDirName.isNullOrEmpty()) {
                    return@launch
                }
                val unzipCertsDir = certsDownloadDir + File.separator + unZipDirName
                // 解压下载的证书
                var step1Flag = unzipCerts(downloadFilePath, unzipCertsDir)
                LogUtil.zzz(
                    TAG,
                    if (step1Flag) "###All certificates are decompressed" else "###It is found that there is a certificate that fails to decompress"
                )
                // Example: a backup failure posts Failed(30) at the backup stage, Failed(40) at
                // the update stage, and Failed(40) twice in the final branch.
                if (step1Flag) {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                var step2Flag = step1Flag && backupCerts()
                LogUtil.zzz(
                    TAG,
                    if (step2Flag) "###All certificates have been backed up" else "###Found that a certificate backup failed"
                )
                if (step2Flag) {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    processBar = 30
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 使用解压后的证书进行更新
                var step3Flag = step1Flag && step2Flag && updateRandomCert(unzipCertsDir)
                // updateRandomCert replaces in, then sm, then root, an order different from
                // updateAllCert; smRoot is again left alone.
                LogUtil.zzz(
                    TAG,
                    if (step3Flag) "###All random certificates have been updated" else "###Found that all the random certificates have failed to update"
                )
                if (step3Flag) {
                    processBar = 70
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 校验证书
                val step4Flag = step1Flag && step2Flag && step3Flag && verifyCerts()
                // Unlike the other tasks, Completed is posted last here, after the versions are
                // saved and the download folder is cleared.
                if (step4Flag) {
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                    //证书未遇到吊销  删除吊销目录
                    delRevocationDir()
                    //临时证书生效
                    saveEffectiveCertInfo()
                    // 更新后，需删除download目录下的证书文件包
                    delCertsTemp()

                    EventBus.getDefault().post(CertificateUpdateCompletedEvent(triggerScene))
                } else {
                    // The full four-folder restore is used here because the random path may
                    // already have overwritten up to three folders.
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                    // 回退证书，并清理备份和下载的证书文件
                    rollbackAllCert()
                    // 更新后，需删除download目录下的证书文件包
                    delRevocationDir()
                    delCertsTemp()
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }
                LogUtil.zzz(
                    TAG,
                    "------Random certificate update task ends----------------------"
                )
            } catch (e: Exception) {
                // As in the other tasks, cancellation also lands in this catch block.
                e.printStackTrace()
                LogUtil.zzz(TAG, e.message)
                EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar + 5))
            }
        }
    }

    /**
     * 删除证书下载文件夹
     */
    private suspend fun delCertsTemp() {
        // This is the same call as delCertDownloadUnzipDir, so on a successful rollback the
        // download folder is cleared twice.
        withContext(Dispatchers.IO) {
            FileTools.deleteFilesInDir(certsDownloadDir)
        }
    }

    /**
     * 备份证书（在更新证书前，将当前证书复制到备份目录）
     */
    private suspend fun backupCerts(): Boolean {
        return withContext(Dispatchers.IO) {
            // Copies run in the order root, smRoot, in, sm and stop at the first failure; copies
            // already made stay in the backup folder. Example: the destination for rootDir is
            // "<cache>/certsBackup/root".
            val result = FileTools.copyDir(rootDir, certsBackupDir + "root") &&
                    FileTools.copyDir(smRootDir, certsBackupDir + "smRoot") &&
                    FileTools.copyDir(inCertificateDir, certsBackupDir + "in") &&
                    FileTools.copyDir(smCertificateDir, certsBackupDir + "sm")
            LogUtil.zzz(TAG, "backupCerts()", "result:\"$result\"")
            return@withContext result
        }
    }

    /**
     * 更新证书（所有证书路径）
     */
    private suspend fun updateAllCert(unzipCertsDir: String): Boolean {
        // Any failure returns at once, leaving earlier folders already overwritten, which is why
        // the callers restore all four from backup.
        return withContext(Dispatchers.IO) {
            //更新国密证书
            val updateCertsFlag = updateSmCerts(unzipCertsDir)
            if (!updateCertsFlag) {
                return@withContext false
            }
            //更新设备证书
            val updateRmFlag = updateInCerts(unzipCertsDir)
            if (!updateRmFlag) {
                return@withContext false
            }
            //更新根证书
            val updateRootFlag = updateRootCerts(unzipCertsDir)
            return@withContext updateRootFlag
        }
    }

    /**
     * 在UI协程作用域中异步更新设备证书
     */
    @JvmStatic
    fun startUpgradeInCertsTask(
        downloadFilePath: String,
        triggerScene: CertsTriggerScenarioEnum
    ) {
        // Only the in folder is replaced and restored, yet success still depends on verifyCerts,
        // which checks rootDir.
        var processBar = 30
        uiScope.launch {
            try {
                LogUtil.zzz(
                    TAG,
                    "--------The device certificate update task begins----------------------"
                )

                val unZipDirName = getUnZipDirName(downloadFilePath)
                if (unZipDirName.isNullOrEmpty()) {
                    return@launch
                }
                val unzipCertsDir = certsDownloadDir + File.separator + unZipDirName
                // 解压下载的证书
                var step1Flag = unzipCerts(downloadFilePath, unzipCertsDir)
                LogUtil.zzz(
                    TAG,
                    if (step1Flag) "###All certificates are decompressed" else "###It is found that there is a certificate that fails to decompress"
                )
                if (step1Flag) {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // All four folders are backed up even though only in is changed.
                var step2Flag = step1Flag && backupCerts()
                LogUtil.zzz(
                    TAG,
                    if (step2Flag) "###All certificates have been backed up" else "###Found that a certificate backup failed"
                )
                if (step2Flag) {
                    processBar = 50
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 使用解压后的证书进行更新
                var step3Flag = step1Flag && step2Flag && updateInCerts(unzipCertsDir)
                // On failure, rollbackInCert restores only the in folder from backup.
                LogUtil.zzz(
                    TAG,
                    if (step3Flag) "###All device certificates have been updated" else "###A device certificate update failed"
                )
                if (step3Flag) {
                    processBar = 60
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 校验证书
                val step4Flag = step1Flag && step2Flag && step3Flag && verifyCerts()
                // The success sequence is the same as in the full task: 80, revocation delete,
                // Completed, promotion, cleanup.
                if (step4Flag) {
                    processBar = 80
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                    //证书未遇到吊销  删除吊销目录
                    delRevocationDir()

                    EventBus.getDefault().post(CertificateUpdateCompletedEvent(triggerScene))
                    //临时证书生效
                    saveEffectiveCertInfo()
                    // 更新后，需删除download目录下的证书文件包
                    delCertsTemp()
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                    // 回退证书，并清理备份和下载的证书文件
                    rollbackInCert()
                    // 更新后，需删除download目录下的证书文件包
                    delRevocationDir()
                    delCertsTemp()
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }
                LogUtil.zzz(
                    TAG,
                    "------End of device certificate update task----------------------"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.zzz(TAG, e.message)
                EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar + 5))
            }
        }
    }

    /**
     * 在UI协程作用域中异步更新根证书
     */
    @JvmStatic
    fun startUpgradeRootCertsTask(
        downloadFilePath: String,
        triggerScene: CertsTriggerScenarioEnum
    ) {
        // Replaces both smRoot and root through updateAllRootCerts; rollbackRootCert restores
        // those same two folders.
        var processBar = 30
        uiScope.launch {
            try {
                LogUtil.zzz(
                    TAG,
                    "--------Root certificate update task begins----------------------"
                )


                val unZipDirName = getUnZipDirName(downloadFilePath)
                if (unZipDirName.isNullOrEmpty()) {
                    return@launch
                }
                val unzipCertsDir = certsDownloadDir + File.separator + unZipDirName
                // 解压下载的证书
                var step1Flag = unzipCerts(downloadFilePath, unzipCertsDir)
                LogUtil.zzz(
                    TAG,
                    if (step1Flag) "###All certificates are decompressed" else "###It is found that there is a certificate that fails to decompress"
                )
                if (step1Flag) {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                var step2Flag = step1Flag && backupCerts()
                LogUtil.zzz(
                    TAG,
                    if (step2Flag) "###All certificates have been backed up" else "###Found that a certificate backup failed"
                )

                if (step2Flag) {
                    processBar = 50
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 使用解压后的证书进行更新
                var step3Flag = step1Flag && step2Flag && updateAllRootCerts(unzipCertsDir)
                // A failure inside updateAllRootCerts after smRoot was copied is undone by the
                // two-folder rollback below.
                LogUtil.zzz(
                    TAG,
                    if (step3Flag) "###The root certificate has been completely updated" else "###Root certificate update failed"
                )

                if (step3Flag) {
                    processBar = 60
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 校验证书
                val step4Flag = step1Flag && step2Flag && step3Flag && verifyCerts()
                if (step4Flag) {
                    processBar = 80
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                    //证书未遇到吊销  删除吊销目录
                    delRevocationDir()

                    EventBus.getDefault().post(CertificateUpdateCompletedEvent(triggerScene))
                    //临时证书生效
                    saveEffectiveCertInfo()
                    // 更新后，需删除download目录下的证书文件包
                    delCertsTemp()
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))

                    // 回退证书，并清理备份和下载的证书文件
                    rollbackRootCert()
                    // 更新后，需删除download目录下的证书文件包
                    delRevocationDir()
                    delCertsTemp()
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }
                LogUtil.zzz(
                    TAG,
                    "------End of the root certificate update task----------------------"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.zzz(TAG, e.message)
                EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar + 5))
            }
        }
    }

    /**
     * 在UI协程作用域中异步更新国密证书
     */
    @JvmStatic
    fun startUpgradeSmCertsTask(
        downloadFilePath: String,
        triggerScene: CertsTriggerScenarioEnum
    ) {
        // Only the sm folder is replaced and restored; verifyCerts still checks rootDir to decide
        // success.
        var processBar = 30
        uiScope.launch {
            try {
                LogUtil.zzz(
                    TAG,
                    "--------The task of renewing the national secret certificate begins----------------------"
                )
                val unZipDirName = getUnZipDirName(downloadFilePath)
                if (unZipDirName.isNullOrEmpty()) {
                    return@launch
                }
                val unzipCertsDir = certsDownloadDir + File.separator + unZipDirName
                // 解压下载的证书
                var step1Flag = unzipCerts(downloadFilePath, unzipCertsDir)
                LogUtil.zzz(
                    TAG,
                    if (step1Flag) "###All certificates are decompressed" else "###It is found that there is a certificate that fails to decompress"
                )
                if (step1Flag) {
                    processBar = 40
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                var step2Flag = step1Flag && backupCerts()
                LogUtil.zzz(
                    TAG,
                    if (step2Flag) "###All certificates have been backed up" else "###Found that a certificate backup failed"
                )
                if (step2Flag) {
                    processBar = 50
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 使用解压后的证书进行更新
                var step3Flag = step1Flag && step2Flag && updateSmCerts(unzipCertsDir)
                // On failure, rollbackSmCert copies the sm backup back and clears the backup and
                // download folders.
                LogUtil.zzz(
                    TAG,
                    if (step3Flag) "###The national secret certificate has been completely updated" else "###It is found that there is a failure to update the national secret certificate"
                )
                if (step3Flag) {
                    processBar = 60
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }

                // 校验证书
                val step4Flag = step1Flag && step2Flag && step3Flag && verifyCerts()
                if (step4Flag) {
                    processBar = 80
                    EventBus.getDefault().post(CertificateUpdatingEvent(processBar))
                    //证书未遇到吊销  删除吊销目录
                    delRevocationDir()

                    EventBus.getDefault().post(CertificateUpdateCompletedEvent(triggerScene))
                    //临时证书生效
                    saveEffectiveCertInfo()
                    // 更新后，需删除download目录下的证书文件包
                    delCertsTemp()
                } else {
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))

                    // 回退证书，并清理备份和下载的证书文件
                    rollbackSmCert()
                    // 更新后，需删除download目录下的证书文件包
                    delRevocationDir()
                    delCertsTemp()
                    EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar))
                }
                LogUtil.zzz(
                    TAG,
                    "------End of the task of renewing the national secret certificate----------------------"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.zzz(TAG, e.message)
                EventBus.getDefault().post(CertificateUpdateFailedEvent(processBar + 5))
            }
        }
    }

    //证书未遇到吊销  删除吊销目录
    private suspend fun delRevocationDir(): Boolean {
        return withContext(Dispatchers.IO) {
            // Deletes "<files>/revocation" on both the success and the failure branches; every
            // caller ignores the result.
            return@withContext FileTools.deleteDirectory(fileRootDir + File.separator + "revocation")
        }
    }

    /**
     * 更新证书失败后，自动恢复备份证书（所有证书路径）
     */
    private suspend fun rollbackAllCert(): Boolean {
        return withContext(Dispatchers.IO) {
            // Restores in the same order as the backup, stopping at the first failed copy; cleanup
            // below runs only when all four copies succeed.
            val result = FileTools.copyDir(certsBackupDir + "root", rootDir) &&
                    FileTools.copyDir(certsBackupDir + "smRoot", smRootDir) &&
                    FileTools.copyDir(certsBackupDir + "in", inCertificateDir) &&
                    FileTools.copyDir(certsBackupDir + "sm", smCertificateDir)
            LogUtil.zzz(
                TAG,
                "rollbackAllCert()",
                "result:\"$result\""
            )

            // On failure the backup folders are kept and the caller's delCertsTemp still clears
            // the download folder.
            if (!result) {
                return@withContext false
            }

            // 清理备份证书
            delBackupDirCerts()
            // 清理下载的无效证书
            delCertDownloadUnzipDir()

            return@withContext true
        }
    }

    /**
     * 更新根证书失败后，自动恢复备份的根证书
     */
    private suspend fun rollbackRootCert(): Boolean {
        return withContext(Dispatchers.IO) {
            // The copies are smRoot after root; a failure here skips the cleanup, as in
            // rollbackAllCert.
            val result = FileTools.copyDir(certsBackupDir + "root", rootDir) &&
                    FileTools.copyDir(certsBackupDir + "smRoot", smRootDir)
            LogUtil.zzz(
                TAG,
                "rollbackRootCert()",
                "result:\"$result\""
            )

            if (!result) {
                return@withContext false
            }

            // 清理备份证书
            delBackupDirCerts()
            // 清理下载的无效证书
            delCertDownloadUnzipDir()

            return@withContext true
        }
    }

    /**
     * 更新国密证书失败后，自动恢复备份的国密证书
     */
    private suspend fun rollbackSmCert(): Boolean {
        return withContext(Dispatchers.IO) {
            // A single copy of sm; the other three backups are then cleared with the rest of the
            // folder.
            val result = FileTools.copyDir(certsBackupDir + "sm", smCertificateDir)
            LogUtil.zzz(
                TAG,
                "rollbackSmCert()",
                "result:\"$result\""
            )

            if (!result) {
                return@withContext false
            }

            // 清理备份证书
            delBackupDirCerts()
            // 清理下载的无效证书
            delCertDownloadUnzipDir()

            return@withContext true
        }
    }

    /**
     * 更新设备证书失败后，自动恢复备份的设备证书
     */
    private suspend fun rollbackInCert(): Boolean {
        return withContext(Dispatchers.IO) {
            // A single copy of in, followed by the same cleanup when it succeeds.
            val result = FileTools.copyDir(certsBackupDir + "in", inCertificateDir)
            LogUtil.zzz(
                TAG,
                "rollbackInCert()",
                "result:\"$result\""
            )

            if (!result) {
                return@withContext false
            }

            // 清理备份证书
            delBackupDirCerts()
            // 清理下载的无效证书
            delCertDownloadUnzipDir()

            return@withContext true
        }
    }

    /**
     * 清理backup（备份目录）证书
     */
    private suspend fun delBackupDirCerts(): Boolean {
        return withContext(Dispatchers.IO) {
            // The deletion result is not checked, so this always reports true.
            FileTools.deleteFilesInDir(certsBackupDir)

            return@withContext true
        }
    }

    /**
     * 清理download（临时下载目录）证书（含解压的文件夹）
     */
    private suspend fun delCertDownloadUnzipDir(): Boolean {
        return withContext(Dispatchers.IO) {
            // Removes both the archive and its unpacked folder, since both sit in
            // certsDownloadDir.
            FileTools.deleteFilesInDir(certsDownloadDir)

            return@withContext true
        }
    }

    // 停止并销毁任务协程
    @JvmStatic
    fun stopPackagingTask() {
        // Cancels only the running children; the SupervisorJob stays active, so later start calls
        // still launch tasks.
        uiScope.coroutineContext.cancelChildren()
    }

    /**
     * 更新根证书（国密根证书和设备根证书）
     */
    private suspend fun updateAllRootCerts(unzipCertsDir: String): Boolean {
        // The nested withContext calls on IO do not switch threads again; they only keep each
        // helper callable on its own.
        return withContext(Dispatchers.IO) {
            //更新国密根证书
            val updateCertsFlag = updateSmRootCerts(unzipCertsDir)
            // If the smRoot copy fails, root is left untouched.
            if (!updateCertsFlag) {
                return@withContext false
            }

            //更新设备根证书
            val updateInCertsFlag = updateRootCerts(unzipCertsDir)
            return@withContext updateInCertsFlag
        }
    }

    /**
     * 更新国密根证书
     */
    private suspend fun updateSmRootCerts(unZipDirName: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Despite the parameter name, this receives the full unpacked path; the archive is
            // expected to hold subfolders named root, smRoot, in and sm.
            val result = FileTools.copyDir(unZipDirName + File.separator + "smRoot", smRootDir)
            LogUtil.zzz(
                TAG,
                "updateSmRootCerts()",
                "result:\"$result\""
            )

            return@withContext result
        }
    }

    /**
     * 更新设备根证书
     */
    private suspend fun updateRootCerts(unZipDirName: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Example: "<cache>/certsDownload/certs_v2/root" is copied into rootDir.
            val result = FileTools.copyDir(unZipDirName + File.separator + "root", rootDir)
            LogUtil.zzz(
                TAG,
                "updateRootCerts()",
                "result:\"$result\""
            )

            return@withContext result
        }
    }

    /**
     * 更新国密证书
     */
    private suspend fun updateSmCerts(unZipDirName: String): Boolean {
        return withContext(Dispatchers.IO) {
            // The source is "<unpacked>/sm" and the destination is smCertificateDir.
            val result = FileTools.copyDir(unZipDirName + File.separator + "sm", smCertificateDir)
            LogUtil.zzz(
                TAG,
                "updateSmCerts()",
                "result:\"$result\""
            )

            return@withContext result
        }
    }

    /**
     * 更新设备证书
     */
    private suspend fun updateInCerts(unZipDirName: String): Boolean {
        return withContext(Dispatchers.IO) {
            // The source is "<unpacked>/in"; getInCertVerifyFilePath later reads the key and
            // certificate files from this destination.
            val result = FileTools.copyDir(unZipDirName + File.separator + "in", inCertificateDir)
            LogUtil.zzz(
                TAG,
                "updateInCerts()",
                "result:\"$result\""
            )

            return@withContext result
        }
    }


    /**
     * 更新证书（随机证书路径）
     */
    private suspend fun updateRandomCert(unzipCertsDir: String): Boolean {
        // The order is in, sm, root, and it stops at the first failure, so the caller's
        // four-folder rollback restores whatever was overwritten.
        return withContext(Dispatchers.IO) {
            //更新设备证书
            if (!updateInCerts(unzipCertsDir)) {
                return@withContext false
            }
            //更新国密证书
            if (!updateSmCerts(unzipCertsDir)) {
                return@withContext false
            }
            //更新根证书
            if (!updateRootCerts(unzipCertsDir)) {
                return@withContext false
            }
            return@withContext true
        }
    }
}
