/*
 * Base for event objects: holds a notify ID and a description, with getters but no setters.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkNotifyBase {
    /**
     * 广播ID
     */
    public int notify;

    public String description;

    public String getDescription() {
        return description;
    }

    public int getNotify() {
        return notify;
    }
}
