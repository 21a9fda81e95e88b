package com.lanvera.ext.strom.application.ui.base;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

/**
 * The library's toolbar, used in layouts in place of the support Toolbar.
 */
public class BaseToolBar extends Toolbar {

    public BaseToolBar(Context context) {
        super(context);
    }

    public BaseToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
