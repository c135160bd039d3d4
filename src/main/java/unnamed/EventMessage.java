package unnamed;

import java.util.Map;

/**
 * An app-wide event on EventBus: a type code and optional data.
 */
public class EventMessage {
    public int type;
    public Map<String, Object> data;

    public EventMessage(int type) {
        this.type = type;
    }

    public EventMessage(int type, Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }
}
