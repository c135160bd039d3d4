package unnamed;

/**
 * Told which tab (or page) became the selected one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);
}
