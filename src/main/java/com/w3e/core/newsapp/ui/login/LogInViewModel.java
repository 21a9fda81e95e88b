/*
 * Backs the login and sign-up screens with input checks, network calls and social sign-in
 * handling. doSignIn and doSignUp run their requests on the io scheduler and return to the main
 * thread. A response with status 200 is stored in shared preferences and posted to LiveData, and
 * any other response or error posts null after a toast. The Facebook callback and getGoogleData
 * turn a social profile into a doSignUp call with an empty password and type "2" or "3".
 * Subscriptions go into the base class's composite disposable.
 */
package com.w3e.core.newsapp.ui.login;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.GoogleServiceUtil;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.lanvera.ext.strom.App;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public class LogInViewModel extends BaseRxViewModel {

    /**
     * Carries doSignUp results, with null meaning failure, to the activity's observer.
     */
    public MutableLiveData<SignUpResponse> signUpLiveData = new MutableLiveData<>();
    public MutableLiveData<SignUpResponse> signInLiveData = new MutableLiveData<>();
    public MutableLiveData<SignUpResponse> validCodeLivedata = new MutableLiveData<>();

    public boolean isValidEmail(CharSequence target) {
        return (Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    public boolean nameValidity(String name){
        // Both bounds are inclusive and come from Constants.
        return name.length()>=Constants.DefaultValue.MINIMUM_TEXT_LIMIT && name.length()<=Constants.DefaultValue.MAXIMUM_TEXT_LIMIT;
    }

    public boolean passwordValidity(String pass){
        // Only the length is checked, from MINIMUM_CHARACTER up to MAXIMUM_TEXT_LIMIT, both
        // inclusive. The upper bound is the same constant as for names, and spaces are not checked
        // here.
        return pass.length()>=Constants.DefaultValue.MINIMUM_CHARACTER && pass.length()<=Constants.DefaultValue.MAXIMUM_TEXT_LIMIT;
    }

    public boolean isConfirmPasswordMatch(String password, String confirmPassword) {
        return password.equals(confirmPassword);
    }

    /**
     * Profile fields are saved only for types "2" and "3", the values the Facebook and Google
     * paths pass. A successful sign-up of any other type is posted without saving.
     */
    public void doSignUp(String username, String email, String password, String type, String socialId){
        getCompositeDisposable().add(
                NetworkUtil.getSignUpResponse(type,socialId,username, email, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(signUpResponse -> {
                            // Success needs both a non-null response and statusCode 200. Any other
                            // code goes to the else branch, which shows the server message.
                            if(signUpResponse!=null && signUpResponse.statusCode==200){
                                if(signUpResponse.userDataModel.getType().equals("2") || signUpResponse.userDataModel.getType().equals("3")){
                                    saveUserData(signUpResponse);
                                }
                                signUpLiveData.postValue(signUpResponse);
                            }else {
                                Toaster.showShort(signUpResponse.message);
                                signUpLiveData.postValue(null);
                            }

                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            signUpLiveData.postValue(null);
                        })
        );
    }

    public void doSignIn(String email, String password){
        getCompositeDisposable().add(
                NetworkUtil.getSignInResponse(email, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(signUpResponse -> {
                                if(signUpResponse!=null && signUpResponse.statusCode==200) {
                                    // The user data is saved before posting, so by the time the
                                    // observer runs, the preferences already hold the signed-in
                                    // user.
                                    saveSignInUserData(signUpResponse);
                                    signInLiveData.postValue(signUpResponse);
                                }else{
                                    Toaster.showShort(signUpResponse.message);
                                    signInLiveData.postValue(null);
                                }
                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            signInLiveData.postValue(null);
                        })
        );
    }

    /**
     * Sets IS_REGISTERED only when type is not "1". Since doSignUp calls this only for types "2"
     * and "3", the flag is written on every call from there.
     */
    private void saveUserData(SignUpResponse signUpResponse){
        Context context = App.getContext();
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.USER_NAME, signUpResponse.userDataModel.username);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.EMAIL, signUpResponse.userDataModel.email);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.USER_ID, signUpResponse.userDataModel.id);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.ADMIN_ID, signUpResponse.userDataModel.adminId);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.USER_TYPE, signUpResponse.userDataModel.type);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.PROFILE_IMAGE, signUpResponse.userDataModel.userImageUrl);
        if(!signUpResponse.userDataModel.type.equals("1"))
            SharedPref.getSharedPref(context).write(Constants.PreferenceKey.IS_REGISTERED, true);
    }

    /**
     * Writes the same six fields as saveUserData but sets IS_REGISTERED only when type equals "1",
     * the opposite condition.
     */
    private void saveSignInUserData(SignUpResponse signUpResponse){
        Context context = App.getContext();

        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.USER_NAME, signUpResponse.userDataModel.username);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.EMAIL, signUpResponse.userDataModel.email);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.USER_ID, signUpResponse.userDataModel.id);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.ADMIN_ID, signUpResponse.userDataModel.adminId);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.USER_TYPE, signUpResponse.userDataModel.type);
        SharedPref.getSharedPref(context).write(Constants.PreferenceKey.PROFILE_IMAGE, signUpResponse.userDataModel.userImageUrl);
        if(signUpResponse.userDataModel.type.equals("1"))
             SharedPref.getSharedPref(context).write(Constants.PreferenceKey.IS_REGISTERED, true);
    }

    /**
     * Hashes each signing certificate with SHA and encodes the digest with Base64 flags 0
     * (DEFAULT, which ends the string with a newline). A failure is logged and then ignored, so
     * the caller never sees an exception.
     */
    public void printHashKey(@NonNull Context pContext) {
        try {
            final PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(),
                    PackageManager.GET_SIGNATURES);

            for (final Signature signature : info.signatures) {
                final MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                    final String hashKey = new String(Base64.encode(md.digest(), 0));
                    Timber.d("printHashKey() Hash Key: %s", hashKey);
                    Log.i("HASH", hashKey);

            }
        } catch (final NoSuchAlgorithmException e) {
            Timber.d(e, "printHashKey()");
        } catch (final Exception e) {
            Timber.d(e, "printHashKey()");
        }
    }

     /**
      * After a successful login, issues a Graph "me" request. Its callback passes the first name,
      * the email, an empty password, type "2" and the Facebook id to doSignUp.
      */
     void doFaceBookSignUp(LoginButton loginButton, CallbackManager mCallbackManager) {
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Timber.d("facebook:onSuccess:" + loginResult.getAccessToken().getUserId());

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {

                    try {
                        String id = object.getString("id");
                        URL profile_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=500&height=500");

                        // Missing fields default to empty strings, so doSignUp receives "" rather
                        // than null for them.
                        String firstName = "";
                        String last_name = "";
                        String email = "";

                        if (object.has("first_name")) {
                            firstName = object.getString("first_name");
                        }
                        if (object.has("last_name")) {
                            last_name = object.getString("last_name");
                        }
                        if (object.has("email")) {
                            email = object.getString("email");
                        }

                        doSignUp(firstName,email,"","2",id);

                        Timber.d("accountinfo" + firstName + ", " + id);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

                Bundle parameters = new Bundle();
                // Lists the profile fields the Graph response should include. The callback reads
                // only id, first_name, last_name and email.
                parameters.putString("fields", "id, first_name, last_name, email, birthday, gender");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
                // A cancelled login only shows a toast and posts nothing.
                Toaster.showShort("Cancelled");
            }

            @Override
            public void onError(FacebookException exception) {
                Timber.d("facebook:onError" + exception);
                Toaster.showShort(exception.toString());
                Log.d("hi", exception.toString());
            }
        });
    }

    /**
     * Sign-up is sent only when the account id is non-null, with type "3". Name and email are
     * passed as the account returns them, and a failed result only shows a "Failed" toast.
     */
    public void getGoogleData(GoogleSignInResult result, Context context){

        if (result.isSuccess()){
            GoogleSignInAccount account = result.getSignInAccount();

            String id = account.getId();
            String email = account.getEmail();
            String name = account.getDisplayName();
            String photo = "";

            if(account.getPhotoUrl()!=null)
                photo = account.getPhotoUrl().toString();

            if(id!=null)
                doSignUp(name,email,"","3",id);

        }else {
            Toast.makeText(context,"Failed",Toast.LENGTH_SHORT).show();
        }
    }

    void initGoogleClient(Activity context){
        // Hands the activity to GoogleServiceUtil, which starts the Google sign-in flow.
        GoogleServiceUtil.getInstance().initGoogleClient(context);
    }
}
