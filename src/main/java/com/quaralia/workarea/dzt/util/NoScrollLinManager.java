package com.quaralia.workarea.dzt.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list layout that does not scroll itself, for lists inside a scrolling page.
 */
public class NoScrollLinManager extends LinearLayoutManager {
    public NoScrollLinManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
