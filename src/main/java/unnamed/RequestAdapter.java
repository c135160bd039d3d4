package unnamed;

/**
 * Turns a call into a bs; convertResult is passed through to choose result conversion.
 */
public interface RequestAdapter<R> {

    bs<R> adapt(ak call, boolean convertResult);
}
