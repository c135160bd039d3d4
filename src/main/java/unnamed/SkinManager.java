package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Holds the app's skin: the loader that supplies its resources and how a skin change is applied. */
public class SkinManager {
    private static SkinManager instance;
    private final Context context;
    private SkinLoader loader = new SkinLoader();
    private boolean autoApply;
    private boolean recreateActivity;
    private Resources resources;

    private SkinManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SkinManager getInstance(Context context) {
        if (instance == null) {
            instance = new SkinManager(context);
        }
        return instance;
    }

    public void setLoader(SkinLoader loader) {
        this.loader = loader;
    }

    /** Whether open pages take a new skin at once. */
    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }

    /** Whether applying a skin recreates the pages. */
    public void setRecreateActivity(boolean recreateActivity) {
        this.recreateActivity = recreateActivity;
    }

    /** Loads the skin's resources. */
    public void init() {
        resources = loader.load(context);
    }
}
