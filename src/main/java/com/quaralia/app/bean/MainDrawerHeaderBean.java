/*
 * Holds one drawer header: a title, a fold icon and an unfold icon, with a random UUID as its
 * identity. It implements the list differ's Diffable contract. isSameItem matches two headers by
 * uuid, and isSameContent also compares both icons and the title. cloneForDiff makes a snapshot
 * that keeps the same uuid, so a later comparison against the live object can spot edits.
 */
package com.quaralia.app.bean;

import android.text.TextUtils;

import com.quaralia.app.R;

import java.io.Serializable;
import java.util.UUID;

import unnamed.ListDiffer;

public class MainDrawerHeaderBean implements ListDiffer.Diffable<MainDrawerHeaderBean>, Serializable {

    public String uuid       = "";
    public String title      = "";
    public Object foldIcon   = null;
    /**
     * Icons are typed Object and compared with equals, so any value type works as long as it has a
     * meaningful equals.
     */
    public Object unfoldIcon = R.mipmap.img_nav_pulldown;

    /**
     * Every new instance gets a fresh UUID, so two headers with identical titles still count as
     * different items.
     */
    public MainDrawerHeaderBean(){
        uuid = UUID.randomUUID().toString();
    }

    public Object getFoldIcon() {
        return foldIcon;
    }

    public String getTitle() {
        return title;
    }

    public Object getUnfoldIcon() {
        return unfoldIcon;
    }

    public String getUuid() {
        return uuid;
    }

    public void setFoldIcon(Object foldIcon) {
        this.foldIcon = foldIcon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnfoldIcon(Object unfoldIcon) {
        this.unfoldIcon = unfoldIcon;
    }

    @Override
    public String toString() {
        return "MainDrawerHeaderBean{" +
                "uuid='" + uuid + '\'' +
                ", title='" + title + '\'' +
                ", foldIcon=" + foldIcon +
                ", unfoldIcon=" + unfoldIcon +
                 '}';
    }

    @Override
    public MainDrawerHeaderBean cloneForDiff() {
        // The constructor generates a new UUID, which is overwritten below so the copy matches its
        // source under isSameItem.
        MainDrawerHeaderBean mainDrawerHeaderBean = new MainDrawerHeaderBean();
        mainDrawerHeaderBean.foldIcon=foldIcon;
        mainDrawerHeaderBean.unfoldIcon=unfoldIcon;
        mainDrawerHeaderBean.title=title;
        mainDrawerHeaderBean.uuid=uuid;
        return mainDrawerHeaderBean;
    }

    @Override
    public boolean isSameContent(MainDrawerHeaderBean item) {
        // Content is compared only when identity matches. A null item returns false from
        // isSameItem, which also keeps the item.foldIcon reads below from running on null.
        boolean res = isSameItem(item);
        if (res) {
            boolean res1 = true ;
            boolean res2 = true ;
            // Null-aware comparison: two null icons count as equal, while one null and one
            // non-null count as different.
            if (foldIcon!=null){
                res1=foldIcon.equals(item.foldIcon);
            } else {
                res1=item.foldIcon==null;
            }
            if(unfoldIcon!=null){
                res2=unfoldIcon.equals(item.unfoldIcon);
            } else {
                res2=item.unfoldIcon==null;
            }
            res = res1 && res2 && TextUtils.equals(title, item.title);
        }
        return res;
    }

    @Override
    public boolean isSameItem(MainDrawerHeaderBean item) {
        if (null == item) {
            return false;
        }
        return TextUtils.equals(uuid, item.uuid);
    }
}
