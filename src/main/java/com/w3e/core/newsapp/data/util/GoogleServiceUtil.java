/*
 * Holds one shared Google sign-in client for the app. initGoogleClient builds it with default
 * sign-in options plus the email scope and opens the sign-in screen, and logout signs that same
 * client out. Until initGoogleClient has run once the client field is null, so logout then does
 * nothing.
 */
package com.w3e.core.newsapp.data.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.w3e.core.newsapp.ui.login.LogInActivity;

public class GoogleServiceUtil {

    private GoogleSignInClient mGoogleSignInClient;

    public static GoogleServiceUtil mInstance;

    public static synchronized GoogleServiceUtil getInstance(){
        if (mInstance == null){
            mInstance = new GoogleServiceUtil();
        }
        return mInstance;
    }

    /**
     * Builds the client and starts the sign-in screen at once. The result comes back to the
     * activity's onActivityResult under LogInActivity.RC_SIGN_IN.
     */
    public void initGoogleClient(Activity activity){

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();

        // Each call replaces the stored client, so logout acts on the client from the latest
        // initGoogleClient call.
        mGoogleSignInClient = GoogleSignIn.getClient(activity,googleSignInOptions);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, LogInActivity.RC_SIGN_IN);
    }

    public void logout(){
        if (mGoogleSignInClient != null){
            mGoogleSignInClient.signOut();
        }
    }
}
