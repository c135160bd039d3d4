package com.quaralia.dzt.global;

import android.content.Context;
import android.util.Log;

import unnamed.ImageBuilder;
import unnamed.ImageLoaderModule;

public class DztAppGlideModule extends ImageLoaderModule {

    @Override
    public void configure(
            Context context,
            ImageBuilder imageBuilder
    ) {
        // Only error-level image loader logs are kept.
        imageBuilder.setLogLevel(Log.ERROR);
    }

    @Override
    public boolean parseManifest() {
        // Fixed false, so manifest-declared modules are not parsed.
        return false;
    }
}
