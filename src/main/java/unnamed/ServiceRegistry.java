package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

/**
 * Lookup returns the first registered entry whose class is the requested type or one of its
 * supertypes. Registration order therefore decides ties, and null means no match.
 */
public class ServiceRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> cls, Encoder<T> converter) {
        entries.add(new Entry<>(cls, converter));
    }

    public synchronized <T> Encoder<T> find(Class<T> cls) {
        for (Entry<?> entry : entries) {
            if (entry.matches(cls)) {
                // noinspection unchecked
                return (Encoder<T>) entry.converter;
            }
        }
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> cls;
        public final Encoder<T> converter;

        public Entry(Class<T> cls, Encoder<T> converter) {
            this.cls = cls;
            this.converter = converter;
        }

        public boolean matches(Class<?> type) {
            // An entry registered for Object matches every type.
            return cls.isAssignableFrom(type);
        }
    }
}
