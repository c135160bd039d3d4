/*
 * Presenter contract of the message history: ignore, getChildTypeByTypeId and start.
 */
package com.quaralia.workarea.dzt.impl;

/**
 * 消息记录
 */

public interface ISyzlMessageHistory {
    interface IPresenter {
        void ignore(int p);

        void getChildTypeByTypeId();

        void start();
    }
}
