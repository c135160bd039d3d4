package com.quaralia.app.view;

import com.quaralia.ui.baseactivity.FrmBaseActivity;

/**
 * The change-password screen; this edition routes nothing to it.
 */
public class ChangePwdActivity extends FrmBaseActivity {
}
