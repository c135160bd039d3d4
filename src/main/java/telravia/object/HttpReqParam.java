/*
 * Describes one HTTP request: its type, url, body, headers with a header count, and optional auth
 * info. Most accessors read or write one field, but getBodylen recomputes body_len from body on
 * each call.
 */
package telravia.object;

import telravia.common.HttpReqType;

import java.util.List;

public class HttpReqParam extends BaseObject {
    public HttpAuthInfo authInfo;
    public String body;
    public int body_len;
    public List<HttpHeader> headerList;
    public int header_num;
    public HttpReqType type;
    public String url;

    public HttpAuthInfo getAuthinfo() {
        return this.authInfo;
    }

    public String getBody() {
        return this.body;
    }

    /**
     * This overwrites body_len with body.length(), so any value assigned straight to the field is
     * replaced. body must be non-null, or the call throws NullPointerException. A body of "abc"
     * gives 3.
     */
    public int getBodylen() {
        this.body_len = this.body.length();
        return this.body_len;
    }

    public List<HttpHeader> getHeaderList() {
        return this.headerList;
    }

    public int getHeaderNum() {
        return this.header_num;
    }

    public HttpReqType getType() {
        return this.type;
    }

    public String getUrl() {
        return this.url;
    }

    public void setAuthinfo(HttpAuthInfo authInfo) {
        this.authInfo = authInfo;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setHeaderList(List<HttpHeader> headerList) {
        this.headerList = headerList;
    }

    /**
     * The count is stored as given, and nothing here ties it to the size of headerList.
     */
    public void setHeaderNum(int header_num) {
        this.header_num = header_num;
    }

    public void setType(HttpReqType type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
