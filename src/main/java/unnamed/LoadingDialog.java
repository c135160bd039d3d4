/*
 * Builds the dialog's content in code: a horizontal row of a spinner and a text view. The message
 * can change while shown, since setMessage writes the same text view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Modal "loading" dialog: a spinner with a message. The setters return the dialog for chaining.
 */
public class LoadingDialog {
    private final Dialog dialog;
    private final TextView message;

    public LoadingDialog(Context context) {
        // A plain Dialog with the context's default dialog theme.
        dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, not dp, so it looks smaller on dense screens.
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        message = new TextView(context);
        // Left padding alone spaces the text from the spinner.
        message.setPadding(32, 0, 0, 0);
        layout.addView(message);
        dialog.setContentView(layout);
    }

    public LoadingDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public LoadingDialog setCancelable(boolean cancelable) {
        // When false, the back key and outside taps do not close the dialog.
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
