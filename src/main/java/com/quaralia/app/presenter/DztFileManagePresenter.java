/*
 * Changes what a tap on a local file does: when the formatted "wdzx_str" string is non-empty, the
 * file's name, path, size and modified time are URL-encoded into the query of a document-detail
 * web page opened through RouteUtil; otherwise the parent class handles the tap.
 */
package com.quaralia.app.presenter;

import android.net.Uri;
import android.text.TextUtils;

import com.quaralia.workarea.R;

import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.DateUtil2;
import unnamed.DirectoryCreator;
import unnamed.FileManageView;
import unnamed.PageControl;
import unnamed.RouteUtil;
import unnamed.TextFormatUtil;

public class DztFileManagePresenter extends FileManagePresenter {
    public DztFileManagePresenter(PageControl control, FileManageView iView) {
        super(control, iView);
    }

    @Override
    public void clickFile(int position) {
        if (!TextUtils.isEmpty(TextFormatUtil.format(getControl().getActivity().getString(R.string.wdzx_str)))) {
            // File lists are kept per page, so the current page index picks the list and position
            // picks the file.
            File file = (File) ((List) getiModel().getFileLists().get(getPageIndex())).get(position);
            String filesize = DirectoryCreator.formatSize(file.length());
            String filepath = file.getAbsolutePath();
            String filename = file.getName();
            String filetime = DateUtil2.format(new Date(file.lastModified()), DateUtil2.DEFAULT_PATTERN);
            RouteUtil.openPage(getControl().getContext(), TextFormatUtil.format(getControl().getActivity().getString(R.string.wdzx_str)), true, "/pages/document/document_detail.html", "filename=" + Uri.encode(filename) + "&filepath=" + Uri.encode(filepath) + "&filesize=" + Uri.encode(filesize) + "&pageid=offline&filetime=" + Uri.encode(filetime));
        } else {
            super.clickFile(position);
        }
    }
}
