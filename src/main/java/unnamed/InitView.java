package unnamed;

/**
 * What the launch screen's presenter asks the screen to do.
 */
public interface InitView {
    void goMain();

    void goMainStatus();

    void goLogin();

    void goInitStatus();

    void showExitDialog(String hint, String appkey);

    void showWarnDialog(String appkey);

    void showJumpButton(int count);
}
