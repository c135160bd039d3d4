package unnamed;

/**
 * A named handler: getName identifies it, and handle processes one request with its response and
 * callback.
 */
public interface RequestHandler {

    /**
     * The name of the handler.
     */
    String getName();

    /**
     * Process a request.
     * 
     * @param request
     *            the request
     * @param response
     *            the response
     * @param callback
     *            the callback
     */
    void handle(HandlerRequest request, HandlerResponse response, HandlerCallback callback);

}
