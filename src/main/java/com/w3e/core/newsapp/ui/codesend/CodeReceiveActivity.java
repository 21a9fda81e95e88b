/*
 * Takes the four-digit code sent to an email and checks it with the server. The flow marker ("yes"
 * or "no") and the email arrive as intent extras, and the email is shown on screen. A TextWatcher
 * keeps pinCode in step with the field, and Continue sends it once it has four characters. The
 * pinLiveData observer then opens CongratulateActivity for "yes" and NewPasswordActivity
 * otherwise. A CountDownTimer, started at launch and again on each resend, re-enables the Resend
 * link when it runs out.
 */
package com.w3e.core.newsapp.ui.codesend;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.CountDownTimer;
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
import com.w3e.core.newsapp.databinding.ActivityCodeReceiveBinding;
import com.w3e.core.newsapp.ui.congratulatepopup.CongratulateActivity;
import com.w3e.core.newsapp.ui.newpassword.NewPasswordActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.Toaster;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

public class CodeReceiveActivity extends BaseActivity {

    private CodeViewModel mViewModel;

    /**
     * Filled from the CODE_EMAIL extra and forwarded to NewPasswordActivity once a code is
     * accepted.
     */
    public String email;
    /**
     * Either "yes" or "no", as sent by CodeAlreadyHaveActivity and CodeSendActivity; only "yes" is
     * tested.
     */
    private String reference;

    private ActivityCodeReceiveBinding mBinding;

    /**
     * Stays null until the code field is first edited, which is why Continue checks for null.
     */
    private String pinCode;
    private Loader mLoader;
    /**
     * Holds the most recently started countdown, which is the one cancelled in onDestroy.
     */
    private CountDownTimer counter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_receive;
    }

    @Override
    protected void startUI() {
        mBinding = (ActivityCodeReceiveBinding) getViewDataBinding();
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

        setClickListener(mBinding.buttonContinue, mBinding.backArrow, mBinding.textResend);

        // The intent is read before the observer is registered, because pinLiveData answers use
        // reference and email.
        getDataFromIntent();
        getPinCodeValue();
        observeData();
        callCounter();
    }

    private void observeData() {
        mViewModel.pinLiveData.observe(this, new Observer<SignUpResponse>() {
            @Override
            public void onChanged(@Nullable SignUpResponse response) {
                // The loader stops on every emission. A non-200 answer shows the server's message,
                // and a null one does nothing more.
                mLoader.stopLoader();
                if (response != null) {
                    if (response.statusCode == 200) {

                        //If reference is sign up then show the congratulation screen
                        if (reference.equals("yes")) {
                            startActivity(new Intent(CodeReceiveActivity.this, CongratulateActivity.class));
                            finish();
                        } else {
                            Intent intent = new Intent(CodeReceiveActivity.this, NewPasswordActivity.class);
                            // This screen is not finished here, so it stays beneath
                            // NewPasswordActivity.
                            intent.putExtra(Constants.IntentKeys.VERIFYCODE, response.userDataModel.verifyToken);
                            intent.putExtra(Constants.IntentKeys.CODE_EMAIL, email);
                            startActivity(intent);
                        }
                    } else {
                        Toaster.showShort(response.message);
                    }
                }
            }
        });
    }

    private void getPinCodeValue() {
        mBinding.editTextCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text after each edit; the other two callbacks have nothing to
                // do.
                pinCode = editable.toString();
            }
        });
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        // With no intent, reference and email stay null and the email label keeps its layout text.
        if (intent != null) {
            reference = intent.getStringExtra(Constants.IntentKeys.FROM_SIGN_UP);
            email = intent.getStringExtra(Constants.IntentKeys.CODE_EMAIL);
            mBinding.textEmail.setText(email);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.button_continue:
                // A pin of any other length, such as "123", does nothing: there is no toast and no
                // request.
                if (pinCode!=null && pinCode.length()==4){
                    mLoader.show();
                    mViewModel.sendValidCode(email, pinCode);
                }
                break;
            case R.id.text_resend:
                // The email is taken back from the label set in getDataFromIntent. This screen
                // does not observe resendLiveData, so only the countdown follows the request.
                mViewModel.resendCode(mBinding.textEmail.getText().toString().trim());
                // The link stays disabled and greyed until the new countdown's onFinish.
                mBinding.textResend.setEnabled(false);
                mBinding.textResend.setTextColor(getResources().getColor(R.color.grey_600));
                mBinding.textViewCounter.setVisibility(View.VISIBLE);
                callCounter();
                break;
        }
    }

    private void callCounter() {
        // Runs for DELAY_INTERVAL_VISIBILITY milliseconds and ticks every DELAY_INTERVAL
        // milliseconds.
        counter = new CountDownTimer(Constants.DefaultValue.DELAY_INTERVAL_VISIBILITY, Constants.DefaultValue.DELAY_INTERVAL) {

            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds left, so 29999 ms shows 29. The
                // concatenation turns the long into text for setText.
                mBinding.textViewCounter.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // This also runs when the countdown started at launch ends, so the link ends up
                // enabled whatever state the layout gave it.
                mBinding.textResend.setEnabled(true);
                mBinding.textResend.setTextColor(getResources().getColor(R.color.colorPrimary));
                mBinding.textViewCounter.setVisibility(View.INVISIBLE);
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        // The countdown writes into this screen's views, so it ends with the screen.
        counter.cancel();
        super.onDestroy();
    }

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
