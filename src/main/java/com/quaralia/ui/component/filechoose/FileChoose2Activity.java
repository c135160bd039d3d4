package com.quaralia.ui.component.filechoose;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.quaralia.ui.R;
import com.quaralia.ui.baseactivity.FrmBaseActivity;
import com.quaralia.ui.widget.DrawableText;
import com.quaralia.ui.widget.NbTextView;
import com.quaralia.ui.widget.viewpager.EpointViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppFileFragment;
import unnamed.FileChooseCallback;
import unnamed.FilePagerAdapter;
import unnamed.FileSelectionManager;
import unnamed.LocalFileFragment;
import unnamed.NavDropDownMenu;
import unnamed.NavMenuListener;
import unnamed.ResultUtil;

/**
 * Picks local files in tabs (by default the phone's files and the app's own files), switched from
 * a menu dropping down under the nav bar or the tab name. The bottom bar counts what is picked;
 * confirm returns the picked paths as a JSON array in "resultData", the nav bar's cancel closes
 * the page. Each page starts with nothing picked.
 */
public class FileChoose2Activity extends FrmBaseActivity implements FileChooseCallback, NavMenuListener, View.OnClickListener {
    protected String[] titles;
    protected Object[] icons;
    protected List<Fragment> fragments = new ArrayList<>();
    protected NavDropDownMenu navMenu;
    protected boolean showNavMenu;
    protected NbTextView nbTextView;
    protected LinearLayout chooseFileLayout;
    protected TextView chooseFileText;
    protected DrawableText confirmButton;
    protected EpointViewPager viewPager;
    protected FilePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FileSelectionManager.getInstance().clearSelectedFiles();
        setLayout(R.layout.frm_filechoose_activity);
        initView();
        nbTextView.setText(titles[viewPager.getCurrentItem()]);
        pageControl.getNavBar().getNbBarView().setOnClickListener(this);
    }

    /** Sets up the tabs, the menu and the views. */
    public void initView() {
        titles = new String[]{getString(R.string.file_phone), getString(R.string.file_app)};
        icons = new Object[]{R.mipmap.img_file_local_icon, R.mipmap.img_file_app_icon};
        fragments.add(LocalFileFragment.newInstance());
        fragments.add(AppFileFragment.newInstance());
        showNavMenu = true;
        setTitle(titles[0] + "  ");
        pageControl.getNavBar().setTitleArrow(true, R.mipmap.img_arrow_black_down);
        navMenu = new NavDropDownMenu(this, pageControl.getNavBar().getNbBarView(), titles, icons, 0, this);
        pageControl.getNavBar().getViewHolder().rightTexts[0].setVisibility(View.VISIBLE);
        pageControl.getNavBar().getViewHolder().rightTexts[0].setText(R.string.cancel);
        nbTextView = findViewById(R.id.ntv_view);
        chooseFileLayout = findViewById(R.id.ll_choosefile);
        chooseFileText = findViewById(R.id.tv_choosefile);
        confirmButton = findViewById(R.id.choose_file_confirm_dt);
        viewPager = findViewById(R.id.file_vp);
        pagerAdapter = new FilePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        nbTextView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    /** Shows the count (and with showSize the size) picked; confirm works once a file is picked. */
    @Override
    public void updateFileInfo(int count, String totalSize, Boolean showSize) {
        chooseFileText.setText(getString(R.string.file_selected_count, count) + (showSize ? "  " + totalSize : ""));
        confirmButton.setEnabled(count > 0);
    }

    @Override
    public void onNavMenuClick(int index) {
        viewPager.setCurrentItem(index, false);
        setTitle(titles[index] + "  ");
        nbTextView.setText(titles[index]);
    }

    @Override
    public void onClick(View v) {
        if (v == confirmButton) {
            List<String> paths = new ArrayList<>();
            for (File file : FileSelectionManager.getInstance().getSelectedFiles()) {
                paths.add(file.getAbsolutePath());
            }
            ResultUtil.setResultData(this, new Gson().toJson(paths));
            finish();
        } else if (showNavMenu) {
            navMenu.show();
        }
    }

    @Override
    public void onNbRight(View view, int index) {
        finish();
    }
}
