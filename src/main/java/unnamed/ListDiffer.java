package unnamed;

/**
 * Compares list items to find what changed between two versions of a list.
 */
public class ListDiffer {
    /** An item that can be compared with another version of itself. */
    public interface Diffable<T> {
        /** A copy kept to compare with later versions. */
        T cloneForDiff();

        /** Whether the item shows the same as the given one. */
        boolean isSameContent(T item);

        /** Whether the given item stands for the same thing. */
        boolean isSameItem(T item);
    }
}
