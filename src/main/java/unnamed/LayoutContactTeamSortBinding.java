/*
 * Inflates the team sort layout and looks up its three views once, in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;

/**
 * View binding for fragment_contact_usual_group_list: the default group's row, the sortable groups
 * and the add button.
 */
public final class LayoutContactTeamSortBinding {
    public final LinearLayout rootView;
    public final TextView defaultGroupText;
    public final RecyclerView recyclerView;
    public final TextView addButton;

    private LayoutContactTeamSortBinding(LinearLayout rootView) {
        this.rootView = rootView;
        defaultGroupText = rootView.findViewById(R.id.tv_default_team);
        recyclerView = rootView.findViewById(R.id.rv_team);
        addButton = rootView.findViewById(R.id.tv_team_add);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutContactTeamSortBinding inflate(LayoutInflater inflater) {
        // The layout's root must be a LinearLayout, or the cast throws ClassCastException. With no
        // parent given, the caller attaches the root.
        return new LayoutContactTeamSortBinding((LinearLayout)
                inflater.inflate(R.layout.fragment_contact_usual_group_list, null, false));
    }
}
