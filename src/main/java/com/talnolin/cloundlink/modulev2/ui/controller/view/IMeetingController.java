/*
 * Base contract with a single theme hook that takes an integer theme type.
 */
package com.talnolin.cloundlink.modulev2.ui.controller.view;

public interface IMeetingController {
    /**
     * 主题样式
     * @param themeType
     */
    void theme(int themeType);
}
