/*
 * Holds the detail response for a single contact: a wrapper with one userdetail object whose
 * twenty String fields describe the contact's group, phones, addresses, company and web details.
 * Unlike the add and search beans, it has no JSON writer and is not Parcelable. It only carries
 * the values read into it, and every field stays null until set.
 */
package com.quaralia.workarea.dzt.bean;

/**
 * 大政通 联系人详情接口
 */

public class ContactBusDetailBean {

    /**
     * Starts null, so reading a nested field before a value is set throws a NullPointerException.
     */
    public UserdetailBean userdetail;


    public UserdetailBean getUserdetail() {
        return userdetail;
    }

    public void setUserdetail(UserdetailBean userdetail) {
        this.userdetail = userdetail;
    }

    /**
     * This is a static nested class, so it can be created without a ContactBusDetailBean instance,
     * unlike the inner entry class in ApplyTipBean.
     */
    public static class UserdetailBean {

        public String companyname;//公司名称
        public String deptname;//部门
        public String email;//邮箱
        public String fax;//传真
        /**
         * groupGuid and groupName are the only camel-case names among these fields, so any code
         * that matches fields by name must use that exact spelling.
         */
        public String groupGuid;//分组GUID
        public String groupName;//分组名称
        public String linkdisplayname;//用户名
        public String linkuserguid;//联系人用户ID
        /**
         * Phone numbers, like every value here, are Strings, so leading zeros or plus signs are
         * kept exactly as given.
         */
        public String mobile;//手机号码
        public String note;//备注
        /**
         * The photo is named photourl here, while the add bean names its photo field headPhoto, so
         * copying between the two needs an explicit mapping.
         */
        public String photourl;//头像
        public String postaladdress;//家庭地址
        public String qqnumber;//QQ号码
        public String sex;//性别
        public String telephonehome;//住宅电话号码
        public String telephoneoffice;//办公电话号码
        public String title;//职位
        /**
         * Both txtpersonweburl and weburl are plain strings; no URL format is checked anywhere in
         * this class.
         */
        public String txtpersonweburl;//工作网站
        public String weburl;//个人主页
        public String workaddress;//工作地址


        /**
         * The getters and setters below only read or write the matching field, with no checks or
         * conversion, so empty or null values pass through unchanged.
         */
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

        public String getGroupGuid() {
            return groupGuid;
        }

        public String getGroupName() {
            return groupName;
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

        public String getPhotourl() {
            return photourl;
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

        public String getWeburl() {
            return weburl;
        }

        public String getWorkaddress() {
            return workaddress;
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

        public void setGroupGuid(String groupGuid) {
            this.groupGuid = groupGuid;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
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

        public void setPhotourl(String photourl) {
            this.photourl = photourl;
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

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }

        public void setWorkaddress(String workaddress) {
            this.workaddress = workaddress;
        }
    }
}
