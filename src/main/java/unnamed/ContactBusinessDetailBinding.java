/*
 * Inflates dzt_activity_contact_business_detail detached and looks up each view of the detail page
 * once, in the constructor. Callers then read the views as final fields instead of searching the
 * tree again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.workarea.R;

/**
 * View binding for dzt_activity_contact_business_detail: the header (photo or name avatar, name,
 * sex, note), the detail rows, the edit row and the call/message bar.
 */
public final class ContactBusinessDetailBinding {
    public final LinearLayout rootView;
    public final ImageView ivHead;
    public final TextView tvHeadName;
    public final TextView tvName;
    public final ImageView ivSex;
    public final TextView tvNote;
    public final RecyclerView rvDetail;
    public final LinearLayout editLayout;
    public final TextView btnEdit;
    public final LinearLayout bottomLayout;
    public final TextView btnPhone;
    public final TextView btnMessage;

    /**
     * Field names do not follow the ids: tv_head is tvHeadName, rv_content is rvDetail, lin_edit
     * is editLayout and tv_edit is btnEdit. ll_phone and ll_msg are held as TextViews, so the
     * layout must keep those views of that type for the assignments to hold.
     */
    private ContactBusinessDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivHead = rootView.findViewById(R.id.iv_head);
        tvHeadName = rootView.findViewById(R.id.tv_head);
        tvName = rootView.findViewById(R.id.tv_name);
        ivSex = rootView.findViewById(R.id.iv_sex);
        tvNote = rootView.findViewById(R.id.tv_note);
        rvDetail = rootView.findViewById(R.id.rv_content);
        editLayout = rootView.findViewById(R.id.lin_edit);
        btnEdit = rootView.findViewById(R.id.tv_edit);
        bottomLayout = rootView.findViewById(R.id.ll_bottom);
        btnPhone = rootView.findViewById(R.id.ll_phone);
        btnMessage = rootView.findViewById(R.id.ll_msg);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactBusinessDetailBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout. Inflating with a null
        // parent and attachToRoot false leaves the tree unattached until the caller adds it.
        return new ContactBusinessDetailBinding((LinearLayout)
                inflater.inflate(R.layout.dzt_activity_contact_business_detail, null, false));
    }
}
