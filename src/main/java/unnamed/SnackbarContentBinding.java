/*
 * Inflates the custom snackbar layout without a parent and hands out its root together with the
 * icon and text views found by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.ui.R;

/**
 * View binding for the layout_custom_snackbar layout: the root, the icon and the text.
 */
public final class SnackbarContentBinding {
    private final View root;
    public final ImageView ivIcon;
    public final TextView tvText;

    public SnackbarContentBinding(View root, ImageView ivIcon, TextView tvText) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }

    public View getRoot() {
        return root;
    }

    public static SnackbarContentBinding inflate(LayoutInflater inflater) {
        // With no parent given, the layout parameters of the XML root are not applied here; the
        // caller attaches the view.
        View root = inflater.inflate(R.layout.layout_custom_snackbar, null, false);
        return new SnackbarContentBinding(root, root.findViewById(R.id.iv_icon), root.findViewById(R.id.tv_text));
    }
}
