package com.lanvera.ext.strom.util.helper;

import android.widget.Toast;

import com.lanvera.ext.strom.App;

/**
 * Shows toasts through the application context (App), so it can be called from anywhere.
 */
public class Toaster {

    public static void showShort(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
