package unnamed;

import android.content.DialogInterface;

import com.quaralia.workarea.dzt.bean.ContactBusGroupBean;

/**
 * Confirms deleting a card group from the group page: deletes it and closes the row menu.
 */
public class GroupDeleteListener implements DialogInterface.OnClickListener {
    private final ContactBusinessTeamSortFragment fragment;
    private final ContactBusGroupBean.GrouplistBean group;

    public GroupDeleteListener(ContactBusinessTeamSortFragment fragment, ContactBusGroupBean.GrouplistBean group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.presenter.deleteBusinessCardGroup(group.getCategoryguid());
        fragment.selectedPosition = -1;
        fragment.optionsDialog.dismiss();
    }
}
