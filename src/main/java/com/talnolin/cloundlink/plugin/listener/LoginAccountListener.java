/*
 * Callback reporting login success, or login failure with a message.
 */
package com.talnolin.cloundlink.plugin.listener;

public interface LoginAccountListener {
    void loginSuccess();

    void loginError(String msg);
}
