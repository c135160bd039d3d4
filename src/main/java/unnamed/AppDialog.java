/*
 * Builder stores a title, a message and three button slots. create makes a new AppDialog and
 * passes each slot that has text to AlertDialog.setButton. Repeated create calls give separate
 * dialogs with the same settings.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's message dialog: a title, a message and up to three buttons; a button without text is
 * not shown, and a tap on a button closes the dialog.
 */
public class AppDialog extends AlertDialog {

    /**
     * A themeResId of 0 uses the context's default alert dialog theme.
     */
    public AppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int themeResId;
        private CharSequence title;
        private CharSequence message;
        /**
         * The slots are 0 positive, 1 negative and 2 neutral, and create maps them through its
         * which array.
         */
        private final CharSequence[] texts = new CharSequence[3];
        /**
         * A null listener still shows the button; a tap only closes the dialog.
         */
        private final DialogInterface.OnClickListener[] listeners = new DialogInterface.OnClickListener[3];

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.themeResId = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            // Calling this again replaces the slot's text and listener.
            return setButton(0, text, listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(1, text, listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            return setButton(2, text, listener);
        }

        private Builder setButton(int index, CharSequence text, DialogInterface.OnClickListener listener) {
            texts[index] = text;
            listeners[index] = listener;
            return this;
        }

        public AppDialog create() {
            AppDialog dialog = new AppDialog(context, themeResId);
            dialog.setTitle(title);
            dialog.setMessage(message);
            // The order must match the slot indices used by the three setters.
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                // A slot with a listener but no text is skipped, and its listener is never used.
                if (texts[i] != null) {
                    dialog.setButton(which[i], texts[i], listeners[i]);
                }
            }
            return dialog;
        }
    }
}
