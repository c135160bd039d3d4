/*
 * Builds a contact search request: the type, group GUID, keyword and paging values are set, then
 * toJsonObject turns them into the request body. The bean can also be passed between Android
 * components as a Parcelable.
 */
package com.quaralia.workarea.dzt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

/**
 * 大政通 联系人搜索接口
 */

public class ContactBusSearchBean implements Parcelable {

    public String type;//联系人类型(需要就选择personal,不需要可以不提交)
    public String categoryguid;/*分组GUID(需要限定在某个分组中搜索的时候传递。搜索全部联系人的时候该字段为空即可)
                                    （当categoryguid为00000000-0000-0000-0000-000000000000时，代表在未分组中进行搜索。
                                    当categoryguid不为空，也不为00000000-0000-0000-0000-000000000000时，代表在这个分组中进行搜索。
                                    当categoryguid为空时，代表搜索全部联系人）*/
    public String keyword;//关键字
    public int currentPageIndex;//当前页码
    public int pageSize;//页面大小（当不需要分页的时候，填-1，代表不分页）


    public ContactBusSearchBean() {
    }

    public String getCategoryguid() {
        return categoryguid;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    public void setCategoryguid(String categoryguid) {
        this.categoryguid = categoryguid;
    }

    /**
     * Takes no argument and always sets the page index to -1; if it is never called, the field
     * keeps the int default 0.
     */
    public void setCurrentPageIndex() {
        this.currentPageIndex = -1;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Likewise fixes pageSize at -1, which the field comment defines as no paging; if it is never
     * called, 0 is sent.
     */
    public void setPageSize() {
        this.pageSize = -1;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * The JSON keys for the two paging fields are all lowercase (currentpageindex, pagesize),
     * unlike the field names. A null type, categoryguid or keyword is written as JSON null.
     */
    public JsonObject toJsonObject() {
        JsonObject jo = new JsonObject();
        jo.addProperty("type", type );//联系人类型
        jo.addProperty("categoryguid", categoryguid );//分组GUID
        jo.addProperty("keyword", keyword );//关键字
        jo.addProperty("currentpageindex", currentPageIndex );//当前页码
        jo.addProperty("pagesize", pageSize );//页面大小
        return jo;
    }


    /**
     * Reads three strings and then two ints, in the exact order writeToParcel writes them.
     */
    public ContactBusSearchBean(Parcel in) {
        type = in.readString();
        categoryguid = in.readString();
        keyword = in.readString();
        currentPageIndex = in.readInt();
        pageSize = in.readInt();
    }

    public static final Creator<ContactBusSearchBean> CREATOR = new Creator<ContactBusSearchBean>() {
        @Override
        public ContactBusSearchBean createFromParcel(Parcel in) {
            return new ContactBusSearchBean(in);
        }

        @Override
        public ContactBusSearchBean[] newArray(int size) {
            return new ContactBusSearchBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeString(categoryguid);
        parcel.writeString(keyword);
        parcel.writeInt(currentPageIndex);
        parcel.writeInt(pageSize);

    }
}
