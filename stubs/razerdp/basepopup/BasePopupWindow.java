// Stand-in for BasePopup 2.x (razerdp.basepopup; the served 3.x lacks onCreateContentView): the content from
// onCreateContentView shown in a PopupWindow over the activity, sized as its layout's root, placed by gravity.
// onViewCreated runs in the constructor, after onCreateContentView, so a window can be filled before it shows.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final PopupWindow popup;
    private int gravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        // The window takes the width and height the content's layout gives its root.
        ViewGroup.LayoutParams size = contentView.getLayoutParams() != null ? contentView.getLayoutParams()
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup = new PopupWindow(contentView, size.width, size.height, true);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOnDismissListener(this::onDismiss);
        onViewCreated(contentView);
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Whether a touch outside closes the window. */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        popup.setOutsideTouchable(dismiss);
        popup.setFocusable(dismiss);
        return this;
    }

    /** Whether the back key closes the window (it needs focus to receive it). */
    public BasePopupWindow setBackPressEnable(boolean enable) {
        popup.setFocusable(enable);
        return this;
    }

    public BasePopupWindow setMaxWidth(int maxWidth) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (contentView.getMeasuredWidth() > maxWidth) {
            popup.setWidth(maxWidth);
        }
        return this;
    }

    public void showPopupWindow() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        View anchor = ((Activity) c).getWindow().getDecorView();
        popup.showAtLocation(anchor, gravity, 0, 0);
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        popup.dismiss();
    }

    public void onDismiss() {
    }

    /** Closes the window for good. */
    public void onDestroy() {
        popup.dismiss();
    }
}
