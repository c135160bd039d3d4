/*
 * Holds a proxy's address, port, user name and password, where getPassword and getUsername map
 * onto passWord and userName. The port is a plain int with no range check that is 0 until set, and
 * the strings stay null until set.
 */
package telravia.object;

public class HttpProxyParam extends BaseObject {
    public String address;
    public String passWord;
    public int port;
    public String userName;

    public String getAddress() {
        return this.address;
    }

    public String getPassword() {
        return this.passWord;
    }

    public int getPort() {
        return this.port;
    }

    public String getUsername() {
        return this.userName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPassword(String passWord) {
        this.passWord = passWord;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setUsername(String userName) {
        this.userName = userName;
    }
}
