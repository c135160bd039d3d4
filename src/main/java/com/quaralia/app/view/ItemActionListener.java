/*
 * Acts on the entry picked from FileManageSearchActivity's long-press menu for the row at
 * position. After saving the keyword to history, it opens, sends or deletes that file. For index 3
 * it shows a rename dialog whose confirm button is a RenameClickListener. It reads and changes the
 * activity's files list directly, so position must still point at the same file as when the menu
 * opened.
 */
package com.quaralia.app.view;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.R;

import unnamed.AppDialog;
import unnamed.DirectoryCreator;

public class ItemActionListener implements DialogInterface.OnClickListener {
    public final FileManageSearchActivity activity;
    public final int position;
    public final RecyclerView.Adapter adapter;

    public ItemActionListener(FileManageSearchActivity activity, int position, RecyclerView.Adapter adapter) {
        this.activity = activity;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dlg, int which) {
        // The keyword is saved for every choice, including a failed delete.
        activity.searchHistory.save(activity.keyword);
        if (which == 0) {
            DirectoryCreator.openFile(activity.pageControl.getActivity(), activity.files.get(position));
        } else if (which == 1) {
            DirectoryCreator.sendFile(activity.pageControl.getContext(), activity.files.get(position));
        } else if (which == 2) {
            // The row leaves files only after the file is deleted on disk; a failed delete keeps
            // the row and shows a toast.
            if (activity.files.get(position).delete()) {
                activity.files.remove(position);
                adapter.notifyDataSetChanged();
                // Deleting the last match brings back the no-result status page.
                if (activity.files.isEmpty()) {
                    activity.pageControl.getStatusPage().showStatus(R.mipmap.img_file_none_bg, activity.getString(R.string.search_no_result));
                }
            } else {
                activity.toast(activity.getString(R.string.myfile_delete_fail));
            }
        } else if (which == 3) {
            String oldName = activity.files.get(position).getName();
            final AppDialog newDialog = new AppDialog.Builder(activity.getContext(), R.style.epoint_dialog).create();
            View content = View.inflate(activity.getContext(), R.layout.frm_edit_dialog, null);
            newDialog.setView(content, 0, 0, 0, 0);
            EditText input = content.findViewById(R.id.im_dialog_et);
            input.setHint(activity.getString(R.string.myfile_input_name));
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            // Prefills the name without its last extension: "report.final.pdf" gives
            // "report.final", and a name with no dot is kept whole. RenameClickListener adds the
            // extension back.
            String fileName = oldName.lastIndexOf(".") < 0 ? oldName : oldName.substring(0, oldName.lastIndexOf("."));
            // Input is capped at 2000 characters.
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2000)});
            input.setText(fileName);
            input.setSelection(fileName.length());

            TextView tvTitle = content.findViewById(R.id.tv_title);
            tvTitle.setText(activity.getString(R.string.myfile_rename));
            TextView tvMsg = content.findViewById(R.id.tv_message);
            tvMsg.setVisibility(View.GONE);

            Button confirmButton = content.findViewById(R.id.btn_positive);
            Button exitButton = content.findViewById(R.id.btn_negative);
            confirmButton.setOnClickListener(new RenameClickListener(this, input, oldName, newDialog));
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newDialog.dismiss();
                }
            });
            newDialog.show();
        }
    }
}
