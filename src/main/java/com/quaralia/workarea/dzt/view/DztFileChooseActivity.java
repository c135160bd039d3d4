/*
 * Lets the user pick files from up to three tabs (phone storage, app files and a wdzx web page),
 * shows a running count and size of the picks, and returns them to the caller as the activity
 * result. Local picks live in the FileSelectionManager singleton; attachment beans (chosenFiles)
 * arrive as JSON, either from an EventBus message or from DztFileChoosedActivity through
 * onActivityResult. refreshSummary merges both sources into the footer. On confirm, submitResult
 * builds the result from fromEjs, multiSelect and dataMode; when beans must be downloaded it asks
 * the presenter for a URL, and onDownloadSuccess completes the result and finishes instead.
 */
package com.quaralia.workarea.dzt.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.quaralia.ejs.bean.EJSBean;
import com.quaralia.pagerouter.annotation.Route;
import com.quaralia.ui.component.filechoose.FileChoose2Activity;
import com.quaralia.ui.widget.DrawableText;
import com.quaralia.ui.widget.NbTextView;
import com.quaralia.ui.widget.viewpager.EpointViewPager;
import com.quaralia.workarea.R;
import com.quaralia.workarea.dzt.bean.FileChooseBean;
import com.quaralia.workarea.dzt.ejsapi.ChooseFileEjsApi;
import com.quaralia.workarea.dzt.impl.IDztDownLoadChooseFile;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder2;
import unnamed.AppFileFragment;
import unnamed.ComponentRegistry;
import unnamed.DirectoryCreator;
import unnamed.DztFileChoosedView;
import unnamed.EjsFragment;
import unnamed.EventMessage;
import unnamed.FileChooseCallback;
import unnamed.FilePagerAdapter;
import unnamed.FileSelectionManager;
import unnamed.LocalFileFragment;
import unnamed.NavDropDownMenu;
import unnamed.NavMenuListener;
import unnamed.PermissionUtil;
import unnamed.ResultUtil;
import unnamed.TextFormatUtil;
import unnamed.ToastHelper;

/**
 * 文件选择界面
 * 
 */
