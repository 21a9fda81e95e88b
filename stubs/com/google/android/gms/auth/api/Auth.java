// Stands in for Google Play services' Auth (a sign-in service these machines lack): its
// GoogleSignInApi, which reads the result GoogleSignIn.getSignedInAccountFromIntent gives.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;

public final class Auth {

    public static final GoogleSignInApi GoogleSignInApi = data -> {
        try {
            return new GoogleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException.class));
        } catch (ApiException e) {
            return new GoogleSignInResult(null);
        }
    };

    private Auth() {
    }
}
