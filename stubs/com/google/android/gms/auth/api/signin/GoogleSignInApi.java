// Stands in for Google sign-in's GoogleSignInApi (a sign-in service these machines lack), reached as
// Auth.GoogleSignInApi: reads a sign-in's result, the same one GoogleSignIn.getSignedInAccountFromIntent
// gives.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public interface GoogleSignInApi {

    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
