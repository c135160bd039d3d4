package unnamed;

/**
 * A gs2 that also returns an int for a given index.
 */
public interface IndexedSource<T> extends gs2<T> {

    int getAt(int number);
}
