// Stands in for Google sign-in's GoogleSignInClient (a sign-in service these machines lack): starts a
// sign-in (see GoogleSignIn for where its account comes from) and signs out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    /** The intent of the sign-in screen; asking for it starts the sign-in. */
    public Intent getSignInIntent() {
        GoogleSignIn.startSignIn(options);
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public void signOut() {
        GoogleSignIn.signOut();
    }
}
