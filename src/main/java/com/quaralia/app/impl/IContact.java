package com.quaralia.app.impl;

import java.util.Map;

/**
 * The contacts tab's contract: the org tree, the user's own unit, recent contacts or a given unit.
 */
public interface IContact {
    interface IPresenter {
        int getType();

        void start();

        void initData();

        void updateData();

        void updateRecent();

        void refreshMyOu();

        void locate2OU(Map<String, String> item);

        boolean locate2ParentOU();

        void longClickRecentContact(int position);

        void onDestroy();
    }
}
