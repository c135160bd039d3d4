/*
 * Callback contract reporting the height a bottom popup uses, plus an availability check.
 */
package com.talnolin.cloundlink.modulev2.ui.controller.view;

public interface IMeetingBottomChanged {
    /**
     * 底部弹窗回调
     * @param usedHeight
     */
    void bottomChanged(int usedHeight);
    boolean isAvailable();
}
