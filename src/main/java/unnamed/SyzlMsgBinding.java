/*
 * Inflates activity_syzl_msg with no parent and exposes its root FrameLayout as the container; the
 * cast fails if the layout's root is another view type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.quaralia.workarea.R;

/**
 * View binding for activity_syzl_msg: the container of the message fragment.
 */
public final class SyzlMsgBinding {
    public final FrameLayout rootView;

    private SyzlMsgBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static SyzlMsgBinding inflate(LayoutInflater inflater) {
        return new SyzlMsgBinding((FrameLayout) inflater.inflate(R.layout.activity_syzl_msg, null, false));
    }
}
