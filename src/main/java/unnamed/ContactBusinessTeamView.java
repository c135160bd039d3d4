package unnamed;

import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;

import java.util.List;

/**
 * The card-group management page, as ContactBusinessTeamPresenter drives it.
 */
public interface ContactBusinessTeamView {
    /** The groups in order; null when there are none or they could not be loaded. */
    void showGroups(List<ContactBusGroupBean.GrouplistBean> groups);

    /** A group was added or renamed. */
    void refreshGroups();

    void onGroupDeleted();
}
