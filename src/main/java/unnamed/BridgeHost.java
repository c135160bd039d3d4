package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The page a JS-bridge call comes from.
 */
public interface BridgeHost {
    Page getPage();

    interface Page {
        Context getContext();

        Activity getActivity();
    }
}
