/*
 * Callback with a single method for reporting successful initialisation.
 */
package com.talnolin.cloundlink.plugin.listener;

public interface InitListener {
    void initSuccess();
}
