/*
 * Wraps a list of SVC window entries together with its size.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * Window information of all SVC video windows.
 */
public class TsdkAllSvcVideoWindow {
    public List<TsdkAllSvcWndInfoBean> attendWndInfo;

    public int attendNum;

    public TsdkAllSvcVideoWindow(List<TsdkAllSvcWndInfoBean> attendWndInfo) {
        // The size is taken once, here, so three entries give 3. A null list throws
        // NullPointerException, and entries added later leave attendNum unchanged.
        attendNum = attendWndInfo.size();
        this.attendWndInfo = attendWndInfo;
    }
}
