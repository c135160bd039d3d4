package object;

/**
 * Stand-in for an older terminal SDK's Java side (stubs/, see README): one server address of a white list.
 */
public class ServerInfo extends BaseObject {
    public String serverIp;
    public int serverPort;

    public String getServerIp() {
        return serverIp;
    }

    public int getServerPort() {
        return serverPort;
    }
}
