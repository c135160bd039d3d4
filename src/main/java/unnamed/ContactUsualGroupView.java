package unnamed;

import com.quaralia.workarea.dzt.bean.ContactUsualGroupListBean;

import java.util.ArrayList;

/**
 * The usual-contact groups page as its presenter drives it.
 */
public interface ContactUsualGroupView {
    /** The user's groups; null when none could be loaded. */
    void showGroupList(ArrayList<ContactUsualGroupListBean> groupBeans);

    /** A group was added or renamed. */
    void onGroupChanged();

    void onGroupDeleted();
}
