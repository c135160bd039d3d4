/*
 * Builds a themed message dialog with an optional icon, title, message and a single confirm
 * button. Builder collects settings through chained setters. build inflates the layout, hides each
 * text view whose text is empty, wires the confirm button to dismiss the dialog and then notify
 * the listener, and sizes the window to a fraction of the screen width. build returns the dialog
 * without showing it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaralia.platform.widget.R;

public class MessageDialog extends Dialog {
    public MessageDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        public Context context;
        public String title;
        public String message;
        public String confirmText;
        public DialogInterface.OnClickListener confirmListener;
        public DialogInterface.OnDismissListener dismissListener;
        public boolean cancelable;
        public int iconRes = 0;

        /**
         * Dialogs start cancelable; setCancelable(false) stops the back key and touches outside
         * the dialog from closing it.
         */
        public Builder(Context context) {
            this.context = context;
            cancelable = true;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * A null listener still shows the button; tapping it then only dismisses the dialog.
         */
        public Builder setConfirm(String text, DialogInterface.OnClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }


        /**
         * Can be called more than once; each call inflates a fresh view and returns a new dialog
         * built from the builder's current values.
         */
        public MessageDialog build() {
            MessageDialog dialog = new MessageDialog(context, R.style.epoint_dialog);
            View contentView = LayoutInflater.from(context).inflate(R.layout.frm_password_dialog, null);
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            TextView tvMessage = contentView.findViewById(R.id.tv_message);
            TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
            ImageView icon = contentView.findViewById(R.id.iv_password);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(cancelable);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }

            // With iconRes 0 the icon keeps whatever image the layout defines.
            if (iconRes != 0) {
                icon.setImageResource(iconRes);
            }

            // TextUtils.isEmpty treats null and the empty string alike, so an unset title
            // collapses its view with GONE instead of leaving a blank gap.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(message)) {
                tvMessage.setText(message);
                tvMessage.setVisibility(View.VISIBLE);
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            // Without confirm text the button is hidden, so the user can close the dialog only by
            // cancelling it, which needs cancelable set to true.
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
                tvConfirm.setOnClickListener(v -> {
                    // The dialog is dismissed before the listener runs, and the listener receives
                    // BUTTON_POSITIVE as its which argument.
                    dialog.dismiss();
                    if (confirmListener != null) {
                        confirmListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                });
            } else {
                tvConfirm.setVisibility(View.GONE);
            }
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Set dialog width to 80% of screen width
                params.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
                window.setAttributes(params);
            }
            return dialog;
        }
    }
}
