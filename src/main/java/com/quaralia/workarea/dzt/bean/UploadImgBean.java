/*
 * Holds the values describing one uploaded attachment: client and attachment identifiers, content
 * type, client details and a path, all Strings with plain getters and setters.
 */
package com.quaralia.workarea.dzt.bean;

public class UploadImgBean {

    /**
     * Every field is public and starts null; the getters and setters add no checks, so values can
     * also be read or written directly.
     */
    public String clientguid;//客户端标示Guid
    public String attachguid;//附件Guid
    public String contenttype;//内容类型
    public String clienttag;//客户端标识
    public String clientinfo;//客户端信息
    public String path;//路径

    public String getAttachguid() {
        return attachguid;
    }

    public String getClientguid() {
        return clientguid;
    }

    public String getClientinfo() {
        return clientinfo;
    }

    public String getClienttag() {
        return clienttag;
    }

    public String getContenttype() {
        return contenttype;
    }

    public String getPath() {
        return path;
    }

    public void setAttachguid(String attachguid) {
        this.attachguid = attachguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setClientinfo(String clientinfo) {
        this.clientinfo = clientinfo;
    }

    public void setClienttag(String clienttag) {
        this.clienttag = clienttag;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
