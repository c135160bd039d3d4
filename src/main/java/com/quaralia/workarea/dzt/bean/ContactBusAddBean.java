/*
 * Carries the data for adding one contact: twenty-one String fields covering identity, group,
 * phones, addresses and web details. The fields are filled through setters or directly. They are
 * then either turned into a Gson JsonObject by toJsonObject for a request body, or moved between
 * Android components as a Parcelable. The Parcel constructor and writeToParcel must list the
 * fields in the same order, and that order differs from the declaration order. A field added to
 * one must therefore be added at the same position in the other.
 */
package com.quaralia.workarea.dzt.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonObject;

/**
 * 大政通 联系人添加接口
 */

public class ContactBusAddBean implements Parcelable {

    public String linkuserguid;//联系人用户ID
    /**
     * Has no description in the code; it is written to JSON and to the Parcel in the same way as
     * the other fields.
     */
    public String type;
    public String categoryguid;//联系人分组id
    public String headPhoto;//头像
    public String linkdisplayname;//联系人名称
    /**
     * Stored exactly as given; nothing in this class derives it from linkdisplayname.
     */
    public String firstletter;//姓首字母集合
    public String mobile;//手机号码
    public String sex;//性别
    public String email;//邮箱
    public String companyname;//公司名称
    public String deptname;//部门名称
    public String title;//职位
    public String telephoneoffice;//办公电话号码
    public String fax;//传真
    public String note;//备注
    public String telephonehome; //住宅电话号码
    public String weburl;//个人主页
    public String txtpersonweburl;//工作网址
    public String workaddress;//工作地址
    public String postaladdress;//家庭地址
    public String qqnumber;//QQ号码


    /**
     * Rebuilds a bean by reading the strings back in exactly the order writeToParcel wrote them.
     * Reading in any other order would shift values into the wrong fields. For example, sex is
     * read before mobile here, matching sex being written before mobile there.
     */
    public ContactBusAddBean(Parcel in) {
        linkuserguid = in.readString();
        type = in.readString();
        categoryguid = in.readString();
        headPhoto = in.readString();
        linkdisplayname = in.readString();
        firstletter = in.readString();
        sex = in.readString();
        mobile = in.readString();
        email = in.readString();
        telephoneoffice = in.readString();
        companyname = in.readString();
        deptname = in.readString();
        title = in.readString();
        note = in.readString();
        weburl = in.readString();
        txtpersonweburl = in.readString();
        workaddress = in.readString();
        postaladdress = in.readString();
        qqnumber = in.readString();
        telephonehome = in.readString();
        fax = in.readString();
    }

    /**
     * Empty constructor for building a bean by hand; every field starts null.
     */
    public ContactBusAddBean() {
    }

    /**
     * Parcelable factory that the Android runtime looks up by the name CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray makes an array of nulls of the requested
     * size.
     */
    public static final Creator<ContactBusAddBean> CREATOR = new Creator<ContactBusAddBean>() {
        @Override
        public ContactBusAddBean createFromParcel(Parcel in) {
            return new ContactBusAddBean(in);
        }

        @Override
        public ContactBusAddBean[] newArray(int size) {
            return new ContactBusAddBean[size];
        }
    };

    /**
     * Returns the same static CREATOR instance.
     */
    public static Parcelable.Creator<ContactBusAddBean> getCREATOR() {
        return CREATOR;
    }

    public String getCategoryguid() {
        return categoryguid;
    }

    public String getCompanyname() {
        return companyname;
    }

    public String getDeptname() {
        return deptname;
    }

    public String getEmail() {
        return email;
    }

    public String getFax() {
        return fax;
    }

    public String getFirstletter() {
        return firstletter;
    }

    public String getHeadPhoto() {
        return headPhoto;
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

    public String getNote() {
        return note;
    }

    public String getPostaladdress() {
        return postaladdress;
    }

    public String getQqnumber() {
        return qqnumber;
    }

    public String getSex() {
        return sex;
    }

    public String getTelephonehome() {
        return telephonehome;
    }

    public String getTelephoneoffice() {
        return telephoneoffice;
    }

    public String getTitle() {
        return title;
    }

    public String getTxtpersonweburl() {
        return txtpersonweburl;
    }

    public String getType() {
        return type;
    }

    public String getWeburl() {
        return weburl;
    }

    public String getWorkaddress() {
        return workaddress;
    }

    public void setCategoryguid(String categoryguid) {
        this.categoryguid = categoryguid;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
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

    public void setNote(String note) {
        this.note = note;
    }

    public void setPostaladdress(String postaladdress) {
        this.postaladdress = postaladdress;
    }

    public void setQqnumber(String qqnumber) {
        this.qqnumber = qqnumber;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTelephonehome(String telephonehome) {
        this.telephonehome = telephonehome;
    }

    public void setTelephoneoffice(String telephoneoffice) {
        this.telephoneoffice = telephoneoffice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtpersonweburl(String txtpersonweburl) {
        this.txtpersonweburl = txtpersonweburl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public void setWorkaddress(String workaddress) {
        this.workaddress = workaddress;
    }

    /**
     * Builds a flat JSON object keyed by the lowercase field names, one property per field, with
     * headPhoto the only field left out. Gson's addProperty stores a null String as JSON null, so
     * unset fields still appear as keys with null values instead of being dropped. Property order
     * follows the calls below, not the declaration order or the Parcel order.
     */
    public JsonObject toJsonObject() {
        JsonObject jo = new JsonObject();
        jo.addProperty("linkuserguid", linkuserguid );//联系人用户ID
        jo.addProperty("type", type );

        jo.addProperty("categoryguid", categoryguid );//联系人分组id
        jo.addProperty("linkdisplayname", linkdisplayname );//联系人名称
        jo.addProperty("firstletter", firstletter );//姓首字母集合

        jo.addProperty("mobile", mobile );//手机号码
        jo.addProperty("sex", sex );//性别
        jo.addProperty("email", email );//邮箱

        jo.addProperty("companyname", companyname );//公司名称
        jo.addProperty("deptname", deptname );//部门名称
        jo.addProperty("title", title );//职位

        jo.addProperty("telephoneoffice", telephoneoffice );//办公电话号码
        jo.addProperty("note", note );//备注
        jo.addProperty("telephonehome", telephonehome );//住宅电话号码

        jo.addProperty("weburl", weburl );//个人主页
        jo.addProperty("txtpersonweburl", txtpersonweburl );//工作网址

        jo.addProperty("postaladdress", postaladdress );//家庭地址
        jo.addProperty("qqnumber", qqnumber );//QQ号码
        jo.addProperty("fax", fax );//传真
        jo.addProperty("workaddress", workaddress );//工作地址

        return jo;
    }


    /**
     * Every field is a String and no file descriptors are written, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(linkuserguid);
        parcel.writeString(type);
        parcel.writeString(categoryguid);
        parcel.writeString(headPhoto);
        parcel.writeString(linkdisplayname);
        parcel.writeString(firstletter);
        parcel.writeString(sex);
        parcel.writeString(mobile);
        parcel.writeString(email);
        parcel.writeString(telephoneoffice);
        parcel.writeString(companyname);
        parcel.writeString(deptname);
        parcel.writeString(title);
        parcel.writeString(note);
        parcel.writeString(weburl);
        parcel.writeString(txtpersonweburl);
        parcel.writeString(workaddress);
        parcel.writeString(postaladdress);
        parcel.writeString(qqnumber);
        parcel.writeString(telephonehome);
        parcel.writeString(fax);

    }
}
