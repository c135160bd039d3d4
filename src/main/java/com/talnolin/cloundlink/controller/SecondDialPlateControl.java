/*
 * A dial pad shown during an active call. Each key press appends the key's CODE_ARRAY entry to a
 * masked field and sends that key index through CallMgrV2.reDial for the stored call id. An eye
 * icon switches the field between masked and plain text. Key 11 clears the field and tells
 * OnCloseSecondDialListener to close the pad.
 */
package com.talnolin.cloundlink.controller;

import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

import com.talnolin.cloundlink.R;
import com.talnolin.cloundlink.base.BaseDialPlateControl;
import com.talnolin.cloundlink.modulev2.manager.CallMgrV2;

public class SecondDialPlateControl extends BaseDialPlateControl {

    public ImageView iv_pwd;

    public boolean isDisplayPasswordFlag = false;

    public int callID;

    public SecondDialPlateControl(View controllerRoot, int callID) {
        super(controllerRoot);
        this.callID = callID;

        // TYPE_NULL keeps the soft keyboard from opening, so text arrives only through the keypad
        // buttons.
        mNumInputEt.setInputType(InputType.TYPE_NULL);
        mNumInputEt.setSelectAllOnFocus(false);
        mNumInputEt.setSelected(false);
        mNumInputEt.setTransformationMethod(PasswordTransformationMethod.getInstance());//设置默认输入类型为密码类型

        iv_pwd = controllerRoot.findViewById(R.id.iv_user_expand);
        iv_pwd.setOnClickListener(view -> {
            // The icon is set from the negated flag before the flag flips, so icon and flag stay
            // in step: first click shows the text, second masks it.
            setIsDisplayPasswordImageView(!isDisplayPasswordFlag);
            isDisplayPasswordFlag = !isDisplayPasswordFlag;
        });
    }

    private void setIsDisplayPasswordImageView(boolean isDisplayPasswordFlag) {
        if (isDisplayPasswordFlag) {
            iv_pwd.setImageResource(R.drawable.ic_eye);
            mNumInputEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

        } else {
            iv_pwd.setImageResource(R.drawable.ic_password_not_view);
            mNumInputEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void handleOnLongClick(View v) {

    }

    @Override
    public void handleOnClick(View v) {
        // Each key's tag must be an Integer index into CODE_ARRAY; a missing tag throws here.
        int id = (Integer) v.getTag();

        if (id != -1) {
            mNumInputEt.append(CODE_ARRAY[id]);
            // Moves the cursor to the end so the next key appends after the last one.
            mNumInputEt.setSelection(mNumInputEt.length());

            CallMgrV2.getInstance().reDial(callID, id);
        }
        // Key 11 still passes the check above, so its code is appended and sent before the field
        // is cleared and the listener told.
        if (id == 11) {
            mNumInputEt.setText("");
            if (mListener != null) {
                mListener.onCloseSecondDial();
            }
        }

    }

    public OnCloseSecondDialListener mListener;

    public void setOnCloseSecondDialListener(OnCloseSecondDialListener l) {
        this.mListener = l;
    }

    public interface OnCloseSecondDialListener {
        void onCloseSecondDial();
    }

}
