/*
 * Callback that hands an update's title, version and download URL to a listener.
 */
package com.talnolin.cloundlink.modulev2.common.callback;

public interface UpdateVersionCallback {
    void update(String title, String version, String downloadUrl);
}
