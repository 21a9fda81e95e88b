/*
 * Holds the password rules and the change-password request for the new-password screen: two pure
 * checks used by the activity's listeners and submit path, and a network call whose result is
 * published through mutableLivePassword.
 */
package com.w3e.core.newsapp.ui.newpassword;

import android.arch.lifecycle.MutableLiveData;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.response.SignUpResponse;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewPasswordViewModel extends BaseRxViewModel {

    /**
     * Package-private so the activity can observe it; it receives the server response on success
     * and null on failure.
     */
    MutableLiveData<SignUpResponse> mutableLivePassword = new MutableLiveData<>();

    public boolean passwordValidity(String password) {
        // Both bounds are inclusive and come from Constants.DefaultValue; password must be
        // non-null.
        return password.length() >= Constants.DefaultValue.MINIMUM_CHARACTER && password.length() <= Constants.DefaultValue.MAXIMUM_TEXT_LIMIT;
    }

    public boolean isConfirmPasswordMatch(String password, String confirmPassword) {
        // Exact, case-sensitive comparison; password must be non-null, while a null
        // confirmPassword simply gives false.
        return password.equals(confirmPassword);
    }

    public void changePassword(String email, String validCode, String newPassword) {
        // The request runs on the io scheduler and its result is handled on the main thread; the
        // subscription is added to the base class's composite disposable.
        getCompositeDisposable().add(NetworkUtil.getUpdatePasswordResponse(email, validCode, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        mutableLivePassword.postValue(response);
                        Toaster.showShort(response.message);
                    }
                }, throwable -> {
                    Toaster.showShort(throwable.getMessage());
                    // Posting null on error lets the activity's observer stop its loader even
                    // though no response arrived.
                    mutableLivePassword.postValue(null);
                }));
    }
}
