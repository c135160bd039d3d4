/*
 * Three registries share one lazy loader. presenters and adapters each probe their own numbered
 * pool classes. INSTANCE has no prefix and merges both maps, with the adapters added second, so an
 * adapter wins over a presenter of the same name. create looks up the class by name and picks a
 * public constructor whose parameter count and runtime argument types match.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Creates presenters and adapters by name from the pools in
 * com.quaralia.workplatform.factorypool (PresenterPool_0.. and AdapterPool_0..; a later pool
 * wins for the same name), through the constructor that takes the given arguments in order.
 */
public class ComponentRegistry {
    /**
     * Pools 0 to 9 are probed and gaps are skipped; a pool numbered 10 or above is never read.
     */
    private static final int MAX_POOLS = 10;

    public static final ComponentRegistry presenters =
            new ComponentRegistry("com.quaralia.workplatform.factorypool.presenter.PresenterPool_");
    public static final ComponentRegistry adapters =
            new ComponentRegistry("com.quaralia.workplatform.factorypool.adapter.AdapterPool_");
    public static final ComponentRegistry INSTANCE = new ComponentRegistry(null);

    private final String poolPrefix;
    private Map<String, Class<?>> classes;

    private ComponentRegistry(String poolPrefix) {
        this.poolPrefix = poolPrefix;
    }

    /** Reads the pools once. */
    public synchronized Map<String, Class<?>> load() {
        // The map is built once, under the lock, and the same map is returned on every later call.
        if (classes == null) {
            classes = new HashMap<>();
            if (poolPrefix == null) {
                classes.putAll(presenters.load());
                classes.putAll(adapters.load());
            } else {
                for (int i = 0; i < MAX_POOLS; i++) {
                    try {
                        // A pool class needs a public no-argument constructor and must implement
                        // MapInfoProvider; otherwise the cast or the instantiation fails.
                        MapInfoProvider pool = (MapInfoProvider) Class.forName(poolPrefix + i).newInstance();
                        classes.putAll(pool.getMapInfo());
                    } catch (ClassNotFoundException e) {
                        // no pool with this number
                    } catch (InstantiationException | IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return classes;
    }

    public Object create(String name, Object... args) {
        Class<?> cls = load().get(name);
        if (cls == null) {
            throw new IllegalArgumentException("no component named " + name);
        }
        for (Constructor<?> constructor : cls.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            // getConstructors has no fixed order, so when two constructors both accept the
            // arguments, either one may be used.
            if (types.length == args.length && accepts(types, args)) {
                try {
                    return constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    // Reports the constructor's own exception, such as the cause of an
                    // InvocationTargetException, rather than the reflection wrapper.
                    throw new IllegalStateException("cannot create " + name, e.getCause() != null ? e.getCause() : e);
                }
            }
        }
        throw new IllegalArgumentException("no constructor of " + cls.getName() + " takes these arguments");
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            // A null argument fits any reference parameter but no primitive one. For example, an
            // int parameter accepts Integer 3 but rejects null.
            if (args[i] == null ? types[i].isPrimitive() : !wrap(types[i]).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * int, boolean, long, float and double are mapped to their boxed classes so that isInstance
     * can test the boxed argument.
     */
    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        return type == float.class ? Float.class : type == double.class ? Double.class : type;
    }
}
