package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Sets up a search page's bar: the first text button becomes "取消", which closes the page.
 */
public class SearchBarUtils {
    public static void setup(SearchNavigationBar bar) {
        TextView cancel = bar.getViewHolder().rightTexts[0];
        cancel.setText("取消");
        cancel.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(v -> ((Activity) v.getContext()).finish());
    }
}
