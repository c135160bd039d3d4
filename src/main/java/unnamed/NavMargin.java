package unnamed;

/**
 * The nav bar's margins, heights and text sizes, in pixels.
 */
public class NavMargin {
    public int leftButtonMarginLeft;
    public int leftButtonMarginRight;
    public int titleMarginLeft;
    public int titleMarginRight;
    public int rightButtonMarginLeft;
    public int rightButtonMarginRight;
    public int buttonHeight;
    public int titleTextSize;
    public int buttonTextSize;
}
