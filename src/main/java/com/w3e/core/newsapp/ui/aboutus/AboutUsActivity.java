/*
 * Gives BaseActivity the about-us layout, toolbar id and status bar colour, and in startUI sets
 * the title and turns on the toolbar's up arrow.
 */
package com.w3e.core.newsapp.ui.aboutus;

import com.w3e.core.newsapp.R;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;

/**
 * Shows the about us text under a toolbar with a back button.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected void startUI() {
        setTitle(getString(R.string.about_us));
        // Both calls assume the toolbar from getToolbarId is already the action bar when startUI
        // runs.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
