// Stands in for the Facebook SDK's AccessToken (Facebook login, a sign-in service these machines
// lack): the token of a signed-in account. It also holds that account's name and email, which the
// stand-in GraphRequest answers "me" with. The current token is set by a sign-in and cleared by
// LoginManager.logOut(); getCurrentAccessToken() is also the test getter.
package com.facebook;

public final class AccessToken {

    private static AccessToken currentAccessToken;

    private final String userId;
    final String name;
    final String email;

    public AccessToken(String userId, String name, String email) {
        this.userId = userId;
        this.name = name;
        this.email = email;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
