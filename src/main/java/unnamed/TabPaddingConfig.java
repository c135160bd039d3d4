package unnamed;

/**
 * Space between the tabs of a strip, in dp.
 */
public class TabPaddingConfig {
    public int spacing;

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
