package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Message dialogs. Each stays in SHOWING until dismissed, so ClipboardHelper.dismissAll can close
 * them.
 */
public class DialogUtils {
    static final List<Dialog> SHOWING = new ArrayList<>();

    /** A title, a message and one confirm button that runs the listener. */
    public static void showDialog(Context context, String title, String msg, boolean cancelable,
                                  DialogInterface.OnClickListener listener) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton("确定", listener));
    }

    /** A message with confirm and cancel buttons; it must be answered by one of them. */
    public static void showConfirmDialog(Context context, String msg, DialogInterface.OnClickListener okListener,
                                         DialogInterface.OnClickListener cancelListener) {
        show(new AlertDialog.Builder(context).setMessage(msg).setCancelable(false)
                .setPositiveButton("确定", okListener).setNegativeButton("取消", cancelListener));
    }

    /** A list of items; tapping one runs the listener with its position and closes the list. */
    public static void showListDialog(Context context, String title, boolean cancelable, String[] items,
                                      DialogInterface.OnClickListener listener) {
        show(new AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable).setItems(items, listener));
    }

    private static void show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.setOnDismissListener(SHOWING::remove).create();
        SHOWING.add(dialog);
        dialog.show();
    }
}
