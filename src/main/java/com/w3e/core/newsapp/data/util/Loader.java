package com.w3e.core.newsapp.data.util;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import com.w3e.core.newsapp.R;

/**
 * Loading overlay: a modal dialog showing loader_layout over the screen. show() puts it up and
 * stopLoader() (or dismiss()) takes it down.
 */
public class Loader extends Dialog {

    public Loader(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.loader_layout, null, false).getRoot());
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void stopLoader() {
        if (isShowing()) {
            dismiss();
        }
    }
}
