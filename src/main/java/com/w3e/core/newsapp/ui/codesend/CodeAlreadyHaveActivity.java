/*
 * Lets a user who already holds a four-digit code enter it with their email, or ask for a fresh
 * one. startUI reads the flow marker saved under ALREADY_HAVE_CODE and the stored email, prefills
 * the email field, and registers observers on the CodeViewModel's two LiveData streams. Continue
 * sends email and pin through sendValidCode, and the pinLiveData observer decides what follows. A
 * 200 with the marker "signin" ends the screen; a 200 with any other marker opens
 * NewPasswordActivity with the verify token. Resend calls resendCode, and the resendLiveData
 * observer hands the email and marker on to CodeReceiveActivity.
 */
package com.w3e.core.newsapp.ui.codesend;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.databinding.ActivityCodeAlreadyHaveBinding;
import com.w3e.core.newsapp.ui.newpassword.NewPasswordActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class CodeAlreadyHaveActivity extends BaseActivity {

    private CodeViewModel mViewModel;

    private ActivityCodeAlreadyHaveBinding mBinding;

    /**
     * Set by the email field's focus listener and the startup check, and recomputed from the
     * current text before each Continue request, which is the only place it is read.
     */
    private boolean isEmailValid;

    /**
     * reference holds the flow marker from preferences. email is refreshed from the field on each
     * Continue or Resend press, so the observers forward the address that was last submitted.
     */
    private String email, pinCode, reference;

    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_already_have;
    }

    @Override
    protected void startUI() {
        // The binding and view model must exist before any listener or observer below uses them.
        mBinding = (ActivityCodeAlreadyHaveBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mLoader = new Loader(this);

        // onClick below tells these three views apart by id.
        setClickListener(mBinding.buttonContinue, mBinding.backArrow, mBinding.textResend);

        //Wait for key board state
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {
                    // textNoItem is shown only while the soft keyboard is open.
                    if (isOpen) {
                        mBinding.textNoItem.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.textNoItem.setVisibility(View.GONE);
                    }
                });

        // Holds "signin" or another marker, such as the "forgot" that CodeSendActivity writes;
        // only "signin" is tested below.
        reference = SharedPref.getSharedPref(this).read(Constants.IntentKeys.ALREADY_HAVE_CODE);
        email = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.EMAIL);
        // A null or empty stored email leaves the field as the layout defines it.
        if (email!=null && !email.equals("")){
            mBinding.editTextEmail.setText(email);
        }

        //Validity checking
        checkFieldValidation();
        // Both observers are tied to this activity's lifecycle, so an answer that arrives while it
        // is stopped is delivered when it becomes active again.
        observeData();
        observeResendCodeData();
    }

    /**
     * Any emission, null included, dismisses the loader and moves on to CodeReceiveActivity.
     * sign_up is "yes" for "signin", which shows the congratulation screen on success, and "no"
     * otherwise, which leads to NewPasswordActivity.
     */
    private void observeResendCodeData() {
        mViewModel.resendLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse signUpResponse) {
                mLoader.dismiss();
                Intent intent = new Intent(CodeAlreadyHaveActivity.this, CodeReceiveActivity.class);
                intent.putExtra(Constants.IntentKeys.FROM_SIGN_UP, "signin".equals(reference) ? "yes" : "no");
                intent.putExtra(Constants.IntentKeys.CODE_EMAIL, email);
                startActivity(intent);
                finish();
            }
        });
    }

    private void observeData() {
        mViewModel.pinLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse response) {
                // The loader stops on every emission, null or not. Only a 200 leads anywhere;
                // other status codes leave the user on this screen with no message.
                mLoader.stopLoader();
                if (response != null) {
                    if (response.statusCode == 200) {
                        // A "signin" marker just closes this screen, while any other marker goes
                        // on to setting a new password.
                        if (reference.equals("signin")) {
                            finish();
                        }else {
                            Intent intent = new Intent(CodeAlreadyHaveActivity.this, NewPasswordActivity.class);
                            // The verify token from the answer is passed on with the email. This
                            // screen is not finished, so it stays beneath NewPasswordActivity.
                            intent.putExtra(Constants.IntentKeys.VERIFYCODE, response.userDataModel.verifyToken);
                            intent.putExtra(Constants.IntentKeys.CODE_EMAIL, email);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.button_continue:
                // Read without trimming, unlike in the Resend branch.
                email = mBinding.editTextEmail.getText().toString();
                pinCode = mBinding.editTextCode.getText().toString();

                // The pin must be exactly four characters. For example, "123" and "12345" both get
                // the fill-field toast, and no request is made.
                if (email.equals("") || pinCode.length() != 4) {
                    Toast.makeText(this, getString(R.string.fiil_field), Toast.LENGTH_LONG).show();
                } else {
                    // The flag from focus changes and the startup check is brought up to date
                    // with the text read just above, which may have been edited since.
                    isEmailValid = mViewModel.emailValidity(email);
                    if (isEmailValid) {
                        mLoader.show();
                        mViewModel.sendValidCode(email, pinCode);
                    } else {
                        Toast.makeText(this, getString(R.string.check_input_field), Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.text_resend:
                // Resend needs only a non-empty trimmed email; the address format is not checked
                // before resendCode is called.
                email = mBinding.editTextEmail.getText().toString().trim();
                if (!email.isEmpty()) {
                    mLoader.show();
                    mViewModel.resendCode(email);
                } else {
                    Toaster.showShort(getString(R.string.valid_email));
                }
                break;
            default:
                break;
        }
    }


    /**
     * Gives feedback on the email field. Leaving it shows the valid-email error when the text is
     * empty or fails emailValidity. Entering it clears the error and updates the flag without
     * showing anything.
     */
    private void checkFieldValidation() {
        mBinding.editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if ((mViewModel.emailValidity(mBinding.editTextEmail.getText().toString()) &&
                            (!mBinding.editTextEmail.getText().toString().equals("")))) {

                        mBinding.editTextEmail.setError(null);
                        isEmailValid = true;
                    } else {
                        mBinding.editTextEmail.setError(getString(R.string.valid_email));
                        isEmailValid = false;
                    }
                } else {
                    isEmailValid = !mBinding.editTextEmail.getText().toString().equals("") && mViewModel.emailValidity(mBinding.editTextEmail.getText().toString());
                    mBinding.editTextEmail.setError(null);
                }

            }
        });

        // The startup check can only raise the flag for a prefilled email; it never lowers it.
        if (mViewModel.emailValidity(email)) {
            isEmailValid = true;
        }
    }

    /**
     * The factory ignores the requested class and supplies ServiceLocator's CodeViewModel.
     * ViewModelProviders keeps that instance for this activity, so later lookups return it without
     * calling the factory again.
     */
    private CodeViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getCodeViewModel();
            }
        }).get(CodeViewModel.class);
    }

}
