/*
 * The constructor finds the bar's views inside frm_base's nbRoot and wires the back button and
 * both right texts to FrmBaseActivity's hooks. It then styles everything from ThemeManager's
 * current theme. ViewHolder and RightArea hand those views to pages, which may set texts or
 * replace listeners. The remaining methods change visibility, text or background on the same
 * views.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quaralia.core.structure.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.ui.baseactivity.control.ThemeBean;

/**
 * A page's title bar: a back button, the title and text buttons on the right (hidden until a page
 * uses them), in the colours and margins of ThemeManager's current theme.
 */
public class NavigationBar {
    /** The image buttons on the right, hidden until a page uses them. */
    public static class RightArea {
        public ImageButton[] iconButtons;
    }

    /**
     * Handles on the bar's views for pages that fill or rewire them.
     */
    public static class ViewHolder {
        public ImageButton backButton;
        /**
         * Found here, but given no listener, image or margins.
         */
        public ImageButton closeButton;
        public TextView titleView;
        public TextView[] rightTexts;
    }

    private final View root;
    private final TextView title;
    private final ViewHolder viewHolder = new ViewHolder();
    private final RightArea rightArea = new RightArea();

    public NavigationBar(Activity activity, View root) {
        this.root = root;
        ImageButton back = root.findViewById(R.id.nbLeftIv1);
        title = root.findViewById(R.id.nbTitle);
        viewHolder.backButton = back;
        viewHolder.closeButton = root.findViewById(R.id.nbLeftIv2);
        viewHolder.titleView = title;
        // One icon button and two right texts, so onNbRight receives index 0 or 1.
        rightArea.iconButtons = new ImageButton[]{root.findViewById(R.id.nbRightIv1)};
        viewHolder.rightTexts = new TextView[]{root.findViewById(R.id.nbRightTv1), root.findViewById(R.id.nbRightTv2)};
        back.setOnClickListener(v -> {
            // FrmBaseActivity may handle back itself through onNbBack, and any other activity
            // falls back to onBackPressed.
            if (activity instanceof FrmBaseActivity) {
                ((FrmBaseActivity) activity).onNbBack();
            } else {
                activity.onBackPressed();
            }
        });
        for (int i = 0; i < viewHolder.rightTexts.length; i++) {
            // A per-iteration copy, because the lambda needs an effectively final value.
            final int index = i;
            viewHolder.rightTexts[i].setOnClickListener(v -> {
                // In any other activity these taps do nothing unless a page sets its own listener.
                if (activity instanceof FrmBaseActivity) {
                    ((FrmBaseActivity) activity).onNbRight(v, index);
                }
            });
        }
        ThemeBean theme = ThemeManager.getInstance().getCurrentTheme();
        // With no theme the bar keeps the layout's own look, though the listeners are already in
        // place.
        if (theme == null) {
            return;
        }
        NavMargin margin = theme.nbMarginBean;
        root.setBackgroundResource(theme.topbarBackground);
        back.setImageResource(theme.topbarBackImage);
        // setMargins returns the params, so the height is set on the same object in one statement.
        setMargins(back, margin.leftButtonMarginLeft, margin.leftButtonMarginRight).height = margin.buttonHeight;
        title.setTextColor(ContextCompat.getColor(activity, theme.topbarTitleTextColor));
        // NavMargin holds pixels, so sizes are set in PX rather than the default SP.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, margin.titleTextSize);
        setMargins(title, margin.titleMarginLeft, margin.titleMarginRight);
        setMargins(root.findViewById(R.id.nbCustomRightLayout), margin.rightButtonMarginLeft, margin.rightButtonMarginRight);
        for (TextView text : viewHolder.rightTexts) {
            text.setTextColor(ContextCompat.getColor(activity, theme.topbarButtonTextColor));
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, margin.buttonTextSize);
            text.getLayoutParams().height = margin.buttonHeight;
        }
    }

    /**
     * The cast throws ClassCastException if the parent gives the view params without margins.
     */
    private static ViewGroup.MarginLayoutParams setMargins(View view, int left, int right) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = left;
        params.rightMargin = right;
        return params;
    }

    public RightArea getRightArea() {
        return rightArea;
    }

    public void hideLeftButton() {
        // This looks up the same view the constructor stored as backButton.
        root.findViewById(R.id.nbLeftIv1).setVisibility(View.GONE);
    }

    public ViewHolder getViewHolder() {
        return viewHolder;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setBgColor(int color) {
        root.setBackgroundColor(color);
    }

    /** The bar's own view. */
    public View getNbBarView() {
        return root;
    }

    /** Shows the image (e.g. a drop-down arrow) right of the title, or removes it. */
    public void setTitleArrow(boolean show, int imageRes) {
        // A drawable id of 0 means none, so show false clears the right-hand image whatever
        // imageRes is.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, show ? imageRes : 0, 0);
    }

    /** Back to the plain bar: the right buttons hidden and emptied, no title arrow. */
    public void resetNbBar() {
        // Only the texts and their visibility are reset, and listeners set on them stay.
        for (TextView text : viewHolder.rightTexts) {
            text.setText("");
            text.setVisibility(View.GONE);
        }
        setTitleArrow(false, 0);
    }

    /** Shows the bar again, laid out for its changed views. */
    public void refreshNbBar() {
        root.setVisibility(View.VISIBLE);
        // Also shows the bar again if hide() was called.
        root.requestLayout();
    }

    /** Hides the line under the bar. */
    public void hideLine() {
        root.findViewById(R.id.nbLine).setVisibility(View.GONE);
    }

    public void hide() {
        root.setVisibility(View.GONE);
    }

    public void show() {
        root.setVisibility(View.VISIBLE);
    }
}
