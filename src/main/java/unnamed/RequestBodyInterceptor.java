/*
 * Opens a codec stream and proceeds with the request; the chain must be a RealChain, and the
 * stream flag is false only when the method is exactly "GET".
 */
package unnamed;

import java.io.IOException;

public final class RequestBodyInterceptor implements Interceptor {

    public RequestBodyInterceptor(HttpClient client) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealChain httpChain = (RealChain) chain;
        HttpRequest request = httpChain.request();
        HttpCodec codec = httpChain.httpCodec();
        return httpChain.proceed(request, codec, codec.newStream(chain, !request.method().equals("GET")));
    }
}
