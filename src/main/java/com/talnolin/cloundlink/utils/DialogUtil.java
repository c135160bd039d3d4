/*
 * Builds and shows the app's modal prompts: message, confirm/cancel and checkbox dialogs built on
 * CloudLinkDialog, plus two full-screen call screens inflated from layouts. The confirm-style
 * helpers dismiss the dialog before invoking the caller's listener, and pass
 * dialog.getCurrentFocus() rather than a particular button view. The full-screen helpers store
 * their dialog in the static fullScreenDialog so that cancelRequestAddVideo can close the last one
 * shown from elsewhere.
 */
package com.talnolin.cloundlink.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.utils.contact.FirstLetterUtil;
import com.talnolin.cloundlink.widget.CloudLinkDialog;
import com.talnolin.cloundlink.widget.FullScreenDialog;

public class DialogUtil {
   /**
    * Only the most recently created full-screen dialog is kept; each call to requestAddVideo or
    * startCallOnDialog overwrites it.
    */
   public static FullScreenDialog fullScreenDialog;
    public static void tipsDialog(Context context,String msg,String tips){
        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        dialog.setStr_message(msg, Gravity.CENTER);
        // The single button just dismisses the dialog, so the tip has no callback.
        dialog.setYes(tips,null,dialog::dismiss);
        // Hides the second button so the tip shows one button only.
        dialog.noVisibility(View.GONE);
        dialog.show();
    }

    public static void requestAddVideo(Context context,String inviteName,final View.OnClickListener confirm,final View.OnClickListener cancel){
        View view = View.inflate(context, R.layout.activity_point_call, null);
        final FullScreenDialog dialog = new FullScreenDialog(context);
        // Published so that cancelRequestAddVideo can close this invitation later.
        fullScreenDialog = dialog;
        // Reuses the call layout: the call toolbar is hidden and the left and right answer buttons
        // are shown instead.
        view.findViewById(R.id.call_tool).setVisibility(View.GONE);
        view.findViewById(R.id.iv_left_red_called).setVisibility(View.VISIBLE);
        // Declining closes the screen first, then runs the cancel listener.
        view.findViewById(R.id.iv_left_red_called).setOnClickListener(v -> {
            dialog.cancel();
            cancel.onClick(v);
        });
        view.findViewById(R.id.iv_right_green_called).setVisibility(View.VISIBLE);
        // Accepting does not close the screen here; the caller has to close it, for example
        // through cancelRequestAddVideo.
        view.findViewById(R.id.iv_right_green_called).setOnClickListener(confirm::onClick);
        ((TextView) view.findViewById(R.id.tv_method)).setText(inviteName);
        fullScreenDialog.setContentView(view);
        fullScreenDialog.show();
    }

