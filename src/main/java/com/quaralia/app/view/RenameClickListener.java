/*
 * Confirms the rename dialog. Empty input shows a toast and leaves the dialog open. Otherwise it
 * builds a free name with the original extension and renames the file on disk. On success it
 * rescans; on failure it shows a toast. The dialog closes in both cases.
 */
package com.quaralia.app.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quaralia.app.R;

import java.io.File;

import unnamed.AppDialog;

public class RenameClickListener implements View.OnClickListener {
    public final ItemActionListener itemListener;
    public final EditText editText;
    public final String originalName;
    public final AppDialog dialog;

    public RenameClickListener(ItemActionListener itemListener, EditText editText, String originalName, AppDialog dialog) {
        this.itemListener = itemListener;
        this.editText = editText;
        this.originalName = originalName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String newName = editText.getText().toString();
        if (TextUtils.isEmpty(newName)) {
            itemListener.activity.toast(itemListener.activity.getString(R.string.myfile_name_no_null));
        } else {
            // The extension keeps its dot. Renaming notes.txt to "draft" asks getUniqueName for
            // "draft" plus ".txt", giving draft.txt, or draft(1).txt if the last scan saw
            // draft.txt in that folder.
            String fileName = itemListener.activity.getUniqueName(itemListener.activity.files.get(itemListener.position).getParent(), newName, originalName.lastIndexOf(".") < 0 ? "" : originalName.substring(originalName.lastIndexOf(".")));
            File newFile = new File(itemListener.activity.files.get(itemListener.position).getParent(), fileName);
            if (itemListener.activity.files.get(itemListener.position).renameTo(newFile)) {
                // Clearing before the background rescan makes the list show empty until the new
                // results arrive.
                itemListener.activity.allFiles.clear();
                itemListener.activity.files.clear();
                itemListener.activity.searchFiles();
                itemListener.adapter.notifyDataSetChanged();
            } else {
                itemListener.activity.toast(itemListener.activity.getString(R.string.myfile_rename_fail));
            }
            dialog.dismiss();
        }
    }
}
