// Stands in for the Facebook SDK's LoginButton (Facebook login, a sign-in service these machines
// lack): a button whose click signs in through the stand-in LoginManager (account from
// LoginManager.setNextAccount) and at once tells the registered callback onSuccess, or onCancel
// when no account was handed in.
package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

public class LoginButton extends Button {

    private List<String> readPermissions;
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        super(context);
        setOnClickListener(v -> {
            LoginResult result = LoginManager.getInstance().logIn(readPermissions);
            if (callback == null) return;
            if (result != null) callback.onSuccess(result);
            else callback.onCancel();
        });
    }

    public void setReadPermissions(String... permissions) {
        readPermissions = Arrays.asList(permissions);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
