package unnamed;

/**
 * The line under the selected tab: colour, and height, width and corner radius in dp (0 means
 * the default).
 */
public class TabIndicatorConfig {
    public int color;
    public int height;
    public int width;
    public int radius;

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getRadius() {
        return radius;
    }

    /** Called once the tab strip took the values; they are read directly, so nothing is kept. */
    public void refresh() {
    }
}
