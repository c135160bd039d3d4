package unnamed;

/** The function of route /func/search. */
public class SearchFunc {
}
