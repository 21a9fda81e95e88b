/*
 * Gives BaseActivity the privacy policy layout, toolbar id and status bar colour, and in startUI
 * sets the title and turns on the toolbar's up arrow.
 */
package com.w3e.core.newsapp.ui.privacypolicy;

import com.w3e.core.newsapp.R;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;

/**
 * Shows the privacy policy text under a toolbar with a back button.
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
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
        setTitle(getString(R.string.privacy_policy));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Assumes the toolbar from getToolbarId is the action bar by the time startUI runs.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
