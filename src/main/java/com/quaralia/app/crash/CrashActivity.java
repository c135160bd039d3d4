/*
 * Shows a crash report dialog over an empty, transparent activity. onCreate runs three steps in
 * order: layout, then error text, then dialog. The error text must already exist before the
 * dialog's view button can show it. The stack trace comes from the launching intent's
 * "extra_errors" extra.
 */
package com.quaralia.app.crash;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.quaralia.app.R;

import unnamed.AppDialog;
import unnamed.ClipboardHelper;
import unnamed.DateUtil2;
import unnamed.SmsSender;
import unnamed.ToastHelper;

public final class CrashActivity extends Activity {
  public AppDialog.Builder dialogBuilder;
  public String errorInfo;

  /**
   * Joins version, date, device info and stack trace into one string; a missing extra becomes the
   * literal text "null" through string concatenation.
   */
  public void buildErrorInfo() {
    errorInfo = "Build version: " + ClipboardHelper.getVersionName(this) + " \n"
                  + "Current date: " + DateUtil2.getCurrentDate() + " \n"
                  + "Device: " + SmsSender.getDeviceInfo() + " \n \n"
                  + "Stack trace:  \n" + getIntent().getStringExtra("extra_errors");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setupLayout();
    buildErrorInfo();
    showErrorDialog();
  }

  public void setupLayout() {
    // An empty transparent layout leaves the dialog as the only visible content.
    RelativeLayout layout = new RelativeLayout(this);
    layout.setBackgroundColor(Color.TRANSPARENT);

    setContentView(layout);
  }

  public void showErrorDialog() {
    dialogBuilder = new AppDialog.Builder(this);

    dialogBuilder.setTitle(String.format(getString(R.string.error_title), getString(R.string.app_name)));
    dialogBuilder.setMessage(getString(R.string.error_message));
    // Viewing the details reuses the same builder: the positive button is passed nulls, the
    // message is swapped for errorInfo, and a second dialog is created and shown.
    dialogBuilder.setPositiveButton(getString(R.string.error_look), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialogBuilder.setPositiveButton(null, null);
        dialogBuilder.setMessage(errorInfo);
        dialogBuilder.create().show();
      }
    });
    dialogBuilder.setNegativeButton(getString(R.string.error_commit), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

        // Shows a toast and then closes the activity.
        ToastHelper.show(getString(R.string.error_toast));
        finish();
      }
    });
    dialogBuilder.setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Closes the activity without any other action.
        finish();
      }
    });
    dialogBuilder.create().show();
  }
}
