package unnamed;

/**
 * The contact detail page as its presenter drives it.
 */
public interface ContactDetailView {
    void hideLoadingView();

    /** Fills the page again from the presenter's current user info. */
    void refreshUI();
}
