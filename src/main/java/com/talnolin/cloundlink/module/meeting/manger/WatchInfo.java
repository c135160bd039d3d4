/*
 * Mutable holder that pairs a SurfaceView with an int sSrc and a flag for whether the view has
 * been added to a window. Its fields are public, so callers can skip the getters and setters.
 */
package com.talnolin.cloundlink.module.meeting.manger;

import android.view.SurfaceView;

public class WatchInfo {
    public SurfaceView view;
    public int sSrc;
    public boolean isAddToWindow;

    public SurfaceView getView() {
        return view;
    }

    public int getsSrc() {
        return sSrc;
    }

    public boolean isAddToWindow() {
        return isAddToWindow;
    }

    public void setAddToWindow(boolean addToWindow) {
        isAddToWindow = addToWindow;
    }

    public void setView(SurfaceView view) {
        this.view = view;
    }

    public void setsSrc(int sSrc) {
        this.sSrc = sSrc;
    }
}
