/*
 * Starts the code flow for a user who only has an email address. Continue validates the field and
 * asks the server for a code with resendCode. A 200 on resendLiveData opens CodeReceiveActivity
 * with the marker "no" and the email, then finishes this screen. The have-a-code link stores the
 * marker "forgot" under ALREADY_HAVE_CODE and switches to CodeAlreadyHaveActivity, which reads
 * that marker back.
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

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.databinding.ActivityCodeSendBinding;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class CodeSendActivity extends BaseActivity {

    private CodeViewModel mViewModel;

    private ActivityCodeSendBinding mBinding;

    /**
     * Set by getData before the request, so the observer forwards the address that was submitted.
     */
    private String email;
    private Loader mLoader;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_send;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityCodeSendBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mLoader = new Loader(this);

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

        setClickListener(mBinding.buttonContinue, mBinding.backArrow, mBinding.textCode);
        // Registered at launch. Any answer stops the loader, but only a 200 leaves the screen, so
        // after a failure the user can edit the email and retry.
        observeData();

    }

    private void observeData() {
        mViewModel.resendLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse signUpResponse) {
                mLoader.stopLoader();
                if (signUpResponse != null && signUpResponse.statusCode == 200) {
                    Intent intent = new Intent(CodeSendActivity.this, CodeReceiveActivity.class);
                    // "no" makes CodeReceiveActivity go to NewPasswordActivity rather than
                    // CongratulateActivity when the code is accepted.
                    intent.putExtra(Constants.IntentKeys.FROM_SIGN_UP, "no");
                    intent.putExtra(Constants.IntentKeys.CODE_EMAIL, email);
                    startActivity(intent);
                    finish();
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
                getData();
                break;
            case R.id.text_code:
                // The marker must be written before CodeAlreadyHaveActivity starts, because that
                // screen reads it in startUI. "forgot" is not "signin", so it follows the
                // password-reset path.
                SharedPref.getSharedPref(this).write(Constants.IntentKeys.ALREADY_HAVE_CODE, "forgot");
                startActivity(new Intent(this, CodeAlreadyHaveActivity.class));
                finish();
                break;
            default:
                break;
        }
    }

    private void getData() {

        // Read as typed, without trimming.
        email = mBinding.editTextEmail.getText().toString();

        // Empty input gets a toast, and a badly formed address gets the field error with no
        // request. Only a valid address sends the request, clears the error and shows the loader.
        if (!email.equals("")) {
            if (mViewModel.emailValidity(email)) {
                mViewModel.resendCode(email);
                mLoader.show();
                mBinding.editTextEmail.setError(null);
            } else {
                mBinding.editTextEmail.setError(getString(R.string.valid_email));
            }
        } else {
            Toaster.showShort(getString(R.string.fiil_field));
        }
    }

    /**
     * The factory always returns ServiceLocator's CodeViewModel, and the provider reuses that
     * instance for this activity after the first call.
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
