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

    /** A title, a message and one confirm button that runs the listener. */
    public static void showDialog(Context context, String title, String msg, DialogInterface.OnClickListener listener) {
        showDialog(context, title, msg, true, listener);
    }

    /** A title, a message and confirm and cancel buttons with these texts; a button with empty text is not shown. */
    public static void showConfirmDialog(Context context, String title, String msg, boolean cancelable, String okText,
                                         String cancelText, DialogInterface.OnClickListener okListener,
                                         DialogInterface.OnClickListener cancelListener) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(cancelable)
                .setPositiveButton(okText, okListener).setNegativeButton(cancelText, cancelListener));
    }

    /** A title, a message and "确定" and "取消" buttons. */
    public static void showConfirm(Context context, String title, String msg, boolean cancelable,
                                   DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        showConfirmDialog(context, title, msg, cancelable, "确定", "取消", okListener, cancelListener);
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

    /**
     * An icon, title and message with a positive and a negative button (both run listener) and, when
     * neutral is 1, a neutral button (text neutralTextRes, 0 for "以后再说") that runs neutralListener.
     */
    public static void showOptionDialog(Context context, int iconRes, int neutralTextRes, int neutral, String title,
                                        String msg, boolean cancelable, String positiveText, String negativeText,
                                        DialogInterface.OnClickListener listener,
                                        DialogInterface.OnClickListener neutralListener,
                                        DialogInterface.OnDismissListener dismissListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setIcon(iconRes).setTitle(title).setMessage(msg)
                .setCancelable(cancelable).setPositiveButton(positiveText, listener).setNegativeButton(negativeText, listener);
        if (neutral == 1) {
            builder.setNeutralButton(neutralTextRes == 0 ? "以后再说" : context.getString(neutralTextRes), neutralListener);
        }
        show(builder, dismissListener);
    }

    private static void show(AlertDialog.Builder builder) {
        show(builder, null);
    }

    private static void show(AlertDialog.Builder builder, DialogInterface.OnDismissListener listener) {
        AlertDialog dialog = builder.setOnDismissListener(d -> {
            SHOWING.remove(d);
            if (listener != null) {
                listener.onDismiss(d);
            }
        }).create();
        SHOWING.add(dialog);
        dialog.show();
    }
}
