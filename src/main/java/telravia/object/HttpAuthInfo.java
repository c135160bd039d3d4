/*
 * Holds an HTTP auth mode with a user name and a password, all null until set. The accessor names
 * differ in case from the fields, for example getPassword returns passWord.
 */
package telravia.object;

import telravia.common.HttpAuthMode;

public class HttpAuthInfo extends BaseObject {
    public HttpAuthMode mode;
    public String passWord;
    public String userName;

    public HttpAuthMode getMode() {
        return this.mode;
    }

    public String getPassword() {
        return this.passWord;
    }

    public String getUsername() {
        return this.userName;
    }

    public void setMode(HttpAuthMode mode) {
        this.mode = mode;
    }

    public void setPassword(String passWord) {
        this.passWord = passWord;
    }

    public void setUsername(String userName) {
        this.userName = userName;
    }
}
