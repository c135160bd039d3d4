/*
 * Search results for managed files. A tapped file's absolute path is either returned to the caller
 * in select mode or the file is opened. It opens in the wdzx web module when that module's
 * formatted string is non-empty, and through the parent's click handling otherwise.
 */
package com.quaralia.workarea.dzt.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.app.view.FileManageSearchActivity;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.workarea.R;

import java.io.File;
import java.util.Date;

import unnamed.DateUtil2;
import unnamed.DirectoryCreator;
import unnamed.RouteUtil;
import unnamed.TextFormatUtil;

/**
 * 文件管理页面搜索框
 */
@Route(path = "/activity/filemanagersearch/new")
public class DztFileManageSearchActivity extends FileManageSearchActivity {

	/**
	 * 列表项点击，打开文件
	 */
	@Override
	public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
		// The keyboard is hidden first in both modes.
		keyboardHelper.hideKeyboard(navBar.searchEdit);

		if (isSelect) {// 文件选择
			Intent intent = new Intent();
			// In choose mode the absolute path is returned under "resultData" with RESULT_OK.
			intent.putExtra("resultData", files.get(position).getAbsolutePath());
			setResult(RESULT_OK, intent);
			finish();
		} else {// 文件打开
			// An empty formatted wdzx string falls back to the parent's item click.
			if(!TextUtils.isEmpty(TextFormatUtil.format(getString(R.string.wdzx_str)))){
				File file = files.get(position);
				// Size is human-readable text and time uses DateUtil2's default pattern, both
				// passed to the page.
				String fileSize = DirectoryCreator.formatSize(file.length());
				String filePath = file.getAbsolutePath();
				String fileName = file.getName();
				String fileTime = DateUtil2.format(new Date(file.lastModified()), DateUtil2.DEFAULT_PATTERN);
				// Opens document_detail.html in the wdzx module with a URI-encoded name, path,
				// size and time, plus pageid=offline.
				RouteUtil.openPage(pageControl.getContext(), TextFormatUtil.format(getString(R.string.wdzx_str)), true, "/pages/document/document_detail.html",
						"filename="+Uri.encode(fileName)+"&filepath="+Uri.encode(filePath)+"&filesize="+Uri.encode(fileSize)+"&pageid=offline&filetime="+Uri.encode(fileTime));
			}else {
				super.onItemClick(adapter, v, position);
			}
		}
	}
}
