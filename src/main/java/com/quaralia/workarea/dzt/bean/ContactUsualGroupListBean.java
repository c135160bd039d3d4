/*
 * Holds one frequently used contact group: its GUID, name, sort number, contact count and a
 * default marker, all as plain strings with matching getters and setters.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 大政通 获取常用联系人分组
 */

public class ContactUsualGroupListBean {

    public String addresscount;//联系人数量
    public String groupguid;//分组GUID
    public String groupname;//分组名称
    /**
     * Kept as an unparsed String; nothing here turns it into a boolean, so callers compare the raw
     * value.
     */
    public String isdefault;
    public String ordernumber;//排序号

    public String getAddresscount() {
        return addresscount;
    }

    public String getGroupguid() {
        return groupguid;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getIsdefault() {
        return isdefault;
    }

    public String getOrdernumber() {
        return ordernumber;
    }

    public void setAddresscount(String addresscount) {
        this.addresscount = addresscount;
    }

    public void setGroupguid(String groupguid) {
        this.groupguid = groupguid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setIsdefault(String isdefault) {
        this.isdefault = isdefault;
    }

    public void setOrdernumber(String ordernumber) {
        this.ordernumber = ordernumber;
    }
}
