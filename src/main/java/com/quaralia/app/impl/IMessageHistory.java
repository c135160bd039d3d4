package com.quaralia.app.impl;

/**
 * The message history list's contract: one message type's messages, paged.
 */
public interface IMessageHistory {
    interface IPresenter {
        void start();

        void initData();

        void clearData();

        void updateList();

        void getMoreMsgList();

        boolean swipeRefresh();

        void setPageIndex(int index);

        void refreshView(boolean haveMoreData);

        void onMsgItemClick(int position);

        void onMsgItemLongClick(int position);

        /** Refreshes the message last opened, once the user is back on the list. */
        void updateMessage();

        void onClickNbRight();

        void onDestroy();
    }
}
