// Stands in for Google sign-in's GoogleSignIn (a sign-in service these machines lack). No Google
// service is reached. The account a sign-in returns is the one handed in beforehand by a test's or a
// run's own call to the hook GoogleSignIn.setNextAccount(id, name, email); client.getSignInIntent()
// starts a sign-in and uses it up (its email only if the options asked for it). With none handed in,
// the sign-in is cancelled (ApiException 12501, GoogleSignInResult not a success).
// The sign-in intent carries nothing and names no activity here, so under Robolectric nothing answers
// startActivityForResult: a test (or run) delivers the result itself, with any data, e.g.
// shadowOf(activity).receiveResult(startedIntent, Activity.RESULT_OK, new Intent()); then
// getSignedInAccountFromIntent and Auth.GoogleSignInApi.getSignInResultFromIntent both give the
// account of the latest sign-in started. Test getter: getLastSignedInAccount (cleared by signOut).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount nextAccount;
    private static GoogleSignInAccount signInResult;
    private static GoogleSignInAccount lastSignedInAccount;

    private GoogleSignIn() {
    }

    /** Hook: the account the next sign-in returns. */
    public static void setNextAccount(String id, String name, String email) {
        nextAccount = new GoogleSignInAccount(id, name, email);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (signInResult == null) {
            return new Task<>(null, new ApiException(SIGN_IN_CANCELLED));
        }
        lastSignedInAccount = signInResult;
        return new Task<>(signInResult, null);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedInAccount;
    }

    static void startSignIn(GoogleSignInOptions options) {
        GoogleSignInAccount account = nextAccount;
        nextAccount = null;
        signInResult = account == null ? null : new GoogleSignInAccount(account.getId(),
                account.getDisplayName(), options.email ? account.getEmail() : null);
    }

    static void signOut() {
        lastSignedInAccount = null;
    }
}
