/*
 * Copies bundled assets to paths defined in ConstantsV2, but only when the SD card is present: two
 * sounds, a bitmap, then a set of annotation bitmaps into their own directory. A separate helper
 * looks for an executable su binary in common system directories.
 */
package com.talnolin.cloundlink.modulev2.utils;

import com.talnolin.cloundlink.modulev2.common.constant.ConstantsV2;
import com.talnolin.cloundlink.plugin.HwInitUtil;
import com.talnolin.cloundlink.utils.FileUtil;
import com.talnolin.cloundlink.utils.LogUtil;

import java.io.File;
import java.io.IOException;

/**
 * Import asset files to local storage
 */
public class ImportFileUtil {

    public static void importFile() {
        if (FileUtil.isSdCardExist()) {
            // All copies share one try block, so the first IOException skips every copy after it;
            // the error is only logged and the caller gets nothing.
            try {
                //import asset files
                FileUtil.copyFile(HwInitUtil.getContext().getAssets().open("ringing.wav"), ConstantsV2.RINGING_FILE);
                FileUtil.copyFile(HwInitUtil.getContext().getAssets().open("ring_back.wav"), ConstantsV2.RING_BACK_FILE);
                FileUtil.copyFile(HwInitUtil.getContext().getAssets().open("CameraBlack.BMP"), ConstantsV2.BMP_FILE_PATH);

                String annotDir = ConstantsV2.ANNOT_FILE;
                File file = new File(annotDir);
                if (!file.exists()) {
                    // File.mkdir creates only the final path segment, not missing parents, and its
                    // boolean result is not checked.
                    file.mkdir();
                }
                String[] fileList = {"check.bmp", "xcheck.bmp", "lpointer.bmp", "rpointer.bmp", "upointer.bmp", "dpointer.bmp", "lp.bmp"};
                for (int i = 0; i < fileList.length; i++) {
                    String path = annotDir + File.separator + fileList[i];
                    FileUtil.copyFile(HwInitUtil.getContext().getAssets().open(fileList[i]), path);
                }
            } catch (IOException e) {
                LogUtil.showTaggedLog("ERROR_ImportFileUtil_copyFile", e.getMessage());
            }
        }
    }

    /**
     * 检测常见目录下是否存在可执行的"su"文件
     * @return true 检测到可获取root权限 false 未检测到可获取root权限
     */
    public static boolean isSuEnable(String TAG) {
        String[] pathDirs = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/","/vendor/bin/","/su/bin/"};

        try {
            // Stops at the first directory holding an existing, executable su file and logs that
            // directory under the caller's TAG.
            for(String pathDir : pathDirs) {
                File file = new File(pathDir+"su");
                if(file!=null && file.exists() && file.canExecute()){
                    LogUtil.showTaggedLog(TAG, "find su in : "+pathDir);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
