/*
 * Holds two file paths, one for department data and one for icons, set either through the
 * constructors or through the setters.
 */
package com.huawei.ecterminalsdk.base;

/**
 *Save the working path.
 */
public class TsdkAppFilePathInfo {
    public String deptFilePath;
    public String iconFilePath;

    /**
     * Leaves both paths null until they are set.
     */
    public TsdkAppFilePathInfo() {
    }

    /**
     * Stores the given strings as passed, null included.
     */
    public TsdkAppFilePathInfo(String deptFilePath, String iconFilePath) {
        this.deptFilePath = deptFilePath;
        this.iconFilePath = iconFilePath;
    }

    public String getDeptFilePath() {
        return deptFilePath;
    }

    public String getIconFilePath() {
        return iconFilePath;
    }

    public void setDeptFilePath(String deptFilePath) {
        this.deptFilePath = deptFilePath;
    }

    public void setIconFilePath(String iconFilePath) {
        this.iconFilePath = iconFilePath;
    }

    @Override
    public String toString() {
        // Both paths go through TsdkLogHelper.sensitiveInfoFilter before they reach the log
        // string, so neither is printed raw here; the getters still return them unfiltered.
        return "TsdkAppFilePathInfo{" + "deptFilePath='" + TsdkLogHelper.sensitiveInfoFilter(deptFilePath).get() + '\''
                + ", iconFilePath='" + TsdkLogHelper.sensitiveInfoFilter(iconFilePath).get() + '\'' + '}';
    }
}
