package com.w3e.core.newsapp.data.util;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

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
     * activity's onActivityResult under request code 111, which the caller must match.
     */
    public void initGoogleClient(Activity activity){

        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();

        mGoogleSignInClient = GoogleSignIn.getClient(activity,googleSignInOptions);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent,111);
    }

    /**
     * Does nothing unless initGoogleClient has already run on this instance.
     */
    public void logout(){
        if (mGoogleSignInClient != null){
            mGoogleSignInClient.signOut();
        }
    }
}
