package unnamed;

/**
 * A service that ServiceLocator hands out. Its implementation is named in
 * META-INF/services under the service interface's name.
 */
public interface IProvider {
}
