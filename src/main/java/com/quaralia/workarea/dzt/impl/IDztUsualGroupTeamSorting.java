/*
 * Presenter contract for the usual groups: reading, adding, renaming, deleting and reordering
 * them, plus start.
 */
package com.quaralia.workarea.dzt.impl;

import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;

import java.util.List;

public interface IDztUsualGroupTeamSorting {
    interface IPresenter {
        void getContactUsualGroup();

        void deleteContactUsualGroup(String groupId);

        void addContactUsualGroup(String groupNumber);

        void editContactUsualGroup(String groupId, String groupName);

        /**
         * Takes the groups as a list in their new order.
         */
        void saveContactUsualGroupOrder(List<ContactUsualGroupListBean> data);

        void start();
    }
}
