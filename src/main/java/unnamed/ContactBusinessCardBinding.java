/*
 * Inflates activity_contact_business_card with no parent and keeps its root LinearLayout and the
 * ll_container view found in it. The constructor is private, so inflate is the only way to get an
 * instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.quaralia.workarea.R;

/**
 * View binding for activity_contact_business_card: the container the tabs and their pages go in.
 */
public final class ContactBusinessCardBinding {
    public final LinearLayout rootView;
    public final LinearLayout llContainer;

    private ContactBusinessCardBinding(LinearLayout rootView) {
        this.rootView = rootView;
        llContainer = rootView.findViewById(R.id.ll_container);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContactBusinessCardBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root detached, and the
        // cast requires that root to be a LinearLayout.
        return new ContactBusinessCardBinding((LinearLayout)
                inflater.inflate(R.layout.activity_contact_business_card, null, false));
    }
}
