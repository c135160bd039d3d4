package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaralia.core.structure.R;
import com.quaralia.ui.baseactivity.control.ThemeBean;

/**
 * A page's title bar: a back button, the title and text buttons on the right (hidden until a page
 * uses them), in the colours and margins of ThemeManager's current theme.
 */
public class NavigationBar {
    public static class ViewHolder {
        public TextView[] rightTexts;
    }

    private final View root;
    private final TextView title;
    private final ViewHolder viewHolder = new ViewHolder();

    public NavigationBar(Activity activity, View root) {
        this.root = root;
        ImageButton back = root.findViewById(R.id.nbLeftIv1);
        title = root.findViewById(R.id.nbTitle);
        viewHolder.rightTexts = new TextView[]{root.findViewById(R.id.nbRightTv1), root.findViewById(R.id.nbRightTv2)};
        back.setOnClickListener(v -> activity.onBackPressed());
        ThemeBean theme = ThemeManager.getInstance().getCurrentTheme();
        if (theme == null) {
            return;
        }
        NavMargin margin = theme.nbMarginBean;
        root.setBackgroundResource(theme.topbarBackground);
        back.setImageResource(theme.topbarBackImage);
        setMargins(back, margin.leftButtonMarginLeft, margin.leftButtonMarginRight).height = margin.buttonHeight;
        title.setTextColor(ContextCompat.getColor(activity, theme.topbarTitleTextColor));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, margin.titleTextSize);
        setMargins(title, margin.titleMarginLeft, margin.titleMarginRight);
        setMargins(root.findViewById(R.id.nbCustomRightLayout), margin.rightButtonMarginLeft, margin.rightButtonMarginRight);
        for (TextView text : viewHolder.rightTexts) {
            text.setTextColor(ContextCompat.getColor(activity, theme.topbarButtonTextColor));
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, margin.buttonTextSize);
            text.getLayoutParams().height = margin.buttonHeight;
        }
    }

    private static ViewGroup.MarginLayoutParams setMargins(View view, int left, int right) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        return params;
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void hide() {
        root.setVisibility(View.GONE);
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
    }
}
