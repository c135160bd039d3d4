/*
 * Holds the inflated language page and its list, found once at inflate time.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

/**
 * View binding for the wpl_activity_setting_language layout: the root and the language list.
 */
public final class LanguageSettingBinding {
    public final View root;
    public final RecyclerView recyclerView;

    public LanguageSettingBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return root;
    }

    public static LanguageSettingBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach the root, for example with
        // setContentView.
        View root = inflater.inflate(R.layout.wpl_activity_setting_language, null, false);
        // findViewById returns null if the layout lacks rv_setting_language.
        return new LanguageSettingBinding(root, root.findViewById(R.id.rv_setting_language));
    }
}
