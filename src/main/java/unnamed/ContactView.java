package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The contacts tab as its presenter drives it.
 */
public interface ContactView {
    /** The path of units down to the current one, and its sub-units and members. */
    void showOUData(List<Map<String, String>> parentOUs, List<Map<String, String>> data);

    void showParentOUs(List<Map<String, String>> parentOUs);

    void showRecentContacts(List<Map<String, String>> data);

    void stopRefreshing();
}
