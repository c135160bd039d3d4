/*
 * Callback reporting call success, or call failure with a message.
 */
package com.talnolin.cloundlink.plugin.listener;

public interface PointCallListener {

    void callSuccess();


    void callError(String msg);
}
