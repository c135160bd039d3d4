/*
 * Holds three display options (style, a CaseMode stored as size, and color). The constructor calls
 * reset to set the defaults, each setter replaces one option, and reset later restores all three.
 */
package unnamed;

public final class DisplaySettings {
    public StyleType style;
    public CaseMode size;
    public ColorType color;

    public DisplaySettings() {
        reset();
    }

    public CaseMode getSize() {
        return size;
    }

    public ColorType getColor() {
        return color;
    }

    public StyleType getStyle() {
        return style;
    }

    public void reset() {
        style = StyleType.DEFAULT;
        // The default case mode is LOWERCASE, while style and color use their DEFAULT constants.
        size = CaseMode.LOWERCASE;
        color = ColorType.DEFAULT;
    }

    public void setSize(CaseMode size) {
        this.size = size;
    }

    public void setColor(ColorType color) {
        this.color = color;
    }

    public void setStyle(StyleType style) {
        this.style = style;
    }

}
