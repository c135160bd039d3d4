/*
 * Glide configuration for the app: only errors are logged, and manifest parsing is off, so Glide
 * skips modules declared in the AndroidManifest.
 */
package com.quaralia.dzt.global;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

public class DztAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(
            Context context,
            GlideBuilder imageBuilder
    ) {
        imageBuilder.setLogLevel(Log.ERROR);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
