package unnamed;

/**
 * The main page as the role check drives it.
 */
public interface SyzlMainView {
    /** Shows the main page's tabs. */
    void showMainPage();
}
