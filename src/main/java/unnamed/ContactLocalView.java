package unnamed;

/**
 * The phone-contacts tab, as ContactBusinessCardPresenter drives it.
 */
public interface ContactLocalView {
    /** The presenter's contact data was loaded (it may be empty). */
    void showContactList();
}
