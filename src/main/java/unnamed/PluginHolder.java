package unnamed;

/**
 * One loaded plug-in class and, once created, its instance.
 */
public class PluginHolder {
    public final Class<? extends PluginBase> pluginClass;
    public PluginBase plugin;

    public PluginHolder(Class<? extends PluginBase> pluginClass) {
        this.pluginClass = pluginClass;
    }
}
