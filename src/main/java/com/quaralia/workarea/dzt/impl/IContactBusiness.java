/*
 * Declares the presenter contract of the business card screens, covering listing, grouping,
 * adding, editing, reading and deleting cards and a local list, with start to begin.
 */
package com.quaralia.workarea.dzt.impl;

import com.quaralia.workarea.dzt.bean.ContactBusAddBean;
import com.google.gson.JsonObject;

import unnamed.ResponseCallback;

public interface IContactBusiness {
    interface IPresenter {
        void getBusinessCardList(JsonObject jsonObject);

        /**
         * This overload also takes a callback that receives the JsonObject response.
         */
        void getBusinessCardList(JsonObject jsonObject, ResponseCallback<JsonObject> responseCallback);

        void addBusinessData(ContactBusAddBean bean);
        // 获取名片夹分组
        void getBusinessCardGroup(JsonObject jsonObject);

        void editBusinessData(ContactBusAddBean bean);

        void getBusinessDetail(String businessId);

        void delBusinessDetail(String id, int index, int cardTotalNum);

        void getBusinessLocalList();

        void start();
    }
}
