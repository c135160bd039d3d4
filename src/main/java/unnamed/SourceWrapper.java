package unnamed;

/**
 * Base that holds the upstream source it wraps.
 */
public abstract class SourceWrapper extends kq2 {
    public final mq2 source;

    public SourceWrapper(mq2 disposable) {
        source = disposable;
    }
}
