/*
 * Builds a confirm dialog with a message, yes and no buttons, and an optional title, check box and
 * text field, all set up through setters before it is shown. The setters store values in public
 * fields. onCreate then inflates the layout, finds the views in initView, copies the stored values
 * onto them in initData and wires the button clicks in initEvent, in that order. setYes, setNo and
 * setStr_message also push their text onto the views once those exist, while the other setters
 * only take effect if called before creation. A button click only calls the matching listener, and
 * the dialog never dismisses itself.
 */
package com.talnolin.cloundlink.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnolin.cloundlink.R;

import unnamed.AppContextHolder2;
import androidx.core.content.ContextCompat;

public class CloudLinkDialog extends Dialog {
    public Context ctx;
    public TextView message;
    public TextView title;
    public TextView tvTip;
    public TextView yes;
    public TextView no;
    public View line;
    public NullMenuEditText editText_message;
    public LinearLayout llEt;
    public LinearLayout llCheck;
    public CheckBox checkBox;
    public String strTitle = null;
    public String strCheckBox = null;
    public String strMessage;
    public String strYesBtn;
    public String strNoBtn;
    public OnYesOnclickListener yesOnclickListener;
    public OnNoOnclickListener noOnclickListener;
    public ColorStateList yesColor;
    public ColorStateList noColor;
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Applied to the message view only in initData, so a gravity passed to setStr_message after
     * creation is stored but not applied.
     */
    public Integer messageGravity = Gravity.CENTER;
    public boolean onlyYes = false;
    public boolean isEdit = false;
    public String textHint;
    //是否纯文本
    public boolean isTxt = false;

    /**
     * Defaults to 0, which equals View.VISIBLE, so the no button shows unless noVisibility is
     * called with GONE or INVISIBLE before creation.
     */
    public int noVisibility;

    public CloudLinkDialog(Context context) {
        super(context, R.style.CloudDialog);
        this.ctx = context;
    }

    public interface OnYesOnclickListener {
        void onYesClick();
    }

    public interface OnNoOnclickListener {
        void onNoClick();
    }



    /**
     * 初始化界面的确定和取消监听器
     */
    private void initEvent() {
        //设置确定按钮被点击后，向外界提供监听
        yes.setOnClickListener(view -> {
            // With no listener set the click does nothing; closing the dialog is left to the
            // listener.
            if (yesOnclickListener != null) {
                yesOnclickListener.onYesClick();
            }
        });
        //设置取消按钮被点击后，向外界提供监听
        no.setOnClickListener(view -> {
            if (noOnclickListener != null) {
                noOnclickListener.onNoClick();
            }
        });
    }

    public void editText_message(boolean isEdit, String textHint) {
        this.isEdit = isEdit;
        this.textHint = textHint;
    }

    public void editText_message(boolean isEdit, String textHint, boolean isTxt) {
        this.isEdit = isEdit;
        this.textHint = textHint;
        this.isTxt = isTxt;
    }

    public EditText getEditText() {
        return editText_message;
    }

    /**
     * Returns null rather than the field's text whenever edit mode is off.
     */
    public String getEditTextMessage() {
        if (isEdit) {
            return editText_message.getText().toString();
        } else {
            return null;
        }
    }

