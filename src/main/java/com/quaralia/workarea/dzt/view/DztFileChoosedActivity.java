/*
 * Lists the selected local files from FileSelectionManager together with attachment beans received
 * as JSON, and lets the user deselect or clear them. Both back paths call saveResult, which drops
 * beans the adapter marks as unselected. It returns the rest as JSON under "jsonDate" with
 * DztFileChooseActivity.chooseResultCode, for the chooser's onActivityResult. onCreate sets the
 * layout before initView looks up its views.
 */
package com.quaralia.workarea.dzt.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.adapter.DztFileChooseAppAdapter;
import com.quaralia.workarea.dzt.bean.FileChooseBean;
import com.quaralia.workarea.dzt.ejsapi.ChooseFileEjsApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FileSelectionManager;

/**
 * 选定的文件详情
 *
 */
public class DztFileChoosedActivity extends FrmBaseActivity {
	public RecyclerView recyclerView;
	public DztFileChooseAppAdapter adapter;
	public List<File> files = new ArrayList<>();
	/**
	 * Parsed from the incoming "jsonDate"; stays null when the extra is missing or does not parse,
	 * and then saveResult returns an empty string.
	 */
	public ArrayList<FileChooseBean> selectedBeans;

	// 保存信息
	public void saveResult() {
		Intent intent = new Intent();
		String json = "";
		if (adapter != null && selectedBeans != null) {
			HashMap<Integer, Integer> selectMap = adapter.getSelectMap();
			// 倒序移除，保证下标与选中状态对应
			for (int i = selectedBeans.size() - 1; i >= 0; i--) {
				// A mark of 0 means deselected. Example: marks {0:1, 1:0, 2:0} remove index 2 and
				// then 1, leaving only bean 0.
				if (selectMap.get(i) == 0) {
					selectedBeans.remove(i);
				}
			}
			json = new Gson().toJson(selectedBeans);
		}
		intent.putExtra("jsonDate", json);
		// The same result code is set even for an empty string, so the chooser always re-reads the
		// list.
		setResult(DztFileChooseActivity.chooseResultCode, intent);
	}

	public final void initView() {
		setTitle(getString(R.string.file_selected_title));
		pageControl.getNavBar().getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
		pageControl.getNavBar().getViewHolder().rightTexts[0].setText(R.string.file_clear);
		recyclerView = (RecyclerView) findViewById(R.id.choose_file_rv);
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		files.clear();
		// Local files are copied from the manager when the screen opens; beans are handed to the
		// adapter separately through setBeanList.
		files.addAll(FileSelectionManager.getInstance().getSelectedFiles());
		adapter = new DztFileChooseAppAdapter(getContext(), files);
		Intent intent = getIntent();
		if (intent.hasExtra("jsonDate")) {
			String selectedfiles = intent.getStringExtra("jsonDate");
			try {
				if (selectedBeans != null) {
					selectedBeans.clear();
				}
				Gson gson = new Gson();
				Type type = new TypeToken<List<FileChooseBean>>() {
				}.getType();
				selectedBeans = gson.fromJson(selectedfiles, type);
				if (selectedBeans != null && !selectedBeans.isEmpty()) {
					adapter.setBeanList(selectedBeans);
				}
			} catch (Exception e) {
				// 解析失败时忽略
			}
		}
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onBackPressed() {
		// Saved before super so that the result is set before the activity finishes.
		saveResult();
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.frm_filechoose_local_fragment);
		initView();
	}

	@Override
	public void onNbBack() {
		saveResult();
		super.onNbBack();
	}

	@Override
	public void onNbRight(View v, int index) {
		super.onNbRight(v, index);
		if (index == 0) {
			// 清除所有选择
			FileSelectionManager.getInstance().clearSelectedFiles();
			ChooseFileEjsApi.chooseJson = "";
			// 重新刷新界面
			if (adapter.getBeanList() != null) {
				adapter.getBeanList().clear();
				adapter.getSelectMap().clear();
			}
			adapter.notifyDataSetChanged();
			// After clearing, shows the empty-state image and text.
			pageControl.getStatusPage().showStatus(R.mipmap.img_person_none_bg,
					pageControl.getContext().getString(R.string.file_choose_empty));
		}
	}
}