    public static void cancelRequestAddVideo(){
        // Failures while cancelling, such as a window that is already gone, are only logged so the
        // caller never sees them.
        try {
            if(fullScreenDialog!=null){
                fullScreenDialog.cancel();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startCallOnDialog(Context context, String charSequence, String s
            , final View.OnClickListener r) {
        View view = View.inflate(context, R.layout.start_call, null);
        view.findViewById(R.id.iv_center_red_call).setVisibility(View.VISIBLE);
        view.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.bg_icon);
        // The avatar level comes from the first letter that FirstLetterUtil returns, lowercased,
        // with its char code times 10; for a result of "a" that is 97 * 10 = 970. An empty result
        // would throw StringIndexOutOfBoundsException at charAt(0).
        String n = FirstLetterUtil.getFirstLetter(charSequence);
        int imgPos = n.toLowerCase().charAt(0) * 10;
        ivIcon.setImageResource(R.drawable.profile_image_bg);
        ivIcon.setImageLevel(imgPos); // 利用多级图片
        ((TextView) view.findViewById(R.id.tv_name)).setText(charSequence);
        ((TextView) view.findViewById(R.id.tv_method)).setText(s);
        fullScreenDialog = new FullScreenDialog(context);
        // Back and outside touches cannot close the call screen; only the hang-up button ends it.
        fullScreenDialog.setCancelable(false);
        // Hang-up closes the screen before calling r.
        view.findViewById(R.id.iv_center_red_call).setOnClickListener(  v -> {
            fullScreenDialog.cancel();
            r.onClick(v);

        });
        fullScreenDialog.setContentView(view);
        fullScreenDialog.show();
    }

    public static void simpleAskDialog(Context context,String msg, final View.OnClickListener r){
        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        dialog.setStr_message(msg, Gravity.CENTER);
        // Labels come from string resources; the cancel button only dismisses and calls no
        // listener.
        dialog.setYes(context.getString(R.string.cloudLink_sure),null, () -> {
            dialog.dismiss();
            r.onClick(dialog.getCurrentFocus());
        });
        dialog.setNo(context.getString(R.string.cloudLink_cancel),null,() -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Same flow as the resource-label version, but the caller supplies both button texts.
     */
    public static void simpleAskDialog(Context context,String msg,String yes,String no, final View.OnClickListener r){
        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        dialog.setStr_message(msg, Gravity.CENTER);
        dialog.setYes(yes,null, () -> {
            dialog.dismiss();
            r.onClick(dialog.getCurrentFocus());
        });
        dialog.setNo(no,null,() -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * One-button tip whose button dismisses the dialog and then calls yesOnclickListener.
     */
    public static void tipsDialog(Context context,String msg,String tips, final CloudLinkDialog.OnYesOnclickListener yesOnclickListener){
        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        dialog.setStr_message(msg, Gravity.CENTER);
        dialog.setYes(tips,null, () -> {
            dialog.dismiss();
            yesOnclickListener.onYesClick();
        });
        dialog.noVisibility(View.GONE);
        dialog.show();

    }

    public static void simpleAskDialog(Context context,String title,String msg,String yes,String no, final View.OnClickListener r){
        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        // Same flow as the custom-label ask dialog, with a title shown above the message.
        dialog.showTitle(title);
        dialog.setStr_message(msg, Gravity.CENTER);
        dialog.setYes(yes,null, () -> {
            dialog.dismiss();
            r.onClick(dialog.getCurrentFocus());
        });
        dialog.setNo(no,null,() -> {
            dialog.dismiss();
        });
        dialog.show();
    }
    public static void simpleCheckDialog(Context context,String title,String msg,String checkBoxText
            , CompoundButton.OnCheckedChangeListener checkedListener, final View.OnClickListener r
            , final View.OnClickListener o){

        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        dialog.showTitle(title);
        // Message is start-aligned here rather than centred. The checkbox listener fires on each
        // toggle, independently of which button is pressed.
        dialog.setStr_message(msg, Gravity.START);
        dialog.setCheckBoxString(checkBoxText,checkedListener);
        dialog.setYes(context.getString(R.string.cloudLink_sure),null, () -> {
            dialog.dismiss();
            r.onClick(dialog.getCurrentFocus());
        });
        dialog.setNo(context.getString(R.string.cloudLink_cancel),null,() -> {
            // Unlike the ask dialogs, cancelling also reports back, through o.
            dialog.dismiss();
            o.onClick(dialog.getCurrentFocus());
        });
        dialog.show();


    }
    /**
     * not covers every way of declining: the cancel button calls it after dismiss(), and the
     * cancel listener calls it when the dialog is cancelled by back or an outside touch.
     * Dismissing does not fire the cancel listener, so not runs once per path.
     */
    public static void simpleAskDialog(Context context,String msg, View.OnClickListener r, final View.OnClickListener not){
        final CloudLinkDialog dialog = new CloudLinkDialog(context);
        dialog.setStr_message(msg, Gravity.CENTER);
        dialog.setYes(context.getString(R.string.cloudLink_sure),null, () -> {
            dialog.dismiss();
            r.onClick(dialog.getCurrentFocus());
        });
        dialog.setNo(context.getString(R.string.cloudLink_cancel),null,() -> {
            dialog.dismiss();
            not.onClick(dialog.getCurrentFocus());
        });

        dialog.setOnCancelListener(dialog1 -> {
            not.onClick(dialog.getCurrentFocus());
        });
        dialog.show();
    }
}
