package com.quaralia.app.presenter;

import com.quaralia.app.R;

import java.io.File;

import unnamed.DirectoryCreator;
import unnamed.FileManageModel;
import unnamed.FileManageView;
import unnamed.PageControl;

/**
 * The file manage page: the app's files with one page per kind; a tapped file opens in an app that
 * views it.
 */
public class FileManagePresenter {
    private final PageControl control;
    private final FileManageView iView;
    private final FileManageModel iModel = new FileManageModel();
    private int pageIndex;

    public FileManagePresenter(PageControl control, FileManageView iView) {
        this.control = control;
        this.iView = iView;
    }

    public PageControl getControl() {
        return control;
    }

    public FileManageModel getiModel() {
        return iModel;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    /** Shows the page at index. */
    public void setPageIndex(int index) {
        pageIndex = index;
        iView.showFiles(iModel.getFileLists().get(index));
    }

    /** Reads the files again and shows the current page. */
    public void start() {
        iModel.load();
        setPageIndex(pageIndex);
    }

    public void clickFile(int position) {
        File file = iModel.getFileLists().get(pageIndex).get(position);
        if (!DirectoryCreator.openFile(control.getActivity(), file)) {
            control.toast(control.getContext().getString(R.string.file_open_fail));
        }
    }
}
