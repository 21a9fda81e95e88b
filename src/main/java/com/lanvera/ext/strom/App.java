package com.lanvera.ext.strom;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the library. It keeps the application context for code that has none at
 * hand (view models, Toaster); the app's own Application extends it.
 */
public class App extends Application {

    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
