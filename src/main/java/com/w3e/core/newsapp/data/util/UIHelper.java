package com.w3e.core.newsapp.data.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.w3e.core.newsapp.data.helper.Constants;

/**
 * Loads server images (by file name) into image views.
 */
public class UIHelper {

    /**
     * Loads the full size image of the given file name.
     */
    public static void setFullImageUriInView(ImageView imageView, String imageName) {
        Glide.with(imageView)
                .setDefaultRequestOptions(Constants.DefaultRequestOption())
                .load(Constants.ServerUrl.FULL_IMAGE_URL + imageName)
                .into(imageView);
    }

    /**
     * Loads the thumbnail of the given file name.
     */
    public static void setThumbImageUriInView(ImageView imageView, String imageName) {
        Glide.with(imageView)
                .setDefaultRequestOptions(Constants.DefaultRequestOption())
                .load(Constants.ServerUrl.THUMB_IMAGE_URL + imageName)
                .into(imageView);
    }
}
