package com.w3e.core.newsapp.data.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.ui.home.HomeViewModel;
import com.w3e.core.newsapp.ui.login.LogInActivity;

/**
 * Small screen helpers: keyboard hiding and the sign-in and logout prompts.
 */
public class Utility {

    /**
     * Hides the soft keyboard from the focused view of the activity.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asks the user to sign in with the given message; yes opens the log in screen.
     */
    public static void showSignInAlertDialog(AppCompatActivity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    activity.startActivity(new Intent(activity, LogInActivity.class));
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Asks the user to confirm logout; yes logs out through the home view model, which clears the
     * stored user and republishes it.
     */
    public static void showLogoutAlertDialog(AppCompatActivity activity, HomeViewModel viewModel, boolean isLogin) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.logout_promt_dialog)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    dialog.dismiss();
                    viewModel.logout(activity, isLogin);
                })
                .setNegativeButton(R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
