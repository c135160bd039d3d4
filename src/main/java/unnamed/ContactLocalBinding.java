package unnamed;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;

import com.quaralia.workarea.R;

/**
 * View binding for dzt_frm_contact_local: the content area (first the permission prompt) and the
 * button asking for the contacts permission.
 */
public final class ContactLocalBinding {
    public final FrameLayout rootView;
    public final FrameLayout contentContainer;
    public final Button permissionButton;

    private ContactLocalBinding(FrameLayout rootView) {
        this.rootView = rootView;
        contentContainer = rootView.findViewById(R.id.ll_content);
        permissionButton = rootView.findViewById(R.id.btnPermission);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContactLocalBinding inflate(LayoutInflater inflater) {
        return new ContactLocalBinding((FrameLayout)
                inflater.inflate(R.layout.dzt_frm_contact_local, null, false));
    }
}
