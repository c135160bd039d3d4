/*
 * Holds a list of contact entries whose setters normalise input as it is stored. Empty or null id,
 * contact id, display name and phone become "", and phones lose all spaces, while email, letter
 * and photo are stored as given. The letter field groups entries in the contact list view, which
 * reads its first character.
 */
package com.quaralia.workarea.dzt.widget.calendarcontact.bean;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.List;

public class ContactData {
    public List<ListBean> list;
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        public String id;
        public String displayName;
        public String phone;
        public String contactId;
        public String letter;
        public String email;
        public Bitmap photo;

        public String getDisplayName() {
            // Reads as "" when the field was never set, since the public field can bypass the
            // setter.
            return displayName == null ? "" : displayName;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getLetter() {
            return letter;
        }

        public String getPhone() {
            return phone;
        }

        public Bitmap getPhoto() {
            return photo;
        }

        public void setContactId(String contactId) {
            this.contactId = TextUtils.isEmpty(contactId) ? "" : contactId;
        }

        public void setDisplayName(String displayName) {
            this.displayName = TextUtils.isEmpty(displayName) ? "" : displayName;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(String id) {
            this.id = TextUtils.isEmpty(id) ? "" : id;
        }

        public void setLetter(String letter) {
            // Stored unchanged; the contact list reads its first character, so it should be
            // non-empty for any entry shown there.
            this.letter = letter;
        }

        public void setPhone(String phone) {
            // Removes every space, so "138 0013 8000" becomes "13800138000"; null or "" becomes
            // "".
            this.phone = TextUtils.isEmpty(phone) ? "" : phone.replace(" ", "");
        }

        public void setPhoto(Bitmap photo) {
            this.photo = photo;
        }
        @Override
        public String toString() {
            return "ListBean{" +
                    "id='" + id + '\'' +
                    ", display_name='" + displayName + '\'' +
                    ", phone='" + phone + '\'' +
                    ", contact_id='" + contactId + '\'' +
                    ", letter='" + letter + '\'' +
                    ", photo=" + photo +
                    ", email='" + email + '\'' +
                    '}';
        }
    }

}
