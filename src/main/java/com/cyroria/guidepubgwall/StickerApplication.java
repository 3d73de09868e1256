/*
 * Initializes Fresco once at process start, before any activity uses it.
 */
package com.cyroria.guidepubgwall;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class StickerApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);

    }
}
