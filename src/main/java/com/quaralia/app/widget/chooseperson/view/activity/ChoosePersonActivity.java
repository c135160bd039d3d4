package com.quaralia.app.widget.chooseperson.view.activity;

import android.content.Intent;

import com.quaralia.app.widget.chooseperson.bean.ChatGroupBean;
import com.quaralia.app.widget.chooseperson.bean.OUBean;
import com.quaralia.app.widget.chooseperson.bean.UserBean;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChooseContext;

/**
 * The choose-person screen: holds what is chosen so far and returns the final selection.
 */
public class ChoosePersonActivity extends FrmBaseActivity {
    public ChooseContext chooser;
    public List<UserBean> choosedUser = new ArrayList<>();
    public List<OUBean> choosedOuBean = new ArrayList<>();
    public List<ChatGroupBean> choosedChatGroup = new ArrayList<>();

    /** What the screen was opened for: units when the extra "isChooseOu" is true. */
    public static ChooseContext createChooser(ChoosePersonActivity activity) {
        ChooseContext chooser = new ChooseContext();
        chooser.chooseOu = activity.getIntent().getBooleanExtra("isChooseOu", false);
        return chooser;
    }

    /** Finishes with the selection as JSON arrays in the extras "ouList", "userList" and "chatGroupList". */
    public void returnSelection(List<OUBean> ous, List<UserBean> users, List<ChatGroupBean> chatGroups) {
        Gson gson = new Gson();
        setResult(RESULT_OK, new Intent().putExtra("ouList", gson.toJson(ous)).putExtra("userList", gson.toJson(users))
                .putExtra("chatGroupList", gson.toJson(chatGroups)));
        finish();
    }
}
