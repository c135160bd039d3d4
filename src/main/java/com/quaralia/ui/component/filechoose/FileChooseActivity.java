package com.quaralia.ui.component.filechoose;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * The file chooser with its default tabs, opened for a fragment's result.
 */
public class FileChooseActivity extends FileChoose2Activity {

    public static void startForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), FileChooseActivity.class), requestCode);
    }
}
