package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** Loads the resources a skin draws from; this default loader uses the app's own resources. */
public class SkinLoader {
    public Resources load(Context context) {
        return context.getResources();
    }
}
