/*
 * Builds a Material Snackbar whose default content is covered by a custom layout of icon and text.
 * The Snackbar is hosted in a fresh CoordinatorLayout that is added to a RelativeLayout and
 * positioned by gravity. Setters chain on the builder. show does the view work and returns the
 * Snackbar without displaying it, so the caller still calls show on the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.quaralia.ui.R;
import com.google.android.material.snackbar.Snackbar;

public class SnackbarBuilder {
    public int duration = 2000;
    public int gravity = Gravity.BOTTOM;
    public String imageUrl;
    public int iconRes;
    public String text;
    /**
     * Resolved once, when the builder is constructed, from the application context holder.
     */
    public int backgroundColor = ContextCompat.getColor(AppContextHolder2.getContext(), R.color.black_60transparent);
    public int textColor = Color.WHITE;

    public SnackbarBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public SnackbarBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public SnackbarBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public SnackbarBuilder setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public Snackbar show(RelativeLayout container) {
        Context context = container.getContext();
        CoordinatorLayout snackbarView = new CoordinatorLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Only TOP fixes the host's height. BOTTOM and every gravity not listed here, such as
        // LEFT, pin the host to the bottom with a 119.5 dp margin instead.
        switch (gravity) {
            case Gravity.TOP:
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                params.height = DensityUtil.dp(119.5F);
                break;

            case Gravity.CENTER:
            case Gravity.CENTER_VERTICAL:
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                break;

            case Gravity.BOTTOM:
            default:
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.bottomMargin = DensityUtil.dp(119.5F);
                break;
        }
        container.addView(snackbarView, params);

        // The duration goes straight to Snackbar.make, so 2000 is taken as milliseconds, and the
        // Snackbar LENGTH constants also work. The empty string leaves the built-in text blank
        // under the custom layout.
        Snackbar snackbar = Snackbar.make(snackbarView, "", duration);
        View view = snackbar.getView();
        // The built-in background is made transparent so that only backgroundColor, applied to the
        // custom root, shows.
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        if (view instanceof FrameLayout) {
            SnackbarContentBinding dialog = SnackbarContentBinding.inflate(LayoutInflater.from(context));
            dialog.getRoot().setBackgroundColor(backgroundColor);
            dialog.tvText.setText(text);
            dialog.tvText.setTextColor(textColor);
            dialog.ivIcon.setVisibility(View.VISIBLE);
            // imageUrl takes precedence over iconRes; with neither set, the icon view is still
            // shown but nothing is loaded into it.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load(imageUrl).into(dialog.ivIcon);
            } else if (iconRes != 0) {
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap();
                request.load(iconRes);
                request.into(dialog.ivIcon);
            }
            ((FrameLayout) view).addView(dialog.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return snackbar;
    }

    public Snackbar show(PageControl pageControl) {
        // Requires the page's content view to be a RelativeLayout; any other type throws
        // ClassCastException.
        return show((RelativeLayout) pageControl.getContentView());
    }
}
