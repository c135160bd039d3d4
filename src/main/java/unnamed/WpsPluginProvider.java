package unnamed;

/**
 * The WPS plug-in's provider: opening and creating documents in WPS Office ("WpsAction").
 */
public class WpsPluginProvider extends ActionProvider {
    @Override
    public void registerActions() {
        registerAction("WpsAction", new WpsOpenHandler());
    }
}
