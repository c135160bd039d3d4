package unnamed;

/**
 * The user's answer to the privacy dialog.
 */
public interface PrivacyListener {
    void agree();

    void disagree();
}
