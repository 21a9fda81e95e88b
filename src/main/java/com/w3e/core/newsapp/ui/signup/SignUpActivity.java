/*
 * Collects the name, email, password and confirmation for a new account, checks them as the user
 * types and leaves each field, and submits them through LogInViewModel. Focus and text listeners
 * keep one validity flag per rule up to date and set field errors. The sign-up button reads these
 * flags and also rechecks the current values before calling doSignUp. A non-null reply on
 * signUpLiveData opens the code screen with the returned email and closes this one.
 */
package com.w3e.core.newsapp.ui.signup;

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
import android.widget.Toast;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.databinding.ActivitySignUpBinding;
import com.w3e.core.newsapp.ui.codesend.CodeReceiveActivity;
import com.w3e.core.newsapp.ui.login.LogInActivity;
import com.w3e.core.newsapp.ui.login.LogInViewModel;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class SignUpActivity extends BaseActivity {

    private ActivitySignUpBinding mBinding;

    /**
     * This screen uses the login view model, obtained from ServiceLocator in getViewModel.
     */
    private LogInViewModel mViewModel;

    private Loader mLoader;

    /**
     * Written only by the focus and text listeners. All start false, so a field that was never
     * edited or focused blocks submission.
     */
    private boolean isNameValid, isEmailValid, isPasswordValid, isConfirmPasswordValid;
    /**
     * Once the password has changed, hasPasswordSpace is the opposite of isPasswordSpaceFree.
     * While it is true, the password focus listener skips its checks so the no-space error stays
     * visible.
     */
    private boolean hasPasswordSpace, isPasswordSpaceFree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivitySignUpBinding) getViewDataBinding();
        mViewModel = getViewModel();

        mLoader = new Loader(this);

        // Shows textNoItem while the soft keyboard is open and removes it from the layout when the
        // keyboard closes.
        KeyboardVisibilityEvent.setEventListener(SignUpActivity.this, isOpen -> {
            if (isOpen) {
                mBinding.textNoItem.setVisibility(View.VISIBLE);
            } else {
                mBinding.textNoItem.setVisibility(View.GONE);
            }
        });

        // The listeners are attached before the observer and click handlers so the flags follow
        // input from the first edit.
        checkFieldValidity();

        observeData();

        setClickListener(mBinding.buttonSignUp,
                mBinding.textSignIn, mBinding.backArrow
        );
    }

    private void observeData() {
        mViewModel.signUpLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse signUpResponse) {
                // The loader stops for any value, including null, but only a non-null reply moves
                // on to the next screen.
                mLoader.stopLoader();

                if (signUpResponse != null) {
                    Intent intent = new Intent(SignUpActivity.this, CodeReceiveActivity.class);
                    // Tells the code screen that it was opened from sign-up and passes along the
                    // account's email.
                    intent.putExtra(Constants.IntentKeys.FROM_SIGN_UP, "yes");
                    intent.putExtra(Constants.IntentKeys.CODE_EMAIL, signUpResponse.userDataModel.email);
                    startActivity(intent);
                    // Finishing here means that going back from the code screen does not return to
                    // the filled form.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.button_sign_up:
                getUserInput();
                break;
            case R.id.text_sign_in:
                // Opens the login screen while this one stays on the back stack.
                startActivity(new Intent(this, LogInActivity.class));
                break;
            case R.id.back_arrow:
                finish();
                break;
        }
    }

    private void getUserInput() {
        String name = mBinding.editTextName.getText().toString();
        String email = mBinding.editTextEmail.getText().toString();
        String password = mBinding.editTextPassword.getText().toString();
        String confirmPassword = mBinding.editTextConfirmPass.getText().toString();

        // First gate: all four fields must be non-empty, otherwise the fiil_field toast is shown.
        if (!name.equals("") && !email.equals("") && !password.equals("") && !confirmPassword.equals("")) {

            // Second gate: every stored flag must hold, and the name, email and password are
            // checked again against their current text. The confirmation match and the no-space
            // rule come only from the flags.
            if (isNameValid && isEmailValid && isPasswordValid && isPasswordSpaceFree && isConfirmPasswordValid && mViewModel.isValidEmail(email) &&
                    mViewModel.nameValidity(name) && mViewModel.passwordValidity(password)) {

                mLoader.show();
                // The reply is handled by observeData, which stops the loader shown just above.
                mViewModel.doSignUp(name, email, password, "1", "");
            } else {
                Toast.makeText(this, getString(R.string.check_input_field), Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.fiil_field), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each of the first three fields gets a focus listener that shows an error only when focus
     * leaves the field. All four fields get a text watcher that recomputes the flag on each edit;
     * the name and email watchers set no error.
     */
    private void checkFieldValidity() {
        mBinding.editTextName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Leaving the field sets the flag and shows need_2_char if the name is empty or
                // fails nameValidity.
                if (!hasFocus) {
                    if (!mBinding.editTextName.getText().toString().equals("") && mViewModel.nameValidity(mBinding.editTextName.getText().toString())) {
                        isNameValid = true;
                        mBinding.editTextName.setError(null);
                    } else {
                        mBinding.editTextName.setError(getString(R.string.need_2_char));
                        isNameValid = false;
                    }
                } else {
                    // Entering the field clears the error but still recomputes the flag, so
                    // focusing a field never loses an earlier valid state.
                    isNameValid = !mBinding.editTextName.getText().toString().equals("") && mViewModel.nameValidity(mBinding.editTextName.getText().toString());
                    mBinding.editTextName.setError(null);
                }
            }
        });

        mBinding.editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    // Same pattern as the name field, with the valid_email error and isValidEmail.
                    if (!mBinding.editTextEmail.getText().toString().equals("") && mViewModel.isValidEmail(mBinding.editTextEmail.getText().toString())) {
                        isEmailValid = true;
                        mBinding.editTextEmail.setError(null);
                    } else {
                        mBinding.editTextEmail.setError(getString(R.string.valid_email));
                        isEmailValid = false;
                    }
                } else {
                    isEmailValid = !mBinding.editTextEmail.getText().toString().equals("") && mViewModel.isValidEmail(mBinding.editTextEmail.getText().toString());
                    mBinding.editTextEmail.setError(null);
                }
            }
        });

        mBinding.editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // While the password holds a space, focus changes do nothing, leaving the error
                // and isPasswordValid as the watcher set them.
                if (!hasPasswordSpace) {
                    if (!hasFocus) {
                        // Leaving the field shows need_6_char when the password is empty or fails
                        // passwordValidity.
                        if (!mBinding.editTextPassword.getText().toString().equals("") && mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString())) {
                            isPasswordValid = true;
                            mBinding.editTextPassword.setError(null);
                        } else {
                            mBinding.editTextPassword.setError(getString(R.string.need_6_char));
                            isPasswordValid = false;
                        }
                    } else {
                        isPasswordValid = !mBinding.editTextPassword.getText().toString().equals("") && mViewModel.passwordValidity(mBinding.editTextPassword.getText().toString());
                        mBinding.editTextPassword.setError(null);
                    }
                }
            }
        });

        mBinding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the name flag current between focus changes, so submitting straight from
                // the field uses the latest text.
                if (!mBinding.editTextName.getText().toString().equals("") && mViewModel.nameValidity(mBinding.editTextName.getText().toString())) {
                    isNameValid = true;
                } else {
                    isNameValid = false;
                }
            }
        });

        mBinding.editTextEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same as the name watcher; the valid_email error appears only on focus loss.
                if (!mBinding.editTextEmail.getText().toString().equals("") && mViewModel.isValidEmail(mBinding.editTextEmail.getText().toString())) {
                    isEmailValid = true;
                } else {
                    isEmailValid = false;
                }
            }
        });

        mBinding.editTextPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // A space anywhere, for example "abc def", sets the no-space error. Removing it
                // clears the field error, which also hides a length error shown earlier on focus
                // loss.
                if (editable.toString().contains(" ")) {
                    isPasswordSpaceFree = false;
                    hasPasswordSpace = true;
                    mBinding.editTextPassword.setError(getString(R.string.no_space));
                } else {
                    isPasswordSpaceFree = true;
                    hasPasswordSpace = false;
                    mBinding.editTextPassword.setError(null);
                }
                // The length flag follows every edit too, as the name and email flags do.
                isPasswordValid = !editable.toString().equals("") && mViewModel.passwordValidity(editable.toString());

                // The confirmation is checked again because changing the password can make or
                // break a match. An empty confirmation counts as matching here so no error shows
                // before it is typed, and the non-empty gate in getUserInput still blocks
                // submission.
                if (!mViewModel.isConfirmPasswordMatch(mBinding.editTextPassword.getText().toString(),
                        mBinding.editTextConfirmPass.getText().toString()) && !mBinding.editTextConfirmPass.getText().toString().equals("")) {
                    isConfirmPasswordValid = false;
                    mBinding.editTextConfirmPass.setError(getString(R.string.password_mismatch));
                } else {
                    mBinding.editTextConfirmPass.setError(null);
                    isConfirmPasswordValid = true;
                }
            }
        });

        mBinding.editTextConfirmPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the password watcher, this check has no empty-text exception; a cleared
                // confirmation goes to isConfirmPasswordMatch like any other value.
                if (!mViewModel.isConfirmPasswordMatch(mBinding.editTextPassword.getText().toString(),
                        editable.toString())) {
                    isConfirmPasswordValid = false;
                    mBinding.editTextConfirmPass.setError(getString(R.string.password_mismatch));
                } else {
                    isConfirmPasswordValid = true;
                    mBinding.editTextConfirmPass.setError(null);
                }
            }
        });
    }

    /**
     * Same factory pattern as the search screen. The provider keys the stored instance on
     * LogInViewModel, so create runs only when this activity's store has none.
     */
    private LogInViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getLogInViewModel();
            }
        }).get(LogInViewModel.class);
    }
}
