/*
 * Backs the home screen. It fetches ad and settings config on the io scheduler, handles results on
 * the main thread and writes them into SharedPref. The ad config then drives a repeating
 * interstitial timer. User data is read from SharedPref into both currentUser and the observed
 * LiveData. logout depends on currentUser, so getUserData must run first. It branches on the
 * stored registration type, clears stored data, reads user data again so observers see the
 * signed-out state, and opens the login screen. The timer, prepareAd and the interstitial share
 * mInterstitialAd, which each load replaces.
 */
package com.w3e.core.newsapp.ui.home;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.SharedPrefUtil;
import com.w3e.core.newsapp.data.helper.local.models.UserDataModel;
import com.w3e.core.newsapp.data.helper.provider.response.AdMobResponse;
import com.w3e.core.newsapp.data.helper.provider.response.SettingsResponse;
import com.w3e.core.newsapp.data.util.GoogleServiceUtil;
import com.w3e.core.newsapp.data.util.Loader;
import com.w3e.core.newsapp.data.util.NetworkUtil;
import com.w3e.core.newsapp.data.util.NewsApplication;
import com.w3e.core.newsapp.ui.login.LogInActivity;
import com.lanvera.ext.strom.application.ui.base.BaseRxViewModel;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends BaseRxViewModel {

    /**
     * Observed by HomeActivity; an empty id in the emitted model means signed out.
     */
    public MutableLiveData<UserDataModel> userDataModel = new MutableLiveData<>();
    /**
     * Snapshot from the last getUserData call; logout reads its type.
     */
    private UserDataModel currentUser;
    private Loader mLoader;
    /**
     * Replaced by each prepareAd call, so the timer always checks the most recent load.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The interstitial timer. Home asks for the ad credentials each time it is created, and each
     * answer replaces the timer the one before started.
     */
    private ScheduledExecutorService scheduler;


    /**
     * Get Admob credential
     *
     * @param activity
     */
    public void getAdmobCredential(Activity activity) {
        // Runs on the io thread and delivers on the main thread. Only a non-null response with
        // statusCode 200 is saved; errors show the throwable's message as a long toast, and other
        // responses are ignored.
        getCompositeDisposable().add(NetworkUtil.getAdMobResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response != null) {
                                if (response.statusCode == 200) {
                                    saveData(response, activity);
                                }

                            }

                        }, throwable -> Toaster.showLong(throwable.getMessage())
                ));

    }

    /**
     * Get the settings credential
     *
     * @param activity
     */
    public void getSettingsCredential(Activity activity) {
        // Same flow as the ad fetch: only statusCode 200 reaches saveSettingsData.
        getCompositeDisposable().add(NetworkUtil.getSettingsResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (response != null) {
                                if (response.statusCode == 200) {
                                    saveSettingsData(response, activity);
                                }

                            }

                        }, throwable -> Toaster.showLong(throwable.getMessage())
                ));


    }

    /**
     * Save the settings data
     *
     * @param response
     * @param activity
     */
    private void saveSettingsData(SettingsResponse response, Activity activity) {

        // Stores tax, currency name and currency font for reading elsewhere.
        SharedPref.getSharedPref(activity).write(Constants.PreferenceKey.TAX, response.settingsModel.tax);
        SharedPref.getSharedPref(activity).write(Constants.PreferenceKey.CURRENCY, response.settingsModel.currencyName);
        SharedPref.getSharedPref(activity).write(Constants.PreferenceKey.CURRENCY_FONT, response.settingsModel.currencyFont);

    }


    /**
     * Save admob data in shared Preference
     *
     * @param response
     * @param activity
     */
    private void saveData(AdMobResponse response, Activity activity) {
        //save admob data to shared preference
        final Context mContext = NewsApplication.getContext();
        // All six values are written before setInterstitialApp runs, because it reads status, app
        // id and unit id back from SharedPref.
        SharedPref.getSharedPref(mContext).write(Constants.AdMobCredential.BANNER_STATUS, response.adMobModel.bannerStatus);
        SharedPref.getSharedPref(mContext).write(Constants.AdMobCredential.BANNER_APP_ID, response.adMobModel.bannerId);
        SharedPref.getSharedPref(mContext).write(Constants.AdMobCredential.BANNER_UNIT_ID, response.adMobModel.bannerUnitId);
        SharedPref.getSharedPref(mContext).write(Constants.AdMobCredential.INTERSTITIAL_STATUS, response.adMobModel.interstitialStatus);
        SharedPref.getSharedPref(mContext).write(Constants.AdMobCredential.INTERSTITIAL_APP_ID, response.adMobModel.interstitialId);
        SharedPref.getSharedPref(mContext).write(Constants.AdMobCredential.INTERSTITIAL_UNIT_ID, response.adMobModel.interstitialUnitId);

        setInterstitialApp(activity);

    }

    /**
     * Logout from application
     *
     * @param context
     * @param isLogin
     */
    public void logout(Context context, boolean isLogin) {

        // A new loader is made on each call, but only the Facebook path with a live token shows
        // it.
        mLoader = new Loader(context);
        // Not signed in: only the login screen opens, and nothing is cleared.
        if (!isLogin) {
            ((AppCompatActivity) context).startActivity(new Intent(context, LogInActivity.class));
        } else {
            // The stored type is parsed as an int and matched against three registration
            // constants; any other number does nothing, and non-numeric text makes parseInt throw
            // NumberFormatException.
            String userType = currentUser.getType();

            // Google: sign out of the Google service, clear stored data, emit the now empty user
            // so the drawer shows signed out, then open login.
            if (Integer.parseInt(userType) == Constants.RegistrationType.GOOGLE_SIGN_UP) {
                GoogleServiceUtil.getInstance().logout();
                SharedPrefUtil.init(context);
                SharedPrefUtil.clear();
                getUserData(context);

                ((AppCompatActivity) context).startActivity(new Intent(context, LogInActivity.class));

            } else if (Integer.parseInt(userType) == Constants.RegistrationType.FACEBOOK_SIGN_UP) {
                // With no Facebook token there is nothing to revoke, so local data is cleared and
                // the method returns before the loader is shown.
                if (AccessToken.getCurrentAccessToken() == null) {
                    SharedPrefUtil.init(context);
                    SharedPrefUtil.clear();
                    getUserData(context);

                    ((AppCompatActivity) context).startActivity(new Intent(context, LogInActivity.class));
                    return;
                }

                mLoader.show();

                // A DELETE on /me/permissions revokes the app's Facebook permissions. The callback
                // does not check the response, so local logout, loader stop and login screen
                // follow either way.
                new GraphRequest(AccessToken.getCurrentAccessToken(),
                        "/me/permissions/",
                        null,
                        HttpMethod.DELETE,
                        response -> {
                            LoginManager.getInstance().logOut();
                            SharedPrefUtil.init(context);
                            SharedPrefUtil.clear();

                            getUserData(context);
                            mLoader.stopLoader();
                            ((AppCompatActivity) context).startActivity(new Intent(context, LogInActivity.class));

                        }).executeAsync();


            } else if (Integer.parseInt(userType) == Constants.RegistrationType.MANUAL_SIGN_UP) {
                // Manual sign-up only needs local data cleared.
                SharedPrefUtil.init(context);
                SharedPrefUtil.clear();
                getUserData(context);

                ((AppCompatActivity) context).startActivity(new Intent(context, LogInActivity.class));
            }
        }

    }

    /**
     * Get current user information
     *
     * @param context
     */
    public void getUserData(Context context) {

        // Each field comes from SharedPref, so after a clear the model carries whatever read
        // returns for missing keys.
        UserDataModel model = new UserDataModel();
        model.setUsername(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_NAME));
        model.setId(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID));
        model.setEmail(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.EMAIL));
        model.setUserImageUrl(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.PROFILE_IMAGE));
        model.setType(SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_TYPE));

        // Updated at once, while observers get the model later, after this call returns.
        currentUser = model;

        // Handler() uses the calling thread's looper, and postValue then hands the value to the
        // main thread.
        new Handler().post(() -> userDataModel.postValue(model));
    }

    /**
     * Set up the interstitial admob and show it periodically
     *
     * @param activity
     */
    private void setInterstitialApp(Activity activity) {
        // Read back from SharedPref, where saveData just stored them.
        String status = SharedPref.getSharedPref(activity).read(Constants.AdMobCredential.INTERSTITIAL_STATUS);
        String appId = SharedPref.getSharedPref(activity).read(Constants.AdMobCredential.INTERSTITIAL_APP_ID);

        // Setup happens only when the status equals STATUS_ON.
        if (status.equals(Constants.AdMobCredential.STATUS_ON) && appId != null) {
            try {
                // Puts the app id into the application's metadata bundle under the Mobile Ads
                // application-id key; if the package is not found, the stack trace is printed and
                // setup goes on.
                ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                bundle.putString("com.google.android.gms.ads.APPLICATION_ID", appId);
            } catch (PackageManager.NameNotFoundException e) {
                // if we can't find it in the manifest, just leave the field as is
                e.printStackTrace();
            }

            MobileAds.initialize(activity, appId);

            // Starts loading the first ad now, so it can be ready by the first tick.
            prepareAd(activity);

            if (scheduler != null) {
                // shutdownNow cancels the earlier schedule, so only one timer runs per view model.
                scheduler.shutdownNow();
            }
            scheduler = Executors.newSingleThreadScheduledExecutor();
            // First tick after 5 minutes, then every 10: at 5, 15, 25 minutes and so on. Each tick
            // runs on the scheduler thread and hands the work to the activity's UI thread.
            scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Shows only a fully loaded ad. Either way prepareAd then starts a
                            // fresh load, so an ad that is still loading is replaced by a new
                            // request.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                Log.d("TAG", " Interstitial not loaded");
                            }

                            prepareAd(activity);
                        }
                    });
                }
            }, 5, 10, TimeUnit.MINUTES);


        }

    }

    /**
     * Creates a new InterstitialAd with the stored unit id. Loading is asynchronous, so isLoaded
     * stays false until it finishes.
     */
    private void prepareAd(Activity activity) {
        String unitId = SharedPref.getSharedPref(activity).read(Constants.AdMobCredential.INTERSTITIAL_UNIT_ID);
        mInterstitialAd = new InterstitialAd(activity);

        mInterstitialAd.setAdUnitId(unitId);

        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstitialAd.loadAd(adRequest);

    }

    @Override
    protected void onCleared() {
        // Home is gone for good: its timer stops with it.
        if (scheduler != null) {
            // Stops future ticks; a run already posted to the UI thread can still execute.
            scheduler.shutdownNow();
        }
        super.onCleared();
    }
}
