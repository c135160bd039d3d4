package com.quaralia.app.widget.chooseperson.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.quaralia.app.R;
import com.quaralia.app.adapter.OuAndUserAdapter;
import com.quaralia.app.widget.chooseperson.bean.ChatGroupBean;
import com.quaralia.app.widget.chooseperson.bean.OUBean;
import com.quaralia.app.widget.chooseperson.bean.UserBean;
import com.quaralia.app.widget.chooseperson.view.fragment.ChooseOrderDialogFragment;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ChooseContext;
import unnamed.ChoosePersonFragment;

/**
 * The choose-person screen (layout wpl_choose_person_activity_new): the org tree with a box for
 * each person (ChoosePersonFragment), and at the bottom what is chosen so far, which opens the
 * order sheet (ChooseOrderDialogFragment) to review, delete, clear and confirm, and a confirm
 * button. It holds what is chosen so far and returns the final selection.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooser = createChooser(this);
        setLayout(R.layout.wpl_choose_person_activity_new);
        setTitle(getString(R.string.choose_person_title));
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            args.putBoolean("positiveGetData", true);
            ChoosePersonFragment list = new ChoosePersonFragment();
            list.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.choose_person_ll, list).commit();
        }
        findViewById(R.id.choose_person_tv_select).setOnClickListener(v ->
                new ChooseOrderDialogFragment().show(getSupportFragmentManager(), "chooseOrder"));
        findViewById(R.id.qbt_choose_person_confirm).setOnClickListener(v ->
                returnSelection(choosedOuBean, choosedUser, choosedChatGroup));
        setSelection(choosedOuBean, choosedUser);
    }

    /** Whether the unit or person of a row (an "ouguid" or a "userguid" item) is chosen. */
    public boolean isChosen(Map<String, String> item) {
        if (OuAndUserAdapter.isPerson(item)) {
            for (UserBean user : choosedUser) {
                if (user.userguid.equals(item.get("userguid"))) {
                    return true;
                }
            }
            return false;
        }
        for (OUBean ou : choosedOuBean) {
            if (ou.ouguid.equals(item.get("ouguid"))) {
                return true;
            }
        }
        return false;
    }

    /** Chooses the unit or person of a row, or leaves it out when it was chosen. */
    public void toggle(Map<String, String> item) {
        List<OUBean> ous = new ArrayList<>(choosedOuBean);
        List<UserBean> users = new ArrayList<>(choosedUser);
        boolean chosen = isChosen(item);
        if (OuAndUserAdapter.isPerson(item)) {
            users.removeIf(user -> user.userguid.equals(item.get("userguid")));
            if (!chosen) {
                UserBean user = new UserBean();
                user.userguid = item.get("userguid");
                user.displayname = item.get("displayname");
                user.sequenceid = item.get("sequenceid");
                users.add(user);
            }
        } else {
            ous.removeIf(ou -> ou.ouguid.equals(item.get("ouguid")));
            if (!chosen) {
                OUBean ou = new OUBean();
                ou.ouguid = item.get("ouguid");
                ou.ouname = item.get("ouname");
                ous.add(ou);
            }
        }
        setSelection(ous, users);
    }

    /**
     * Takes the units and persons chosen (also what the order sheet kept after a delete or clear),
     * ticks the rows and shows the count at the bottom, e.g. "已选：2人".
     */
    public void setSelection(List<OUBean> ous, List<UserBean> users) {
        choosedOuBean = new ArrayList<>(ous);
        choosedUser = new ArrayList<>(users);
        String text = getString(R.string.wpl_choose_preson_bottom_selected) + choosedUser.size()
                + getString(R.string.wpl_choose_preson_bottom_selected_person);
        if (!choosedOuBean.isEmpty()) {
            text += "," + choosedOuBean.size() + getString(R.string.wpl_choose_preson_bottom_selected_dept);
        }
        ((TextView) findViewById(R.id.choose_person_tv_select)).setText(text);
        ChoosePersonFragment list = (ChoosePersonFragment) getSupportFragmentManager().findFragmentById(R.id.choose_person_ll);
        if (list != null && list.adapter != null) {
            list.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Finishes with the selection as JSON arrays in the extras "ouList", "userList" and
     * "chatGroupList", and the persons ({userguid, displayname, sequenceid}) also in "resultData".
     * With nothing chosen it stays open and says so.
     */
    public void returnSelection(List<OUBean> ous, List<UserBean> users, List<ChatGroupBean> chatGroups) {
        if (ous.isEmpty() && users.isEmpty() && chatGroups.isEmpty()) {
            toast(getString(R.string.choose_person_empty_selected));
            return;
        }
        Gson gson = new Gson();
        setResult(RESULT_OK, new Intent().putExtra("ouList", gson.toJson(ous)).putExtra("userList", gson.toJson(users))
                .putExtra("chatGroupList", gson.toJson(chatGroups)).putExtra("resultData", gson.toJson(users)));
        finish();
    }
}
