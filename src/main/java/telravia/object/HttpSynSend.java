/*
 * Bundles the client configuration and the request parameters into one object, holding each by
 * reference, and both stay null until set.
 */
package telravia.object;

public class HttpSynSend extends BaseObject {
    public HttpConfigParam stConfigParams;
    public HttpReqParam stReqParams;

    public HttpConfigParam getStConfigParams() {
        return this.stConfigParams;
    }

    public HttpReqParam getStReqParams() {
        return this.stReqParams;
    }

    public void setStConfigParams(HttpConfigParam stConfigParams) {
        this.stConfigParams = stConfigParams;
    }

    public void setStReqParams(HttpReqParam stReqParams) {
        this.stReqParams = stReqParams;
    }
}
