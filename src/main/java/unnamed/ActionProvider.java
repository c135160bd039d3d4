package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The named actions of one plug-in provider; registerActions runs when the provider is registered.
 */
public abstract class ActionProvider {
    public final Map<String, Action> actions = new HashMap<>();

    public abstract void registerActions();

    public void registerAction(String name, Action action) {
        actions.put(name, action);
    }

    public Action getAction(String name) {
        return actions.get(name);
    }
}
