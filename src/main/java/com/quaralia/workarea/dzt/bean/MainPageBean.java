/*
 * Describes one main-page entry: selected and unselected image ids, a title and a Fragment.
 */
package com.quaralia.workarea.dzt.bean;

import androidx.fragment.app.Fragment;

public class MainPageBean {

    public int selectedImageId;
    public int unselectedImageId;
    public String title;
    public Fragment fragment;

}
