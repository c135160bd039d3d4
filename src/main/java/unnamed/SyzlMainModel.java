package unnamed;

/**
 * Whether the signed-in user may use the main page.
 */
public interface SyzlMainModel {
    void checkPlaceRole(ResponseCallback<Boolean> callback);
}
