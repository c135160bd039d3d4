/*
 * Reruns presenter.start on every resume so the file list reloads after returning from other
 * screens.
 */
package com.quaralia.workarea.dzt.view;

import com.quaralia.app.view.FileManageActivity;
import com.quaralia.pagerouter.annotation.Route;

/**
 * 文件管理重写Activity
 *
 */
@Route(path = "/activity/filemanage/new")
public class DztFileManageActivity extends FileManageActivity {

	@Override
	public void onResume() {
		super.onResume();
		// 刷新文件
		presenter.start();
	}
}
