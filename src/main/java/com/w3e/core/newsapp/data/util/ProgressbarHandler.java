/*
 * Shows and hides one full-screen overlay per activity, found again by its view tag.
 * ShowLoadingProgress adds the overlay the first time and reuses it after, while DismissProgress
 * only hides it, so the two calls can alternate any number of times.
 */
package com.w3e.core.newsapp.data.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinning progress bar laid over the whole screen of an activity; while shown it takes the
 * screen's touches.
 */
public class ProgressbarHandler {

    private static final String TAG = "progressbar_handler_overlay";

    public static void ShowLoadingProgress(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The tag lookup keeps repeated shows from stacking a second overlay on the content view.
        View overlay = content.findViewWithTag(TAG);
        if (overlay == null) {
            FrameLayout layout = new FrameLayout(activity);
            layout.setTag(TAG);
            // Being clickable, the overlay consumes touches so the views under it cannot be used
            // while it shows.
            layout.setClickable(true);
            layout.addView(new ProgressBar(activity), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            content.addView(layout, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            overlay = layout;
        }
        // Raised every time because views added to the content since the first show would
        // otherwise draw above it.
        overlay.bringToFront();
        overlay.setVisibility(View.VISIBLE);
    }

    public static void DismissProgress(Activity activity) {
        View overlay = activity.findViewById(android.R.id.content).findViewWithTag(TAG);
        if (overlay != null) {
            // GONE hides it but keeps it attached for the next show; with no overlay yet, nothing
            // happens.
            overlay.setVisibility(View.GONE);
        }
    }
}
