/*
 * Shows one message type's do-not-disturb switch. A single request helper serves both reading on
 * open and saving on tap, with "typeid" taken from the extras that go() sets. Every successful
 * reply sets the switch from the platform's "nodisturb" value, so the switch ends showing what the
 * platform stored.
 */
package com.quaralia.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quaralia.app.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

import unnamed.ApiClient;
import unnamed.JsonCallback;
import unnamed.SchedulerUtil;

/**
 * A message type's settings, kept on the platform for the signed-in user: do not disturb.
 */
public class MessageSetActivity extends FrmBaseActivity {
    public CompoundButton noDisturb;

    public static void go(Fragment fragment, String typeId, int requestCode) {
        // The caller fragment gets its result through requestCode.
        fragment.startActivityForResult(new Intent(fragment.getContext(), MessageSetActivity.class).putExtra("typeid", typeId), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.wpl_messageset_activity);
        setTitle(R.string.msg_setting);
        noDisturb = findViewById(R.id.sw_nodisturb);
        // Read on open; a null value only reads.
        request("getmessagesetting", null);
        // By the time onClick runs the switch has already toggled, so isChecked is the new wanted
        // value: checked sends 1 and unchecked sends 0.
        noDisturb.setOnClickListener(v -> request("savemessagesetting", noDisturb.isChecked() ? 1 : 0));
    }

    /** Sends the type's setting (null only reads it) and shows what the platform keeps. */
    private void request(String method, Integer value) {
        JsonObject params = new JsonObject();
        params.addProperty("typeid", getIntent().getStringExtra("typeid"));
        // For a read, value is null and the property is sent as JSON null.
        params.addProperty("nodisturb", value);
        ApiClient.request(method, params).compose(SchedulerUtil.io()).subscribe(new JsonCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject custom) {
                // 1 checks the switch; any other number unchecks it.
                noDisturb.setChecked(custom.get("nodisturb").getAsInt() == 1);
            }

            @Override
            public void onError(int errorCode, String errorDesc, JsonObject data) {
                // On error the switch keeps whatever state the user left it in.
                toast(errorDesc);
            }
        });
    }
}
