package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The page a JS-bridge call comes from.
 */
public interface BridgeHost {
    Page getPage();

    /** The page's events and the callback ports that hear them. */
    EventRegistry getEventRegistry();

    /** The card whose body shows the page, null for a page of its own. */
    default CardBase getCard() {
        return null;
    }

    interface Page {
        Context getContext();

        Activity getActivity();

        /** The fragment showing the page, null when an activity shows it itself. */
        Fragment getFragment();
    }

    interface EventRegistry {
        /** From now on the page's event is answered on the port. */
        void register(String event, String port);
    }
}
