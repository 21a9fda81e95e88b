// Stands in for the Facebook SDK's LoginResult (Facebook login, a sign-in service these machines
// lack): what a successful sign-in gives, its access token.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
