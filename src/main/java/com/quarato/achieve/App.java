package com.quarato.achieve;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

import io.realm.Realm;

/**
 * Sets up Realm and Fresco once for the process and keeps the application context for
 * ResourceUtil.
 */
public class App extends Application {
    private static App instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        Fresco.initialize(this);
    }
}
