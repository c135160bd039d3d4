/*
 * Inflates the big card entrance layout and keeps its root frame and icon view as final fields.
 * The icon is looked up once, when the binding is made.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.quaralia.workarea.R;

/**
 * View binding for the wpl_big_card_entrance layout: the entrance (its root) and its icon.
 */
public final class CardEntranceBinding {
    public final FrameLayout entrance;
    public final ImageView icon;

    private CardEntranceBinding(FrameLayout entrance) {
        this.entrance = entrance;
        // findViewById returns null when the layout has no view with id icon, so the field can be
        // null.
        icon = entrance.findViewById(R.id.icon);
    }

    public static CardEntranceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that inflate returns the layout's own FrameLayout
        // root for the cast; parent only supplies the layout params. When attachToParent is true,
        // parent must not be null.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.wpl_big_card_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CardEntranceBinding(root);
    }
}
