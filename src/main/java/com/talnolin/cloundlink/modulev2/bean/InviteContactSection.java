/*
 * Wraps either an LDAP contact or a section header as one entry of a sectioned, multi-type list,
 * and carries selection and "self" flags for it. Contact entries get item type 0. Entries built
 * from a header string get 2 when isHeader is true and 1 otherwise. Equality depends on the item
 * type and the contact's getUcAcc value.
 */
package com.talnolin.cloundlink.modulev2.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.entity.SectionMultiEntity;
import com.huawei.ecterminalsdk.base.TsdkLdapContactsInfo;

import java.util.Objects;

public class InviteContactSection extends SectionMultiEntity<TsdkLdapContactsInfo> implements MultiItemEntity {
    public boolean mIsSelected;
    public final int mItemType;
    public boolean mIsSelf;

    public InviteContactSection(boolean isHeader, String header) {
        // Picks the type from the flag: for example, (true, "A") gives type 2 and (false, "A")
        // gives type 1.
        this(isHeader, header, isHeader ? 2 : 1);
    }

    public InviteContactSection(TsdkLdapContactsInfo content) {
        super(content);
        this.mItemType = 0;
    }

    public InviteContactSection(boolean isHeader, String header, int itemType) {
        super(isHeader, header);
        this.mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return this.mItemType;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || InviteContactSection.class != obj.getClass()) {
            return false;
        }

        InviteContactSection section = (InviteContactSection) obj;
        // Both entries must hold a contact, so two header entries (t null) compare equal only
        // through the identity check above.
        if (section.t != null && t != null) {
            // The same contact reference, or two contacts with equal getUcAcc values, count as a
            // match, but only when the item types also agree.
            return mItemType == section.mItemType && (section.t == t || section.t.getUcAcc().equals(t.getUcAcc()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the item type, which equal entries always share, so this stays consistent
        // with equals; every contact entry lands in the same bucket.
        return Objects.hash(mItemType);
    }

    public boolean isSelf() {
        return mIsSelf;
    }

    public void setSelf(boolean self) {
        mIsSelf = self;
    }
}
