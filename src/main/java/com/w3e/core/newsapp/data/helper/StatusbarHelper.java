/*
 * One static call changes the window flags, the system UI flags and the status bar colour of the
 * activity it is given.
 */
package com.w3e.core.newsapp.data.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar looks.
 */
public class StatusbarHelper {

    /**
     * Makes the status bar transparent, with the screen's layout drawn under it.
     */
    public static void setStatusbarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // A translucent status flag would draw its own tint over the bar, so it is cleared before
        // the colour is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lays the content out under the bar, and LAYOUT_STABLE keeps the insets
        // steady when the bars show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