@Route(path = "/activity/fileChoose2Activity/new")
public class DztFileChooseActivity extends FileChoose2Activity
		implements FileChooseCallback, DztFileChoosedView, View.OnClickListener, NavMenuListener {

	/**
	 * Sum in bytes of the parsed getFileSize strings of chosenFiles, rebuilt by computeTotalSize;
	 * sizes of local files are added separately in refreshSummary.
	 */
	public long totalFileSize;
	/**
	 * Index of the last selected pager page; only the page listener writes it.
	 */
	public int currentPage;

	/**
	 * Attachment beans picked in the web page or kept on the chosen-files screen; null until the
	 * first JSON arrives, and replaced rather than merged each time.
	 */
	public ArrayList<FileChooseBean> chosenFiles;
	public IDztDownLoadChooseFile.IPresenter presenter;
	/**
	 * From the "supportWdzx" extra, default 1; the wdzx tab is added only when this is 1 and the
	 * cached page file exists.
	 */
	public int supportsWdzx;
	/**
	 * Index the wdzx tab takes in titles, or -1 when neither that tab nor its fragment is added.
	 */
	public int pageIndex;
	public boolean fromEjs;
	/**
	 * Payload returned to the caller: a path String, a Map, or resultList; submitResult leaves it
	 * null when it starts a download, so it does not finish early.
	 */
	public Object resultValue;
	/**
	 * 1 means multiple selection, any other value single; from the "multi" extra.
	 */
	public int multiSelect;
	/**
	 * Shared by submitResult and onDownloadSuccess: submitResult fills it with local entries, and
	 * the download callback appends the downloaded beans to those same entries.
	 */
	public ArrayList resultList = new ArrayList();
	/**
	 * 0 returns plain paths and downloads attachment beans; any other value returns bean JSON or
	 * attachGuid_ paths without downloading, and only 1 wraps the final string in a JSON object
	 * under "data".
	 */
	public int dataMode;// 包装模式

	/**
	 * Result code set by DztFileChoosedActivity; onActivityResult reads the data only when both
	 * codes match.
	 */
	public static int chooseResultCode = 100;
	/**
	 * Request code for DztFileChoosedActivity; never assigned here, so it keeps the int default 0.
	 */
	public static int chooseRequestCode;
	/**
	 * Raw JSON of chosenFiles from the last EventBus message, passed to DztFileChoosedActivity so
	 * it can list the beans.
	 */
	public String selectedJson;

	@Override
	public void initView() {
		multiSelect = getIntent().getIntExtra("multi", 0);
		supportsWdzx = getIntent().getIntExtra("supportWdzx", 1);
		dataMode = getIntent().getIntExtra("dataIndividuation", 0);
		fromEjs = getIntent().getBooleanExtra("fromEjs", false);
		pageControl.getNavBar().resetNbBar();
		showNavMenu = true;
		// Cached wdzx page inside the app files directory; whether this file exists decides if the
		// third tab is offered.
		String wdzxPagePath = AppContextHolder2.getContext().getFilesDir().getAbsolutePath() + File.separator
				+ "EPTH5_Caches/" + TextFormatUtil.format(getString(R.string.wdzx_str))
				+ "/pages/document/document_attachment.html";
		File wdzxPage = new File(wdzxPagePath);
		int defaultTabIndex = 0;

		// Without storage permission the phone tab and LocalFileFragment are left out, so the app
		// tab is index 0; with permission the phone tab is 0 and the app tab 1, which opens first.
		// Example: permission granted and the page present give titles phone, app, wdzx and
		// pageIndex 2.
		if (!PermissionUtil.hasPermission(getContext(), PermissionUtil.PERMISSION_STORAGE)) {
			if (wdzxPage.exists() && supportsWdzx == 1) {
				titles = new String[] { getString(R.string.file_app), getString(R.string.file_select_wdzx) };
				icons = new Object[] { R.mipmap.img_file_app_icon, R.mipmap.img_file_app_icon };
				pageIndex = 1;
			} else {
				titles = new String[] { getString(R.string.file_app) };
				icons = new Object[] { R.mipmap.img_file_app_icon };
				pageIndex = -1;
			}
		} else {
			if (wdzxPage.exists() && supportsWdzx == 1) {
				titles = new String[] { getString(R.string.file_phone), getString(R.string.file_app),
						getString(R.string.file_select_wdzx) };
				icons = new Object[] { R.mipmap.img_file_local_icon, R.mipmap.img_file_app_icon,
						R.mipmap.img_file_app_icon };
				// Fragments are appended in title order (this local one, then the app fragment and
				// the web fragment below), so pager items line up with the menu entries.
				fragments.add(LocalFileFragment.newInstance());
				pageIndex = 2;
			} else {
				titles = new String[] { getString(R.string.file_phone), getString(R.string.file_app) };
				icons = new Object[] { R.mipmap.img_file_local_icon, R.mipmap.img_file_app_icon };
				fragments.add(LocalFileFragment.newInstance());
				pageIndex = -1;
			}
			defaultTabIndex = 1;
		}

		// 导航菜单标题
		setTitle(titles[defaultTabIndex] + "  ");
		pageControl.getNavBar().setTitleArrow(true, R.mipmap.img_arrow_black_down);
		fragments.add(AppFileFragment.newInstance());
		if (pageIndex != -1) {
			EJSBean ejsBean = new EJSBean();
			ejsBean.pageStyle = -1;
			// Re-reads the "multi" extra and passes it to the page as a query parameter, e.g.
			// multi=1 for multiple selection.
			int currentMulti = getIntent().getIntExtra("multi", 0);
			ejsBean.pageUrl = "file://" + AppContextHolder2.getContext().getFilesDir().getAbsolutePath() + File.separator
					+ "EPTH5_Caches/epoint58715412/pages/document/document_attachment.html?multi=" + currentMulti;
			EjsFragment wdzxFragment = EjsFragment.newInstance(ejsBean);
			fragments.add(wdzxFragment);
		}

		// 导航菜单
		navMenu = new NavDropDownMenu(getContext(), pageControl.getNavBar().getNbBarView(), titles, icons,
				defaultTabIndex, this);
		pageControl.getNavBar().refreshNbBar();
		pageControl.getNavBar().getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
		pageControl.getNavBar().getViewHolder().rightTexts[0].setText(R.string.cancel);

		nbTextView = (NbTextView) findViewById(R.id.ntv_view);
		chooseFileLayout = (LinearLayout) findViewById(R.id.ll_choosefile);
		chooseFileText = (TextView) findViewById(R.id.tv_choosefile);
		confirmButton = (DrawableText) findViewById(R.id.choose_file_confirm_dt);
		viewPager = (EpointViewPager) findViewById(R.id.file_vp);
		viewPager.setCanSlide(false);
		// Keeps every page except the current one alive. For example, three fragments give a limit
		// of 2, so switching tabs destroys none of them.
		viewPager.setOffscreenPageLimit(fragments.size() - 1);
		pagerAdapter = new FilePagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(defaultTabIndex, false);
		nbTextView.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		chooseFileLayout.setOnClickListener(this);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int pXianxiang, float pPercent, int postion) {
			}

			@Override
			public void onPageSelected(int pXianxiang) {

				// Only records the index; page changes trigger nothing else here.
				currentPage = pXianxiang;

			}

			@Override
			public void onPageScrollStateChanged(int pZhuangtai) {
			}
		});
	}

	/**
	 * 修改底部显示的文件数量和大小
	 */
	@Override
	public void updateFileInfo(int count, String totalSize, Boolean showSize) {
		// Ignores the count and size passed in and recomputes both from the manager selection and
		// chosenFiles, so the footer always shows the combined total.
		refreshSummary();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Accepts data only from the chosen-files screen with its result code.
		if (requestCode == chooseRequestCode && resultCode == chooseResultCode) {
			if (data.hasExtra("jsonDate")) {
				String json = data.getStringExtra("jsonDate");
				// Keeps the static ChooseFileEjsApi.chooseJson in step with the trimmed list.
				ChooseFileEjsApi.chooseJson = json;
				if (chosenFiles != null) {
					chosenFiles.clear();
				}
				// An empty string skips parsing, leaving the list cleared (or still null), so the
				// footer counts only local files.
				if (!TextUtils.isEmpty(json)) {
					Gson gson = new Gson();
					Type type = new TypeToken<List<FileChooseBean>>() {
					}.getType();
					chosenFiles = gson.fromJson(json, type);
				}

				refreshSummary();
			}
		}
	}

	@Override
	public void onClick(View v) {

		// A footer tap opens the chosen-files list with the current JSON; its saved list comes
		// back through onActivityResult.
		if (v == chooseFileLayout) {
			Intent intent = new Intent(this, DztFileChoosedActivity.class);
			intent.putExtra("jsonDate", selectedJson);
			startActivityForResult(intent, chooseRequestCode);
		} else if (v == confirmButton) {
			submitResult();
		} else {
			super.onClick(v);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created by name through ComponentRegistry with the page control and
		// this view; startDownload relies on it existing.
		presenter = (IDztDownLoadChooseFile.IPresenter) ComponentRegistry.INSTANCE.create("DztFileChoosedPresenter",
				pageControl, this);
		// Registration for EventMessage; onDestroy unregisters it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveMsg(EventMessage msg) {
		// Type 1 carries the bean JSON under "jsondate" (lowercase d, unlike the Intent extra
		// "jsonDate").
		if (1 == msg.type) {
			try {
				// If the cast or parsing throws, selectedJson may already hold the new string
				// while chosenFiles keeps the earlier list.
				selectedJson = (String) msg.data.get("jsondate");

				Gson gson = new Gson();
				Type type = new TypeToken<List<FileChooseBean>>() {
				}.getType();
				chosenFiles = gson.fromJson(selectedJson, type);
				refreshSummary();
			} catch (Exception e) {
				// 解析失败时忽略
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Recounts on return from other screens, since the manager's local selection may have
		// changed.
		refreshSummary();

	}

	@Override
	public void onDownloadFailed() {
		// Only hides the loading view and shows a toast; the activity stays open, so the user can
		// confirm again.
		pageControl.hideLoading();
		ToastHelper.show("文档下载失败");
	}

	/**
	 * 开始下载文件
	 */
	public void startDownload() {
		pageControl.showLoading("文件下载中...");
		// Each GUID is followed by a semicolon, so beans with GUIDs a and b give "a;b;"; the
		// presenter receives both this string and the bean list.
		String attachGuids = "";
		for (int i = 0; i < chosenFiles.size(); i++) {
			attachGuids = attachGuids + chosenFiles.get(i).getAttachGuid() + ";";
		}
		presenter.getDownLoadUrl(attachGuids, chosenFiles);
	}

	/**
	 * 计算文件总大小
	 */
	public void computeTotalSize() {
		// Reset first so that a null or empty list reports 0.
		totalFileSize = 0;
		if (chosenFiles == null || chosenFiles.isEmpty()) {
			return;
		}
		// One size that does not parse ends the loop and keeps the sum before it; sizes "100",
		// "x", "50" give 100.
		try {
			for (int j = 0; j < chosenFiles.size(); j++) {
				String fileSizeStr = chosenFiles.get(j).getFileSize();
				totalFileSize = totalFileSize + Long.parseLong(fileSizeStr);
			}
		} catch (Exception e) {
			// 文件大小无法解析时停止累加
		}

	}

	/**
	 * 提交文件选取结果
	 */
	public void submitResult() {
		// Cleared on each confirm so that values from an earlier attempt are not reused.
		resultValue = null;
		resultList.clear();
		// fromEjs picks plain paths or bean JSON over path/size maps, multiSelect picks a list
		// over the first item, and dataMode 0 routes attachment beans through a download.
		if (fromEjs) {
			if (multiSelect == 1) {
				if (dataMode == 0) {
					// Local absolute paths go first; if beans are chosen a download starts and
					// resultValue stays null, and onDownloadSuccess appends the downloaded paths
					// to this list.
					List<File> withoutLoginList = FileSelectionManager.getInstance().getSelectedFiles();
					for (File file : withoutLoginList) {
						resultList.add(file.getAbsolutePath());
					}
					if (chosenFiles != null && !chosenFiles.isEmpty()) {
						startDownload();
					} else {
						resultValue = resultList;
					}
				} else {
					List<File> withoutLoginList = FileSelectionManager.getInstance().getSelectedFiles();
					for (File file : withoutLoginList) {
						// Local files are wrapped as beans with fileType 1 and their path; chosen
						// beans are serialized unchanged after them, with no download.
						FileChooseBean bean = new FileChooseBean();
						bean.setFileType(1);
						bean.setFilePath(file.getAbsolutePath());
						String json = new Gson().toJson(bean);
						resultList.add(json);
					}
					if (chosenFiles != null && !chosenFiles.isEmpty()) {
						for (int i = 0; i < chosenFiles.size(); i++) {
							resultList.add(new Gson().toJson(chosenFiles.get(i)));
						}
					}
					resultValue = resultList;
				}
			} else {
				if (dataMode == 0) {
					// In single mode a local pick wins over beans; a download starts only when no
					// local file is selected.
					if (!FileSelectionManager.getInstance().getSelectedFiles().isEmpty()) {
						resultValue = FileSelectionManager.getInstance().getSelectedFiles().get(0).getAbsolutePath();
					} else {
						startDownload();
					}
				} else {
					if (!FileSelectionManager.getInstance().getSelectedFiles().isEmpty()) {
						FileChooseBean bean = new FileChooseBean();
						bean.setFileType(1);
						bean.setFilePath(FileSelectionManager.getInstance().getSelectedFiles().get(0).getAbsolutePath());
						resultList.add(new Gson().toJson(bean));
					} else {
						// With no local pick, the first chosen bean's JSON is returned.
						resultList.add(new Gson().toJson(chosenFiles.get(0)));
					}
					resultValue = resultList;
				}
			}
		} else {
			if (multiSelect == 1) {
				// Replaces the field with a new list; onDownloadSuccess appends to this new list.
				resultList = new ArrayList();
				List<File> withoutLoginList = FileSelectionManager.getInstance().getSelectedFiles();
				for (File file : withoutLoginList) {
					// Each entry is a map of "path" and "size", with size as a decimal string of
					// bytes.
					Map map = new HashMap<String, Object>(2);
					map.put("path", file.getAbsolutePath());
					map.put("size", String.valueOf(file.length()));
					resultList.add(map);
				}
				if (chosenFiles != null && !chosenFiles.isEmpty()) {
					if (dataMode == 0) {
						startDownload();
					} else {
						for (int i = 0; i < chosenFiles.size(); i++) {
							Map map = new HashMap<String, Object>(2);
							// Beans that are not downloaded return "attachGuid_" plus their GUID
							// as the path, with their stored size string.
							map.put("path", "attachGuid_" + chosenFiles.get(i).getAttachGuid());
							map.put("size", chosenFiles.get(i).getFileSize());
							resultList.add(map);
						}
						resultValue = resultList;
					}
				} else {
					resultValue = resultList;
				}

			} else {
				if (!FileSelectionManager.getInstance().getSelectedFiles().isEmpty()) {
					// Single mode uses only the first selected local file.
					File file = (File) FileSelectionManager.getInstance().getSelectedFiles().get(0);
					Map map = new HashMap<String, Object>(2);
					map.put("path", file.getAbsolutePath());
					map.put("size", String.valueOf(file.length()));
					resultValue = map;
				} else {
					if (dataMode == 0) {
						startDownload();
					} else {
						Map map = new HashMap<String, Object>(2);
						map.put("path", "attachGuid_" + chosenFiles.get(0).getAttachGuid());
						map.put("size", chosenFiles.get(0).getFileSize());
						resultValue = map;
					}
				}
			}
		}

		// 需要下载时由下载回调返回结果
		if (chosenFiles == null || chosenFiles.isEmpty() || resultValue != null) {
			// The result is returned here only when no cloud files are chosen or a result was
			// built above. Otherwise onDownloadSuccess finishes.
			String filePackage = "";
			// A String result is returned as is; lists and maps become JSON, e.g. ["/a.txt"].
			if (resultValue instanceof String) {
				filePackage = resultValue.toString();
			} else {
				filePackage = new Gson().toJson(resultValue);
			}
			// Only dataMode 1 wraps it, e.g. {"data":"[...]"}, with the inner JSON escaped as a
			// string value.
			if (dataMode == 1) {
				JsonObject object = new JsonObject();
				object.addProperty("data", filePackage);
				ResultUtil.setResultData(this, object.toString());
			} else {
				ResultUtil.setResultData(this, filePackage);
			}
			finish();
		}
	}

	/**
	 * 刷新选中文件统计信息
	 */
	public void refreshSummary() {
		// Runs first so that totalFileSize is current.
		computeTotalSize();
		List<File> withoutLoginList = FileSelectionManager.getInstance().getSelectedFiles();
		// Counts local files plus beans. For example, two local files of 1000 bytes and one bean
		// of size "500" give a count of 3 and formatSize(2500).
		if ((chosenFiles != null && !chosenFiles.isEmpty()) || (withoutLoginList != null && !withoutLoginList.isEmpty())
				) {
			int fileCount = 0;
			long withoutLoginFileSize = 0;
			if (withoutLoginList != null && !withoutLoginList.isEmpty()) {
				for (int i = 0; i < withoutLoginList.size(); i++) {
					withoutLoginFileSize = withoutLoginFileSize + withoutLoginList.get(i).length();
				}
			}
			String fileTotalSize = DirectoryCreator.formatSize(totalFileSize + withoutLoginFileSize);
			if (withoutLoginList != null && !withoutLoginList.isEmpty()) {
				fileCount = fileCount + withoutLoginList.size();
			}
			if (chosenFiles != null && !chosenFiles.isEmpty()) {
				fileCount = fileCount + chosenFiles.size();
			}
			super.updateFileInfo(fileCount, fileTotalSize, false);
		} else {
			super.updateFileInfo(0, "", false);
		}
	}

	@Override
	public void onDownloadSuccess(String pathUrl) {
		// In multi mode this appends to resultList, which may already hold the local entries built
		// by submitResult.
		pageControl.hideLoading();
		if (fromEjs) {
			if (multiSelect == 1) {
				if (chosenFiles != null && !chosenFiles.isEmpty()) {
					for (int i = 0; i < chosenFiles.size(); i++) {
						// pathUrl and the file name are joined with no separator inserted.
						resultList.add(pathUrl + chosenFiles.get(i).getFileName());
					}
				}
			} else {
				if (chosenFiles != null && !chosenFiles.isEmpty()) {
					resultList.add(pathUrl + chosenFiles.get(0).getFileName());
				}
			}
			resultValue = resultList;
		} else {
			if (multiSelect == 1) {
				if (chosenFiles != null && !chosenFiles.isEmpty()) {
					for (int i = 0; i < chosenFiles.size(); i++) {
						Map map = new HashMap<String, Object>(2);
						map.put("path", pathUrl + chosenFiles.get(i).getFileName());
						map.put("size", chosenFiles.get(i).getFileSize());
						resultList.add(map);
					}
				}
				resultValue = resultList;
			} else {
				// The result is one map for the first bean: pathUrl plus its name, and its stored
				// size.
				if (chosenFiles != null && !chosenFiles.isEmpty()) {
					for (int i = 0; i < chosenFiles.size(); i++) {

						Map map = new HashMap<String, Object>(2);
						map.put("path", pathUrl + chosenFiles.get(0).getFileName());
						map.put("size", chosenFiles.get(0).getFileSize());
						resultValue = map;
					}
				}
			}
		}
		String filePackage = "";
		if (resultValue instanceof String) {
			filePackage = resultValue.toString();
		} else {
			filePackage = new Gson().toJson(resultValue);
		}
		// Downloads start only when dataMode is 0, so the string is returned without the "data"
		// wrapping.
		ResultUtil.setResultData(this, filePackage);
		finish();
	}
}
