/*
 * Wraps an already inflated order-sheet view. bind looks up the twelve child views once and keeps
 * them in final fields beside the root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

/**
 * View binding for wpl_choose_order_fragment: the sheet's bar (cancel, title, confirm), the lists
 * of selected units, discussions, groups and persons, the empty view and the summary with clear.
 */
public final class WplChooseOrderBinding {
    public final View rootView;
    public final View btnCancel;
    public final TextView tvTitle;
    public final View btnConfirm;
    public final View orderPanel;
    public final View contentLayout;
    public final RecyclerView rvOu;
    public final RecyclerView rvDiscussion;
    public final RecyclerView rvGroup;
    public final RecyclerView rvPerson;
    public final View llEmpty;
    public final TextView tvSelected;
    public final View llClear;

    /**
     * findViewById gives null for an id the view lacks, so a field is null when bind receives a
     * view without that id.
     */
    private WplChooseOrderBinding(View rootView) {
        this.rootView = rootView;
        btnCancel = rootView.findViewById(R.id.btn_cancel);
        tvTitle = rootView.findViewById(R.id.tv_title);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        orderPanel = rootView.findViewById(R.id.order_panel);
        contentLayout = rootView.findViewById(R.id.content_layout);
        // The field names do not mirror the ids: for example, rvOu reads choose_order_ou_rv,
        // rvGroup reads choose_chat_group_rv and llEmpty reads ll_empty_selected. Renaming a
        // layout id means editing this mapping.
        rvOu = rootView.findViewById(R.id.choose_order_ou_rv);
        rvDiscussion = rootView.findViewById(R.id.rv_discussion);
        rvGroup = rootView.findViewById(R.id.choose_chat_group_rv);
        rvPerson = rootView.findViewById(R.id.rv_person);
        llEmpty = rootView.findViewById(R.id.ll_empty_selected);
        tvSelected = rootView.findViewById(R.id.tv_selectedcount);
        llClear = rootView.findViewById(R.id.ll_clear);
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Creates no views; the caller passes one already inflated from the sheet's layout.
     */
    public static WplChooseOrderBinding bind(View view) {
        return new WplChooseOrderBinding(view);
    }
}
