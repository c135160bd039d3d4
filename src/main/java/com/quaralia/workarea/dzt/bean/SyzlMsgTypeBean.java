/*
 * Data holder; only typeKey has a getter, so the name and unread count are read as fields.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 消息中心的一个消息类型：标识、名称和未读数
 */
public class SyzlMsgTypeBean {
    public String typeKey;
    public String typeName;
    public int unreadCount;

    public String getTypeKey() {
        return typeKey;
    }
}
