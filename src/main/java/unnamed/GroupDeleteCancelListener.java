package unnamed;

import android.content.DialogInterface;

/**
 * Cancels deleting a card group from the group page: no row stays chosen and the row menu closes.
 */
public class GroupDeleteCancelListener implements DialogInterface.OnClickListener {
    private final ContactBusinessTeamSortFragment fragment;

    public GroupDeleteCancelListener(ContactBusinessTeamSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.selectedPosition = -1;
        fragment.optionsDialog.dismiss();
    }
}
