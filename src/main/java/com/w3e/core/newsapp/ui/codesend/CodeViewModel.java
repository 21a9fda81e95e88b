/*
 * Holds the state of the code-confirmation screen. It submits an email and code, or asks for the
 * code to be sent again, through NetworkUtil, and publishes each answer in its own LiveData for
 * the screen to observe. Both requests run on the IO scheduler and are observed on the main
 * thread. Each subscription is added to the view model's composite disposable. A failed request
 * shows the error message as a toast and posts null, so observers must treat null as a failure.
 */
package com.w3e.core.newsapp.ui.codesend;

import android.arch.lifecycle.MutableLiveData;
import android.util.Patterns;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CodeViewModel extends BaseRxViewModel {
    /**
     * Receives the answer to sendValidCode. The success branch posts only non-null answers, so a
     * null value here always comes from the error branch.
     */
    public MutableLiveData<SignUpResponse> pinLiveData = new MutableLiveData<>();
    /**
     * Package-private, so only classes in this package can observe resend answers. As with
     * pinLiveData, null marks a failed request.
     */
    MutableLiveData<SignUpResponse> resendLiveData = new MutableLiveData<>();

    /**
     * Returns true only when the whole argument matches Android's email address pattern.
     */
    public boolean emailValidity(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    public void sendValidCode(String userEmail, String code) {
        getCompositeDisposable().add(
                NetworkUtil.getSubmitCodeResponse(userEmail, code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(signUpResponse -> {
                            if (signUpResponse != null) {
                                // postValue hands the value to the main thread later. If two
                                // answers are posted before delivery, observers see only the last
                                // one.
                                pinLiveData.postValue(signUpResponse);
                                Toaster.showShort(signUpResponse.message);
                            }
                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            pinLiveData.postValue(null);
                        }));

    }

    public void resendCode(String userEmail) {
        getCompositeDisposable().add(
                NetworkUtil.getResendConfirmation(userEmail)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(signUpResponse -> {
                            if (signUpResponse != null) {
                                resendLiveData.postValue(signUpResponse);
                                Toaster.showShort(signUpResponse.message);
                            }
                        }, throwable -> {
                            Toaster.showShort(throwable.getMessage());
                            resendLiveData.postValue(null);
                        }));

    }

    /**
     * Reads the email saved under the EMAIL preference key through the application context, so no
     * activity is needed to call it.
     */
    public String getUserEmail() {
        return SharedPref.getSharedPref(NewsApplication.getContext()).read(Constants.PreferenceKey.EMAIL);
    }

}
