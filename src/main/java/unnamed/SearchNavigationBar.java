package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaralia.core.structure.R;

/**
 * The nav bar of a search page: a search box in place of the title, between the back button and
 * the text buttons on the right.
 */
public class SearchNavigationBar extends NavigationBar {
    public EditText searchEdit;
    /** The search box, then the text buttons. */
    public TextView[] titleViews;

    public SearchNavigationBar(Activity activity, View root) {
        super(activity, root);
        root.findViewById(R.id.nbTitle).setVisibility(View.GONE);
        searchEdit = new EditText(activity);
        searchEdit.setSingleLine(true);
        searchEdit.setHint(R.string.search_title);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.nbLeftIv1);
        params.addRule(RelativeLayout.LEFT_OF, R.id.nbCustomRightLayout);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        ((ViewGroup) root).addView(searchEdit, params);
        TextView[] buttons = getViewHolder().rightTexts;
        titleViews = new TextView[]{searchEdit, buttons[0], buttons[1]};
    }
}
