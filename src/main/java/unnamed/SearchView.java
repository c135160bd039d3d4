package unnamed;

/**
 * What the search presenter asks the search screen to do.
 */
public interface SearchView {
    /** The results of the latest search are in the model's result items. */
    void showResults();

    /** A result of the search for keyword was opened. */
    void onResultOpened(String keyword);
}
