/*
 * Holds one chosen file in public fields, with getters for the cloud fields and setters only for
 * type and path. fileSize is text, so a reader must parse it to get a byte count.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 选择的文件：云端文件带附件guid、名称和大小（字节数），本地文件带路径，fileType 1 表示本地文件
 */
public class FileChooseBean {
    public String attachGuid;
    public String fileName;
    public String fileSize;
    public int fileType;
    public String filePath;

    public String getAttachGuid() {
        return attachGuid;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
