/*
 * Wraps the inflated activity_contact_bus_team_manage layout and looks up its tab container once,
 * at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quaralia.workarea.R;

/**
 * View binding for activity_contact_bus_team_manage: the container the tabs and their pages go in.
 */
public final class DztContactGroupManagementBinding {
    public final LinearLayout rootView;
    public final LinearLayout tabContainer;

    private DztContactGroupManagementBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabContainer = rootView.findViewById(R.id.ll_tab);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DztContactGroupManagementBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not applied until something
        // attaches it, e.g. setContentView.
        return new DztContactGroupManagementBinding((LinearLayout)
                inflater.inflate(R.layout.activity_contact_bus_team_manage, null, false));
    }
}
