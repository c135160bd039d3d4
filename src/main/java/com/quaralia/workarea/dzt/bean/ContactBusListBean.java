/*
 * Holds one address-book listing as a list of UserlistBean items, each carrying a contact's group,
 * name, user ID, phone, sort number, photo, initial letter and type as plain strings. It has no
 * serialisation logic of its own, and every value stays null until set.
 */
package com.quaralia.workarea.dzt.bean;

import java.util.List;

/**
 * 大政通 个人地址薄接口
 */

public class ContactBusListBean {

    public List<UserlistBean> userlist;

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }

    /**
     * This is a static nested class, so entries can be created without an outer instance and added
     * to the list independently.
     */
    public static class UserlistBean {

        public String categoryguid;//分组GUID
        public String linkdisplayname;//联系人名称
        public String linkuserguid;//联系人用户ID
        public String mobile;//手机号码
        /**
         * Kept as a String, so sorting on it by plain string comparison would put "10" before "9";
         * entries must be compared as numbers if numeric order matters.
         */
        public String ordernumber;//排序号
        public String photourl;//头像
        public String letter;//联系人名称首字母
        public String type;//联系人类型


        public String getCategoryguid() {
            return categoryguid;
        }

        public String getLetter() {
            return letter;
        }

        public String getLinkdisplayname() {
            return linkdisplayname;
        }

        public String getLinkuserguid() {
            return linkuserguid;
        }

        public String getMobile() {
            return mobile;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getPhotourl() {
            return photourl;
        }

        public String getType() {
            return type;
        }

        public void setCategoryguid(String categoryguid) {
            this.categoryguid = categoryguid;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }

        public void setLinkdisplayname(String linkdisplayname) {
            this.linkdisplayname = linkdisplayname;
        }

        public void setLinkuserguid(String linkuserguid) {
            this.linkuserguid = linkuserguid;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public void setPhotourl(String photourl) {
            this.photourl = photourl;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
