/*
 * Runs the have-a-code screen in two stages on the same layout. First the pin field is locked and
 * Continue only asks the server for a code through resendCode. A 200 on resendLiveData then
 * unlocks the pin, and Continue sends email and pin through sendValidCode. isCodeSent, changed
 * only by enablepin and disablepin, decides which stage a press belongs to. On a 200 from
 * pinLiveData, the marker "signin" read from preferences opens CongratulateActivity and finishes,
 * and any other marker opens NewPasswordActivity with the verify token and email.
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
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;
import com.w3e.core.newsapp.ui.newpassword.NewPasswordActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class CodeAlreadyHaveActivityFromLogin extends BaseActivity {

    private CodeViewModel mViewModel;

    private ActivityCodeAlreadyHaveBinding mBinding;

    /**
     * isCodeSent is true only between enablepin and the next disablepin, and it switches the
     * Continue button between requesting a code and submitting one.
     */
    private boolean isEmailValid, isCodeSent;

    private String email, pinCode, reference;

    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_already_have;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityCodeAlreadyHaveBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mLoader = new Loader(this);

        // Locking comes first, so the pin field cannot take input before a code has been
        // requested.
        disablepin();

        setClickListener(mBinding.buttonContinue, mBinding.backArrow, mBinding.textResend);

        //Wait for key board state
        KeyboardVisibilityEvent.setEventListener(
                this,
                isOpen -> {
                    if (isOpen) {
                        mBinding.textNoItem.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.textNoItem.setVisibility(View.GONE);
                    }
                });

        // The marker is compared with "signin" only when a code is accepted.
        reference = SharedPref.getSharedPref(this).read(Constants.IntentKeys.ALREADY_HAVE_CODE);

        email = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.EMAIL);
        // A stored email is prefilled, so the first Continue can request a code without any
        // typing.
        if (email!=null && !email.equals("")){
            mBinding.editTextEmail.setText(email);
        }

        //Validity checking
        checkFieldValidation();
        // The observers share one loader, and each stops it on every answer it receives.
        observeData();
        observeResendCodeData();

    }

    /**
     * A 200 answer to a code request unlocks the pin field; any answer stops the loader.
     */
    private void observeResendCodeData() {
        mViewModel.resendLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse response) {
                mLoader.stopLoader();
                if (response != null && response.statusCode == 200) {
                    enablepin();
                }
            }
        });
    }

    private void observeData() {
        mViewModel.pinLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse response) {

                // Both branches stop the loader, so a null or non-200 answer hands control back to
                // the user without navigating.
                if (response != null && response.statusCode == 200) {
                    mLoader.stopLoader();
                    // A 200 that arrives while the pin is locked unlocks it instead of navigating,
                    // just as a resend answer does.
                    if (!isCodeSent){
                        enablepin();
                    }else {
                        if (reference.equals("signin")) {
                            //If reference is sign in then show the congratulation screen
                            startActivity(new Intent(CodeAlreadyHaveActivityFromLogin.this, CongratulateActivity.class));
                            finish();
                        } else {
                            // Any marker other than "signin" leads to setting a new password, and
                            // this screen is left open beneath NewPasswordActivity.
                            Intent intent = new Intent(CodeAlreadyHaveActivityFromLogin.this, NewPasswordActivity.class);
                            intent.putExtra(Constants.IntentKeys.VERIFYCODE, response.userDataModel.verifyToken);
                            intent.putExtra(Constants.IntentKeys.CODE_EMAIL, email);
                            startActivity(intent);
                        }
                    }

                } else {
                    mLoader.stopLoader();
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
                // Both fields are trimmed, so a pin typed as " 1234 " still counts as four
                // characters.
                email = mBinding.editTextEmail.getText().toString().trim();
                pinCode = mBinding.editTextCode.getText().toString().trim();
                // First stage: while the pin is locked, any non-empty email requests a code. The
                // pin text and the email format are not checked on this path.
                if (!email.equals("") && !isCodeSent){
                    mViewModel.resendCode(email);
                    mLoader.show();
                }else if (email.equals("") || pinCode.length() != 4 ) {
                    Toast.makeText(this, getString(R.string.fiil_field), Toast.LENGTH_LONG).show();
                } else {
                    // The flag is brought up to date with the text read above, which may have
                    // been edited since the last focus change.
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
                email = mBinding.editTextEmail.getText().toString().trim();
                if (!email.isEmpty()) {
                    // Locked again, the resend's answer only unlocks the pin, as the first Continue's does.
                    disablepin();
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
     * Opens the second stage. It sets the flag read by onClick and observeData, enables the field,
     * and restores full opacity and the four-digit hint.
     */
    private void enablepin(){
        isCodeSent = true;
        mBinding.editTextCode.setEnabled(true);
        mBinding.editTextCode.setHint(getResources().getString(R.string.hint_4_digit_code));
        mBinding.editTextCode.setAlpha(1);
    }

    /**
     * Returns to the first stage. The field is disabled, half transparent and shows the pin-code
     * hint, and the cleared flag makes the next Continue request a code.
     */
    private void disablepin(){
        isCodeSent = false;
        mBinding.editTextCode.setEnabled(false);
        mBinding.editTextCode.setHint(getResources().getString(R.string.hint_pin_code));
        mBinding.editTextCode.setAlpha(0.5f);
    }

    /**
     * Uses the same focus rules as CodeAlreadyHaveActivity. Leaving the field with an empty or
     * badly formed email shows the error; entering it clears the error and refreshes the flag.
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

        // Only raises the flag, and only for a prefilled email that passes emailValidity.
        if (mViewModel.emailValidity(email)) {
            isEmailValid = true;
        }
    }

    /**
     * The factory hands back ServiceLocator's CodeViewModel whatever class is asked for, and the
     * provider keeps that instance for this activity.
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
