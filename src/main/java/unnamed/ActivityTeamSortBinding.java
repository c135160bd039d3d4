/*
 * Binds fragment_contact_usual_group_list. inflate builds the views without a parent, and the
 * private constructor looks up the three views by id once. The caller then attaches getRoot to the
 * screen.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;

/**
 * View binding for fragment_contact_usual_group_list: the default group's row, the sortable
 * groups and the add button.
 */
public final class ActivityTeamSortBinding {
    public final LinearLayout rootView;
    /**
     * Despite its name, this field holds the view with id tv_default_team.
     */
    public final TextView tvCount;
    public final RecyclerView rvTeamSorting;
    public final TextView tvTeamAdd;

    private ActivityTeamSortBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvCount = rootView.findViewById(R.id.tv_default_team);
        rvTeamSorting = rootView.findViewById(R.id.rv_team);
        tvTeamAdd = rootView.findViewById(R.id.tv_team_add);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTeamSortBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is not attached and its layout params are not applied. The
        // cast requires the layout's root to be a LinearLayout.
        return new ActivityTeamSortBinding((LinearLayout) inflater.inflate(R.layout.fragment_contact_usual_group_list, null, false));
    }
}
