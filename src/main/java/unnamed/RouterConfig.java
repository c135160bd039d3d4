package unnamed;

/**
 * The modules whose route tables the platform app loads.
 */
public class RouterConfig {
    public String[] modules = {"workplatform", "ui"};
}
