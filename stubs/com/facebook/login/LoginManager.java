// Stands in for the Facebook SDK's LoginManager (Facebook login, a sign-in service these machines
// lack). No Facebook app or server is reached: the account a sign-in returns is the one handed in
// beforehand by a test's or a run's own call to the hook LoginManager.setNextAccount(id, name, email);
// each sign-in uses it up. With none handed in, the sign-in is cancelled.
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Collection;

public final class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static String[] nextAccount;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    /** Hook: the account the next sign-in returns. */
    public static void setNextAccount(String id, String name, String email) {
        nextAccount = new String[]{id, name, email};
    }

    /**
     * Signs in with the account handed in, which becomes the current access token (its email only
     * when the "email" permission is asked for); returns null when none was handed in (the sign-in
     * is cancelled). Called by the stand-in LoginButton.
     */
    public LoginResult logIn(Collection<String> readPermissions) {
        String[] account = nextAccount;
        nextAccount = null;
        if (account == null) return null;
        boolean email = readPermissions != null && readPermissions.contains("email");
        AccessToken token = new AccessToken(account[0], account[1], email ? account[2] : null);
        AccessToken.setCurrentAccessToken(token);
        return new LoginResult(token);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
