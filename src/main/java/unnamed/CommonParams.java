package unnamed;

/**
 * The "params" of a platform request that needs no values of its own (the user comes with the token).
 */
public class CommonParams {
    public static String build() {
        return "{}";
    }
}
