package unnamed;

import java.util.HashMap;

/**
 * A generated pool: component names and the classes that implement them.
 */
public interface MapInfoProvider {
    HashMap getMapInfo();
}
