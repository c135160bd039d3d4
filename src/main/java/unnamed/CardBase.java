package unnamed;

/**
 * A card of the home page, as the pages it shows see it.
 */
public interface CardBase {
}
