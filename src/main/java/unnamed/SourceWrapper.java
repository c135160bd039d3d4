package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base that holds the upstream source it wraps.
 */
public abstract class SourceWrapper extends Maybe {
    public final MaybeSource source;

    public SourceWrapper(MaybeSource disposable) {
        source = disposable;
    }
}