    /**
     * 关闭软键盘
     */
    public void hideSoftKeyBoard() {
        // new Handler() binds to the calling thread's looper, so this needs a thread with one,
        // such as the main thread. The hide runs 200 ms later, using the field's window token at
        // that moment.
        Handler hander = new Handler();
        hander.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText_message.getWindowToken(), 0); //隐藏键盘
            }
        }, 200);
    }


    /**
     * 初始化界面控件的显示数据
     */
    public void initData() {

        //如果内容不为空
        if (strMessage != null) {
            //显示内容
            message.setText(strMessage);
            // The gravity is only applied together with a non-null message, and it defaults to
            // CENTER.
            message.setGravity(messageGravity);
        }

        //如果确定按钮文字不为空
        if (strYesBtn != null) {
            //显示确定按钮文字
            yes.setText(strYesBtn);
        }

        //如果取消按钮文字不为空
        if (strNoBtn != null) {
            //显示取消按钮文字
            no.setText(strNoBtn);
        }

        //设置按钮文字颜色
        if (yesColor != null)
            yes.setTextColor(yesColor);

        if (noColor != null)
            no.setTextColor(noColor);

        // The title and the check box row are only ever made visible here; when no value was set
        // they keep the visibility given by the layout.
        if (strTitle != null) {
            title.setText(strTitle);
            title.setVisibility(View.VISIBLE);
        }

        if (strCheckBox != null) {
            checkBox.setText(strCheckBox);
            checkBox.setOnCheckedChangeListener(checkedChangeListener);
            llCheck.setVisibility(View.VISIBLE);
        }

        // In edit mode the yes button starts disabled and greyed, overriding any yesColor applied
        // above. The watcher enables it and restores the yes colour once the field holds at least
        // one character, so an empty entry cannot be confirmed.
        if (isEdit) {
            llEt.setVisibility(View.VISIBLE);
            editText_message.setVisibility(View.VISIBLE);
            editText_message.setHint(textHint);

            if (isTxt) {//纯文本
                editText_message.setInputType(InputType.TYPE_CLASS_TEXT);
                // Plain-text mode also caps input at 16 characters; otherwise the layout's input
                // type is kept.
                editText_message.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            } else {
                editText_message.setIsDisplayPasswordImageView(false);
            }

            yes.setEnabled(false);
            yes.setTextColor(ContextCompat.getColor(AppContextHolder2.getContext(), R.color.hideColor));
            //密码不能为空
            editText_message.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every text change clears and hides the tip set by setTipMsg, so a message
                    // shown after a rejected entry disappears as soon as the user edits.
                    tvTip.setText("");
                    tvTip.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(s)) {
                        yes.setEnabled(false);
                        yes.setTextColor(ContextCompat.getColor(AppContextHolder2.getContext(), R.color.hideColor));
                    } else {
                        yes.setEnabled(true);
                        yes.setTextColor(ContextCompat.getColor(AppContextHolder2.getContext(), R.color.dialog_button_yes));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        // The divider is hidden along with the no button, leaving yes as the only button.
        if (onlyYes) {
            no.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化界面控件
     */
    public void initView() {
        // Must run before initData and initEvent, since both dereference these views; every id
        // comes from view_dialog.
        yes = (TextView) findViewById(R.id.yes);

        no = (TextView) findViewById(R.id.no);
        no.setVisibility(noVisibility);
        message = (TextView) findViewById(R.id.message);
        title = findViewById(R.id.title);
        line = findViewById(R.id.line);
        llEt = findViewById(R.id.ll_et);
        llCheck = findViewById(R.id.ll_check);
        checkBox = findViewById(R.id.checkbox);
        editText_message = (NullMenuEditText) findViewById(R.id.text_message);
        tvTip = (TextView) findViewById(R.id.tv_tip_message);

    }

    /**
     * A null text or colour keeps the earlier value, but the listener is always replaced, so
     * passing null clears it. Once the views exist the text is applied at once, while the colour
     * is only applied in initData.
     */
    public void setYes(String str, ColorStateList color, OnYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            this.strYesBtn = str;
        }
        if (color != null) {
            this.yesColor = color;
        }
        this.yesOnclickListener = onYesOnclickListener;
        if (yes != null)
            yes.setText(strYesBtn);
    }

    public void setNo(String str, ColorStateList color, OnNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            this.strNoBtn = str;
        }
        if (color != null) {
            this.noColor = color;
        }
        this.noOnclickListener = onNoOnclickListener;
        if (no != null)
            no.setText(strNoBtn);
    }

    /**
     * Unlike the button setters, a null message is stored as given; only a null gravity keeps the
     * previous value.
     */
    public void setStr_message(String str_message, Integer gravity) {
        this.strMessage = str_message;
        if (gravity != null) {
            this.messageGravity = gravity;
        }
        if (message != null)
            message.setText(strMessage);
    }

    public void showTitle(String title) {
        this.strTitle = title;
    }

    public void setCheckBoxString(String checkBoxString, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        this.strCheckBox = checkBoxString;
    }

    public void setOnlyYes(boolean onlyYes) {
        this.onlyYes = onlyYes;
    }

    public void noVisibility(int isVisibility) {
        this.noVisibility = isVisibility;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog);
        // Touches outside the dialog will not cancel it; this call does not change what the back
        // key does.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    /**
     * Ignored before the views exist or for an empty message; the text watcher hides the tip again
     * on the next edit.
     */
    public void setTipMsg(String msg) {
        if (tvTip == null || TextUtils.isEmpty(msg)) {
            return;
        }
        tvTip.setText(msg);
        tvTip.setVisibility(View.VISIBLE);
    }

}
