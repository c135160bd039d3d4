/*
 * Holds a list of contact groups, each with a GUID, name, order number and member count stored as
 * strings, and lets the whole list travel between Android components as a Parcelable. The outer
 * bean writes the list with writeList, which asks each GrouplistBean to write its four strings.
 * The Parcel constructor reads the list back with the nested class's loader, so each element's
 * CREATOR can be found.
 */
package com.quaralia.workarea.dzt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 大政通 获取联系人分组接口
 */

public class ContactBusGroupBean implements Parcelable {

    public List<GrouplistBean> grouplist;


    /**
     * readArrayList returns an ArrayList, or null when a null list was written. It uses the
     * GrouplistBean class loader to resolve each stored Parcelable element.
     */
    public ContactBusGroupBean(Parcel in) {
        grouplist = in.readArrayList(GrouplistBean.class.getClassLoader());
    }

    public static final Creator<ContactBusGroupBean> CREATOR = new Creator<ContactBusGroupBean>() {
        @Override
        public ContactBusGroupBean createFromParcel(Parcel in) {
            return new ContactBusGroupBean(in);
        }

        @Override
        public ContactBusGroupBean[] newArray(int size) {
            return new ContactBusGroupBean[size];
        }
    };

    public List<GrouplistBean> getGrouplist() {
        return grouplist;
    }

    public void setGrouplist(List<GrouplistBean> grouplist) {
        this.grouplist = grouplist;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Each element is written with its class name ahead of its data, so readArrayList can
        // rebuild it through the matching CREATOR.
        parcel.writeList(grouplist);
    }

    /**
     * The Parcel order here is categoryguid, usercount, ordernumber, categoryname, which differs
     * from the declaration order; the constructor and writeToParcel must keep the same sequence.
     */
    public static class GrouplistBean implements Parcelable {

        public String usercount;//联系人数量
        public String ordernumber;//序号
        public String categoryname;//分组名称
        public String categoryguid;//分组Guid


        public GrouplistBean(Parcel in) {
            categoryguid = in.readString();
            usercount = in.readString();
            ordernumber = in.readString();
            categoryname = in.readString();
        }

        public static final Creator<GrouplistBean> CREATOR = new Creator<GrouplistBean>() {
            @Override
            public GrouplistBean createFromParcel(Parcel in) {
                return new GrouplistBean(in);
            }

            @Override
            public GrouplistBean[] newArray(int size) {
                return new GrouplistBean[size];
            }
        };

        public String getCategoryguid() {
            return categoryguid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getUsercount() {
            return usercount;
        }

        public void setCategoryguid(String categoryguid) {
            this.categoryguid = categoryguid;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setOrdernumber(String ordernumber) {
            this.ordernumber = ordernumber;
        }

        public void setUsercount(String usercount) {
            this.usercount = usercount;
        }


        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(categoryguid);
            parcel.writeString(usercount);
            parcel.writeString(ordernumber);
            parcel.writeString(categoryname);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
