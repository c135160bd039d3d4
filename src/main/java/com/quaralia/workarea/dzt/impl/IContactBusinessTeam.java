/*
 * Declares the presenter contract for managing card groups: reading, adding, renaming and deleting
 * groups, saving their order, and start.
 */
package com.quaralia.workarea.dzt.impl;

import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 管理团队
 */

public interface IContactBusinessTeam {
    interface IPresenter {

        void getBusinessCardGroup(JsonObject jsonObject);

        void addBusinessCardGroup(String groupName, String groupNumber);

        void editBusinessCardGroup(String groupId, String groupName);

        void deleteBusinessCardGroup(String businessCardGroupId);

        /**
         * Takes the groups as a list in their new order.
         */
        void saveBusinessCardGroupOrder(List<ContactBusGroupBean.GrouplistBean> dataList);

        void start();
    }
}
