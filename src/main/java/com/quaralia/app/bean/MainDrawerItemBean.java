/*
 * Holds one drawer entry: a title, left and right icons, a selected flag, a portalguid and a left
 * icon URL, with a random UUID as its identity. Through the Diffable contract, isSameItem matches
 * entries by uuid. cloneForDiff and isSameContent cover only icon, rightIcon, title and selected.
 * A change to portalguid or leftIconUrl alone is therefore not seen as a content change.
 */
package com.quaralia.app.bean;

import android.text.TextUtils;

import com.quaralia.app.R;

import java.io.Serializable;
import java.util.UUID;

import unnamed.ListDiffer;

public class MainDrawerItemBean implements ListDiffer.Diffable<MainDrawerItemBean>, Serializable {

    public String uuid = "";
    public String title = "";
    /**
     * Defaults give every new entry a left and right icon; callers replace them through the
     * setters.
     */
    public Object icon = R.drawable.ic_subdirectory_arrow_right_grey_24dp;
    public Object rightIcon = R.mipmap.img_btn_selected;
    public boolean selected = false;
    public String portalguid = "";
    public String leftIconUrl;

    /**
     * A fresh UUID per instance makes each entry a distinct item for the differ.
     */
    public MainDrawerItemBean(){
        uuid = UUID.randomUUID().toString();
    }

    public Object getIcon() {
        return icon;
    }

    public String getLeftIconUrl() {
        return leftIconUrl;
    }

    public String getPortalguid () {return portalguid;}

    public Object getRightIcon() {
        return rightIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setLeftIconUrl(String leftIconUrl) {
        this.leftIconUrl = leftIconUrl;
    }

    public void setPortalguid (String portalguid) {this.portalguid = portalguid;}

    public void setRightIcon(Object rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    @Override
    public String toString() {
        return "MainDrawerItemBean{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", icon=" + icon +
                ", rightIcon=" + rightIcon +
                ", selected=" + selected +
                 '}';
    }

    @Override
    public MainDrawerItemBean cloneForDiff() {
        // The new UUID is replaced with this one so the snapshot is the same item. portalguid and
        // leftIconUrl keep their defaults ("" and null) in the copy.
        MainDrawerItemBean mainDrawerItemBean = new MainDrawerItemBean();
        mainDrawerItemBean.icon=icon;
        mainDrawerItemBean.title=title;
        mainDrawerItemBean.uuid=uuid;
        mainDrawerItemBean.rightIcon=rightIcon;
        mainDrawerItemBean.selected=selected;
        return mainDrawerItemBean;
    }

    @Override
    public boolean isSameContent(MainDrawerItemBean item) {
        boolean res= isSameItem(item);
        if (res) {
            boolean res1 = true ;
            boolean res2 = true ;
            // When this side's icon is null the comparison is skipped and res1 stays true,
            // whatever the other entry's icon is; rightIcon below works the same way.
            if (icon!=null){
                res1=icon.equals(item.icon);
            }
            if(rightIcon!=null){
                res2=rightIcon.equals(item.rightIcon);
            }
            // Example: two entries with the same uuid, icons and title "A", where one is selected
            // and the other is not, give false.
            res=res1 && res2 && TextUtils.equals(title,item.title)
                    && selected==item.selected;
        }
        return  res;
    }

    @Override
    public boolean isSameItem(MainDrawerItemBean item) {
        // A null item never matches, and this also keeps isSameContent from reading fields of
        // null.
        if (null == item){
            return false;
        }
        return TextUtils.equals(uuid,item.uuid);
    }
}
