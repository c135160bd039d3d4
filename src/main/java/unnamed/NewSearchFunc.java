package unnamed;

/** The function of route /func/search/new. */
public class NewSearchFunc {
}
