/*
 * Groups the HTTP client settings: a cipher list, proxy settings, TLS settings and two int
 * timeouts. The nested objects are held by reference and stay null until set, while the timeouts
 * start at 0 and carry no unit in this class. HttpSynSend pairs this object with an HttpReqParam.
 */
package telravia.object;

public class HttpConfigParam extends BaseObject {
    public HttpCipherList cipherList;
    public HttpProxyParam proxyParam;
    public int req_timeout;
    public int tcp_timeout;
    public HttpTlsParam tlsParam;

    public HttpCipherList getCipherList() {
        return this.cipherList;
    }

    public HttpProxyParam getProxyParam() {
        return this.proxyParam;
    }

    public int getReqTimeout() {
        return this.req_timeout;
    }

    public int getTcpTimeout() {
        return this.tcp_timeout;
    }

    public HttpTlsParam getTlsParam() {
        return this.tlsParam;
    }

    public void setCipherList(HttpCipherList cipherList) {
        this.cipherList = cipherList;
    }

    public void setProxyParam(HttpProxyParam proxyParam) {
        this.proxyParam = proxyParam;
    }

    public void setReqTimeout(int req_timeout) {
        this.req_timeout = req_timeout;
    }

    public void setTcpTimeout(int tcp_timeout) {
        this.tcp_timeout = tcp_timeout;
    }

    public void setTlsParam(HttpTlsParam tlsParam) {
        this.tlsParam = tlsParam;
    }
}
