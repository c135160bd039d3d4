/*
 * Inflates the work-detail layout and looks up its four child views once, so callers reach them
 * through final fields instead of repeated findViewById calls.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

/**
 * View binding for wpl_person_work_detail_fragment: the posts list, the responsibility title and
 * text, and the expand arrow.
 */
public final class WorkDetailBinding {
    public final LinearLayout container;
    public final RecyclerView rvWorkInfo;
    public final TextView tvResponsibilityTitle;
    public final TextView tvResponsibility;
    public final ImageView ivArrow;

    /**
     * An id missing from the layout leaves its field null here rather than failing.
     */
    private WorkDetailBinding(LinearLayout container) {
        this.container = container;
        rvWorkInfo = container.findViewById(R.id.rv_work_detail);
        tvResponsibilityTitle = container.findViewById(R.id.tv_work_duty);
        tvResponsibility = container.findViewById(R.id.tv_work_duty_content);
        ivArrow = container.findViewById(R.id.iv_arrow);
    }

    public LinearLayout getRoot() {
        return container;
    }

    public static WorkDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the root to parent itself when asked. The
        // cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.wpl_person_work_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new WorkDetailBinding(root);
    }
}
