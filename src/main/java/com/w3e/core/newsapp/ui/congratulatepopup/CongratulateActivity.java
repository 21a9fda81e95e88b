/*
 * Shows the congratulation layout with a transparent status bar and closes itself once the welcome
 * delay has passed.
 */
package com.w3e.core.newsapp.ui.congratulatepopup;

import android.os.Handler;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.StatusbarHelper;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;

public class CongratulateActivity extends BaseActivity {

     @Override
     protected void startUI() {
         StatusbarHelper.setStatusbarTransparent(this);

         // Handler() binds to the calling thread's looper, and finish runs once after
         // WELCOME_DELAY milliseconds.
         new Handler().postDelayed(() -> finish(), Constants.DefaultValue.WELCOME_DELAY);
     }

     @Override
     protected int getLayoutId() {
         return R.layout.activity_congratulate;
     }
 }
