package com.quaralia.ui.component.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.quaralia.ui.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * Reads a code for its caller: the text given in its field goes back under SCAN_RESULT with
 * RESULT_OK (the camera scanning SDK is not part of this build).
 */
public class ScanCaptureActivity extends FrmBaseActivity {
    public static final int REQUEST_CODE = 4369;
    public static final String SCAN_RESULT = "scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.scan_title));
        setLayout(R.layout.frm_scan_activity);
        EditText code = findViewById(R.id.et_scan_code);
        findViewById(R.id.btn_scan_confirm).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(SCAN_RESULT, code.getText().toString()));
            finish();
        });
    }
}
