/*
 * Runs the sign-in screen, with email and password login and social sign-in through Facebook and
 * Google. Focus and text listeners keep the fields emailValid, passwordValid, noSpaces and
 * hasSpace up to date, and the login button combines them with fresh view-model checks before
 * calling doSignIn. Results come back through two LiveData streams. signInLiveData carries email
 * login results and signUpLiveData carries social sign-ups. On a non-null value the observers open
 * CongratulateActivity and finish the screen, and on any value they stop the loader. Google
 * results arrive in onActivityResult under RC_SIGN_IN, and every other result is forwarded to the
 * Facebook CallbackManager made by registerWithFaceBook.
 */
package com.w3e.core.newsapp.ui.login;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.databinding.ActivityLoginBinding;
import com.w3e.core.newsapp.ui.codesend.CodeAlreadyHaveActivity;
import com.w3e.core.newsapp.ui.codesend.CodeSendActivity;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;
import com.w3e.core.newsapp.ui.signup.SignUpActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class LogInActivity extends BaseActivity {

    private ActivityLoginBinding mBinding;
    private LogInViewModel mViewModel;
    private CallbackManager mCallbackManager;
    private LoginButton mFacebookLoginButton;
    private Loader mLoader;
    /**
     * onActivityResult treats this request code as the Google sign-in result and sends any other
     * code to the Facebook callback manager.
     */
    public static final int RC_SIGN_IN = 111;
    /**
     * All four start false and are written only by the listeners in checkFieldValidity. Only
     * afterTextChanged ever sets noSpaces to true, so login is refused until the password field
     * has been edited at least once.
     */
    private boolean hasSpace,emailValid,passwordValid,noSpaces;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void startUI() {
        // The cast holds only because getLayoutId supplies activity_login, whose generated binding
        // is ActivityLoginBinding.
        mBinding = (ActivityLoginBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mLoader = new Loader(this);

        // The listeners must be attached before the user types, or the flags miss edits and keep
        // their false defaults.
        checkFieldValidity();
        observeData();

        // textNoItem is visible only while the soft keyboard is open and is hidden again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> {
            if (isOpen) {
                mBinding.textNoItem.setVisibility(View.VISIBLE);
            } else {
                mBinding.textNoItem.setVisibility(View.GONE);

            }
        });
        // These are the views onClick switches on. editTextPassword is registered too but has no
        // case there, so a tap on it only reaches super.onClick.
        setClickListener(mBinding.editTextPassword, mBinding.textSignUp, mBinding.textForgetPass,mBinding.textCodeSend,
                mBinding.backArrow,mBinding.buttonLogin,mBinding.imageFb, mBinding.imageGoogle);

        // Logs a Base64 SHA digest of each signing certificate, computed in the view model.
        mViewModel.printHashKey(this);


    }

    private void observeData() {
        // The view model posts null after a failed or errored login, so the loader is stopped on
        // both paths and only a non-null response moves on to the next screen.
        mViewModel.signInLiveData.observe(this, signUpResponse -> {
            if (signUpResponse != null) {
                startActivity(new Intent(this, CongratulateActivity.class));
                Toaster.showShort(signUpResponse.message);
                finish();
            }
            mLoader.stopLoader();
        });

        // Facebook and Google sign-ups arrive here through doSignUp. Success leads to the same
        // congratulation screen as email login.
        mViewModel.signUpLiveData.observe(this, signUpResponse -> {
            if (signUpResponse != null) {

                Log.d("chksignin", "observeData: " + signUpResponse.toString());
                startActivity(new Intent(this, CongratulateActivity.class));
                Toaster.showShort(signUpResponse.message);
                mLoader.stopLoader();
                finish();
            }
            mLoader.stopLoader();
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.text_sign_up:
                startActivity(new Intent(this,SignUpActivity.class));
                break;
            case R.id.text_forget_pass:
                startActivity(new Intent(this,CodeSendActivity.class));
                break;
            case R.id.text_code_send:
                // Stores "signin" under ALREADY_HAVE_CODE in shared preferences before opening the
                // code-entry screen.
                SharedPref.getSharedPref(this).write(Constants.IntentKeys.ALREADY_HAVE_CODE, "signin");
                startActivity(new Intent(this,CodeAlreadyHaveActivity.class));
                break;
            case R.id.back_arrow:
                finish();
                break;

            case R.id.button_login:
                // Both fields are trimmed, so text made only of spaces counts as empty and shows
                // the fill-field toast.
                String email = mBinding.editTextEmail.getText().toString().trim();
                String pass = mBinding.editTextPassword.getText().toString().trim();

                if(!email.isEmpty() && !pass.isEmpty()) {

                    // The cached flags and a fresh check of the trimmed text must all pass. For
                    // example, "abc def" sets noSpaces false, so the check-input toast appears
                    // even though trimming keeps the inner space.
                    if (emailValid && passwordValid && noSpaces && mViewModel.isValidEmail(email) && mViewModel.passwordValidity(pass)) {
                        mLoader.show();
                        mViewModel.doSignIn(email, pass);
                    } else {
                        Toast.makeText(this, getString(R.string.check_input_field), Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(this, getString(R.string.fiil_field), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.image_fb:
                // Each tap builds a new off-screen LoginButton and callback manager, then
                // performClick starts the Facebook login flow through that button.
                registerWithFaceBook();
                mFacebookLoginButton.performClick();
                break;
            case R.id.image_google:
                // Google sign-in is started by the view model, and its result returns through
                // onActivityResult with RC_SIGN_IN.
                mViewModel.initGoogleClient(LogInActivity.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN){
            // The same intent is read twice: the Task only feeds failure logging, while the
            // GoogleSignInResult drives the sign-up in getGoogleData.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(task);
            mViewModel.getGoogleData(googleSignInResult, this);
        }else {
            mCallbackManager.onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * The only visible effect is a warning log with the status code when the task holds an
     * ApiException.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask){
        try{
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
        }catch (ApiException e) {
            Log.w("RR", "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void registerWithFaceBook(){
        // The manager is replaced on every Facebook tap, and onActivityResult forwards to
        // whichever one was made last.
        mCallbackManager = CallbackManager.Factory.create();
        mFacebookLoginButton = new LoginButton(this);
        // Requests profile and email read permissions, so the Graph request in the view model can
        // read the email field.
        mFacebookLoginButton.setReadPermissions("public_profile", "email");
        mViewModel.doFaceBookSignUp(mFacebookLoginButton, mCallbackManager);
    }

    /**
     * On focus loss a field shows its error when invalid, and on focus gain the flag is recomputed
     * with the error cleared. The text watchers only ever raise the length and format flags. For
     * example, typing a valid email and then deleting its domain leaves emailValid true until
     * focus changes, and the login button still rejects it through its own isValidEmail check.
     */
    private void checkFieldValidity() {
        mBinding.editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(!hasFocus){
                    if (!mBinding.editTextEmail.getText().toString().equals("") &&
                            mViewModel.isValidEmail(mBinding.editTextEmail.getText().toString())) {
                        emailValid = true;
                        mBinding.editTextEmail.setError(null);
                    } else {
                        mBinding.editTextEmail.setError(getString(R.string.valid_email));
                        emailValid = false;
                    }
                }
                else {
                    emailValid = !(mBinding.editTextEmail.getText().toString().equals("") || !mViewModel.isValidEmail(mBinding.editTextEmail.getText().toString()));
                    mBinding.editTextEmail.setError(null);
                }
            }
        });

        mBinding.editTextPassword.setOnFocusChangeListener((view, hasFocus) -> {
            // While the password has a space this listener does nothing, so the no-space error
            // from the text watcher is not replaced by the length error or cleared.
            if(!hasSpace){
                if(!hasFocus){
                    if(!mBinding.editTextPassword.getText().toString().equals("") &&
                            mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString())){
                        passwordValid = true;
                        mBinding.editTextPassword.setError(null);
                    }else {
                        mBinding.editTextPassword.setError(getString(R.string.need_6_char));
                        passwordValid = false;
                    }
                }else {
                    passwordValid = !(mBinding.editTextPassword.getText().toString().equals("") ||
                            !mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString()));
                    mBinding.editTextPassword.setError(null);
                }
            }
        });

        mBinding.editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Runs on every edit. A single space anywhere sets hasSpace and shows the no-space
                // error, and removing it clears the error.
                if(e.toString().contains(" ")){
                    noSpaces = false;
                    hasSpace = true;
                    mBinding.editTextPassword.setError(getString(R.string.no_space));
                }else {
                    noSpaces = true;
                    hasSpace = false;
                    mBinding.editTextPassword.setError(null);
                }

                // Only sets passwordValid to true, so a later too-short edit keeps it true until
                // the focus listener or the login check catches it.
                if(mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString()))
                    passwordValid = true;
            }
        });

        mBinding.editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                // Only sets emailValid to true. Only the focus listener sets it back to false.
                if(mViewModel.isValidEmail(mBinding.editTextEmail.getText().toString()))
                    emailValid = true;
            }
        });
    }

    private LogInViewModel getViewModel() {
        // The factory ignores modelClass and always returns the instance from ServiceLocator.
        // ViewModelProviders keeps that model for this activity across configuration changes.
        ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getLogInViewModel();
            }
        };
        return ViewModelProviders.of(this, viewModelFactory).get(LogInViewModel .class);
    }
}
