package unnamed;

public interface Provider<T> extends Converter<Resource<T>> {

    /**
     * Returns the loader for the given options.
     */
    Loader create(LoadOptions loadOptions);
}
