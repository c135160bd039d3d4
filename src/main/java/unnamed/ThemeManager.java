package unnamed;

import com.quaralia.ui.baseactivity.control.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The nav bar themes the application registers; pages use the first one.
 */
public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    private final List<ThemeBean> themes = new ArrayList<>();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public void setThemes(List<ThemeBean> list) {
        themes.clear();
        themes.addAll(list);
    }

    /** The first registered theme, or null before any is set. */
    public ThemeBean getCurrentTheme() {
        return themes.isEmpty() ? null : themes.get(0);
    }
}
