package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * A SimpleQueue that also returns an int for a given index.
 */
public interface IndexedSource<T> extends SimpleQueue<T> {

    int getAt(int number);
}
