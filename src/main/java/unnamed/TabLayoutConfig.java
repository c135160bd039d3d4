/*
 * A plain holder of tab strip settings, read by the tab views. Most fields are public and also
 * reachable through getters and setters, and no value is checked or copied. The indicator is
 * created on first use by the three setIndicator shortcuts, so setting only a height still leaves
 * the colour and width at 0, the defaults.
 */
package unnamed;

import java.util.ArrayList;

/**
 * How CustomTabLayout/CustomTabViewpager draw a tab strip: titles, the selected tab, text sizes and
 * colours (0 means the default) and the indicator (null means the default indicator).
 */
public class TabLayoutConfig {
    /**
     * Starts as an empty list. setTitles stores the caller's own list, so later changes to that
     * list show here.
     */
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * An index into titles; it is not checked against the list's size.
     */
    public int selectedIndex;
    public boolean scrollable;
    public float tabTextSize;
    public int textColorSelected;
    public int textColorNormal;
    /** 0 draws the selected title bold. */
    public int tabStyle;
    /** dp; 0 shares the screen width equally, below 0 wraps each title. */
    public float tabWidth;
    /** Pixels the strip scrolls for each tab. */
    public int itemWidth;
    public TabIndicatorConfig indicator;
    /**
     * Stays null unless setPadding is called; unlike the indicator, it gets no default object.
     */
    public TabPaddingConfig padding;
    public int gravity;
    public int textGravity;
    public int tabPadding;
    public int tabGravity;
    public boolean selectedTab;

    public ArrayList<String> getTitles() {
        return titles;
    }

    public void setTitles(ArrayList<String> titles) {
        this.titles = titles;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** Whether the pages follow a swipe. */
    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public float getTabTextSize() {
        return tabTextSize;
    }

    public void setTabTextSize(float tabTextSize) {
        this.tabTextSize = tabTextSize;
    }

    public int getTextColorSelected() {
        return textColorSelected;
    }

    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
    }

    public int getTextColorNormal() {
        return textColorNormal;
    }

    public void setTextColorNormal(int textColorNormal) {
        this.textColorNormal = textColorNormal;
    }

    public int getTabStyle() {
        return tabStyle;
    }

    public float getTabWidth() {
        return tabWidth;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public TabIndicatorConfig getIndicator() {
        return indicator;
    }

    /**
     * Replacing the indicator drops any values set earlier through the shortcuts.
     */
    public void setIndicator(TabIndicatorConfig indicator) {
        this.indicator = indicator;
    }

    /** dp */
    public void setIndicatorHeight(int height) {
        indicator().height = height;
    }

    /** dp; 0 is the title's full width. */
    public void setIndicatorWidth(int width) {
        indicator().width = width;
    }

    public void setIndicatorColor(int color) {
        indicator().color = color;
    }

    /**
     * Returns the existing indicator or makes one. An object given to setIndicator therefore keeps
     * its other values while a shortcut changes one field.
     */
    private TabIndicatorConfig indicator() {
        if (indicator == null) {
            indicator = new TabIndicatorConfig();
        }
        return indicator;
    }

    public void setPadding(TabPaddingConfig padding) {
        this.padding = padding;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
    }

    public void setTabPadding(int tabPadding) {
        this.tabPadding = tabPadding;
    }

    public void setTabGravity(int tabGravity) {
        this.tabGravity = tabGravity;
    }

    public void setSelectedTab(boolean selectedTab) {
        this.selectedTab = selectedTab;
    }
}
