package unnamed;

/**
 * Takes the access token from the session kept by CommonInfo.
 */
public class DefaultAuthTokenProvider extends AuthTokenProvider {

    @Override
    public String getAccessToken() {
        return CommonInfo.getInstance().getToken().optString("access_token");
    }
}
