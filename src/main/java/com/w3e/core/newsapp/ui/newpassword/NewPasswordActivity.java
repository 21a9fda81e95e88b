/*
 * Lets a user set a new password after a verification step: the email and code arrive as intent
 * extras, the user types and confirms a password, and a tap on Continue sends all three to the
 * view model. Listeners on both fields keep three flags (length, no space, match) and show field
 * errors while typing. The submit path rechecks emptiness, length and match itself, then also
 * requires all three flags. The view model's LiveData drives the outcome: a response with status
 * code 200 opens the login screen and closes this one, and the loader is stopped on every
 * emission.
 */
package com.w3e.core.newsapp.ui.newpassword;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.databinding.ActivityNewPasswordBinding;
import com.w3e.core.newsapp.ui.login.LogInActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.Text;
import com.lanvera.ext.strom.util.helper.Toaster;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class NewPasswordActivity extends BaseActivity {
    private ActivityNewPasswordBinding mBinding;
    private NewPasswordViewModel mViewModel;
    private Loader mLoader;
    /**
     * Both stay null when the starting intent carries no such extra; getDataFromView tests them
     * with Text.isNotEmpty before any request is made.
     */
    private String email;
    private String validCode;
    /**
     * The four flags are written only by the listeners set up in checkFieldValidity and all start
     * false; hasSpace is always the inverse of isNoSpace once the password has been edited, and it
     * gates the focus listener.
     */
    private boolean isPasswordValid;
    private boolean isNoSpace;
    private boolean isConfirmMatch;
    private boolean hasSpace;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_password;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityNewPasswordBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mLoader = new Loader(this);
        // mBinding and mViewModel must be assigned before this point, because checkFieldValidity
        // reads both inside its listeners.
        getDataFromIntent();
        checkFieldValidity();

        // The textNoItem view is shown only while the soft keyboard is visible and hidden again
        // when it closes.
        KeyboardVisibilityEvent.setEventListener(NewPasswordActivity.this, visible -> {
            if (visible) {
                mBinding.textNoItem.setVisibility(View.VISIBLE);
            } else {
                mBinding.textNoItem.setVisibility(View.GONE);
            }
        });

        setClickListener(mBinding.buttonContinue, mBinding.backArrow);
        observeData();
    }

    private void observeData() {
        // Observing with this activity as lifecycle owner means updates arrive only while the
        // screen is active and the observer is dropped when it is destroyed.
        mViewModel.mutableLivePassword.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse signUpResponse) {
                if (signUpResponse != null) {
                    // Only status 200 counts as success; any other code, or the null the view
                    // model posts on a network error, falls through to stopping the loader and
                    // leaves the user on the form.
                    if (signUpResponse.statusCode == 200) {
                        startActivity(new Intent(NewPasswordActivity.this, LogInActivity.class));
                        mLoader.stopLoader();
                        // Finishing removes this screen from the back stack, so Back from the
                        // login screen does not return to the password form.
                        finish();
                    }
                }
                mLoader.stopLoader();
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.button_continue:
                getDataFromView();
                break;

            case R.id.back_arrow:
                finish();
                break;
        }
    }

    private void getDataFromView() {
        String newPassword = mBinding.editTextPassword.getText().toString();
        String confirmPassword = mBinding.editTextConfirmPass.getText().toString();

        // The order of checks picks the message: with an empty confirm field the user sees the
        // fill-field text even if the password is also too short.
        if (Text.isNotEmpty(validCode) && Text.isNotEmpty(email) && Text.isNotEmpty(newPassword) && Text.isNotEmpty(confirmPassword)) {
            if (mViewModel.passwordValidity(newPassword)) {
                if (mViewModel.isConfirmPasswordMatch(newPassword, confirmPassword)) {
                    // The flags catch what the direct checks above do not, chiefly a space: "abc
                    // def1" typed in both fields passes length and match, but isNoSpace is false,
                    // so the check-input message is shown.
                    if (isPasswordValid && isNoSpace && isConfirmMatch) {
                        // The loader stays up until the observer in observeData receives a result.
                        mLoader.show();
                        mViewModel.changePassword(email, validCode, newPassword);
                    } else {
                        Toaster.showShort(getString(R.string.check_input_field));
                    }
                } else {
                    Toaster.showShort(getString(R.string.password_mismatch));
                }
            } else {
                Toaster.showShort(getString(R.string.need_6_char));
            }
        } else {
            Toaster.showShort(getString(R.string.fiil_field));
        }
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            email = intent.getStringExtra(Constants.IntentKeys.CODE_EMAIL);
            validCode = intent.getStringExtra(Constants.IntentKeys.VERIFYCODE);
        }
    }

    private void checkFieldValidity() {
        // The whole body is skipped while the password contains a space, so the no-space error set
        // by the text watcher stays visible and isPasswordValid keeps the value the watcher gave
        // it.
        mBinding.editTextPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasSpace) {
                // On losing focus, non-empty text outside the allowed length shows the length
                // error; empty text clears the error and counts as valid, leaving emptiness to the
                // submit check.
                if (!hasFocus) {
                    if (Text.isNotEmpty(mBinding.editTextPassword.getText().toString())) {
                        if (!mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString())) {
                            mBinding.editTextPassword.setError(getString(R.string.need_6_char));
                            isPasswordValid = false;
                        } else {
                            isPasswordValid = true;
                            mBinding.editTextPassword.setError(null);
                        }
                    } else {
                        isPasswordValid = true;
                        mBinding.editTextPassword.setError(null);
                    }
                } else {
                    // On gaining focus the flag is recomputed quietly and any error is cleared, so
                    // no error shows while the user is editing.
                    isPasswordValid = Text.isNotEmpty(mBinding.editTextPassword.getText().toString()) ? mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString()) : true;
                    mBinding.editTextPassword.setError(null);
                }

            }
        });
        mBinding.editTextPassword.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (s.toString().contains(" ")) {
                    isNoSpace = false;
                    hasSpace = true;
                    mBinding.editTextPassword.setError(null);
                    mBinding.editTextPassword.setError(getString(R.string.no_space));
                } else {
                    isNoSpace = true;
                    hasSpace = false;
                    mBinding.editTextPassword.setError(null);
                }
                // The length flag follows every edit as well, so a password corrected while the
                // field keeps focus is not judged by its old text.
                isPasswordValid = s.length() == 0 || mViewModel.passwordValidity(s.toString());

                // A mismatch is flagged only when the confirm field has text, so typing the
                // password first does not mark an empty confirm field; for password "abc123" and
                // confirm "", isConfirmMatch becomes true and the submit's empty check blocks the
                // request instead.
                if (!mViewModel.isConfirmPasswordMatch(mBinding.editTextPassword.getText().toString(), mBinding.editTextConfirmPass.getText().toString()) && !mBinding.editTextConfirmPass.getText().toString().equals("")) {
                    isConfirmMatch = false;
                    mBinding.editTextConfirmPass.setError(getString(R.string.password_mismatch));
                } else {
                    mBinding.editTextConfirmPass.setError(null);
                    isConfirmMatch = true;
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        mBinding.editTextConfirmPass.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Unlike the password watcher there is no empty exemption here: clearing the
                // confirm field while the password has text sets isConfirmMatch to false and shows
                // the mismatch error.
                if (!mViewModel.isConfirmPasswordMatch(mBinding.editTextPassword.getText().toString(), s.toString())) {
                    isConfirmMatch = false;
                    mBinding.editTextConfirmPass.setError(null);
                    mBinding.editTextConfirmPass.setError(getString(R.string.password_mismatch));
                } else {
                    isConfirmMatch = true;
                    mBinding.editTextConfirmPass.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }


    private NewPasswordViewModel getViewModel() {
        // The factory ignores modelClass and returns the ServiceLocator's instance;
        // ViewModelProviders keeps the result in this activity's ViewModelStore, so the factory
        // runs only when no instance is stored yet.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The unchecked cast holds only because the class requested below is
                // NewPasswordViewModel.
                return (T) ServiceLocator.getInstance().getNewPasswordViewModel();
            }
        }).get(NewPasswordViewModel.class);
    }
}
