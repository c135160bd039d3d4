package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the one implementation of a service interface, named in META-INF/services, and keeps it.
 * Needs no Context, so field initialisers of the application may call it.
 */
public class ServiceLocator {
    private static final Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    /**
     * Returns null when no implementation is named for the interface.
     */
    public static <T> T get(Class<T> service) {
        Object found = SERVICES.get(service);
        if (found == null) {
            Iterator<T> it = ServiceLoader.load(service, ServiceLocator.class.getClassLoader()).iterator();
            if (!it.hasNext()) {
                return null;
            }
            found = it.next();
            Object raced = SERVICES.putIfAbsent(service, found);
            if (raced != null) {
                found = raced;
            }
        }
        return service.cast(found);
    }
}
