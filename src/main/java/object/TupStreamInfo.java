/*
 * Adds decode and encode protocol name strings to BaseObject; both are null until their setters
 * run.
 */
package object;

public class TupStreamInfo extends BaseObject {
    public String decodeProtocol;
    public String encodeProtocol;

    public String getDecodeProtocol() {
        return decodeProtocol;
    }

    public String getEncodeProtocol() {
        return encodeProtocol;
    }

    public void setDecodeProtocol(String decodeProtocol) {
        this.decodeProtocol = decodeProtocol;
    }

    public void setEncodeProtocol(String encodeProtocol) {
        this.encodeProtocol = encodeProtocol;
    }
}
