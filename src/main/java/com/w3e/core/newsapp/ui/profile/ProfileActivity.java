/*
 * Shows the signed-in user's profile: an avatar, name and email in a header, plus two tabs, liked
 * and saved, paged through a ViewPager. startUI wires things in order: first the stored avatar,
 * then the tabs, the click listener and both LiveData observers. Only then does it ask
 * ProfileViewModel for user data, so the observers see the result. Tapping the avatar requests
 * storage and camera permissions and then hands image picking to the view model; camera and
 * gallery results return through onActivityResult and are routed by request code. A newly set
 * image URL is stored in shared preferences so the next launch shows it.
 */
package com.w3e.core.newsapp.ui.profile;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.ProfileImageModel;
import com.w3e.core.newsapp.data.helper.local.models.UserDataModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.util.UIHelper;
import com.w3e.core.newsapp.databinding.ActivityProfileBinding;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.util.helper.PermissionUtil;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

public class ProfileActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to route camera results to onCaptureImageResult and
     * gallery results to onSelectFromGalleryResult.
     */
    public static final int REQUEST_CAMERA = 1;
    public static final int SELECT_FILE = 2;

    /**
     * Loaded in startUI before initTabLayout, which needs them to style the tab labels; bold marks
     * the selected tab and regular the others.
     */
    private Typeface faceRegular;
    private Typeface faceBold;

    private ActivityProfileBinding mBinding;
    private ProfileViewModel mViewModel;
    private String profileImageUri;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }


    @Override
    protected void startUI() {
        mBinding = (ActivityProfileBinding) getViewDataBinding();
        // Obtained through the custom factory in getViewModel below.
        mViewModel = getViewModel();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle(getString(R.string.profile));

        profileImageUri = "";

        // Shows the avatar stored from an earlier upload; an empty stored value skips the load and
        // leaves the view as it is.
        String profile_show_url = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.PROFILE_IMAGE);
        if (!profile_show_url.equals("")) {
            Glide.with(this)
                    .setDefaultRequestOptions(Constants.DefaultRequestOption())
                    .asDrawable()
                    .load("https://theme1.news.example/newstoday/public/uploads/thumb/" + profile_show_url)
                    .into(mBinding.imageViewProfile);
        }


        // Tabs are added before initTabLayout, which gives each existing tab a styled label and
        // sizes the pager adapter by the tab count, here two.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.liked));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.saved));
        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The fonts must be loaded before initTabLayout, because setValue uses them right away.
        faceBold = Typeface.createFromAsset(this.getAssets(), "fonts/montserrat_bold.otf");
        faceRegular = Typeface.createFromAsset(this.getAssets(), "fonts/montserrat_regular.otf");
        initTabLayout();

        setClickListener(mBinding.imageViewProfile);

        // Observers are registered before getUserData so the first user value is handled.
        observeData();
        userDataObserver();

        mViewModel.getUserData(this);

    }

    /**
     * An empty user id is treated as not signed in and only logged; any other id fills the header
     * with that user's data.
     */
    public void userDataObserver(){
        mViewModel.userDataModel.observe(this,user->{
            if(!user.getId().isEmpty()){
                Log.d("checkusersignin", "userDataObserver: sign in success");
                initNavigationMenu(user);
            }else{
                Log.d("checkusersignin", "not signed in");
            }
        });
    }

    private void initNavigationMenu(UserDataModel userData) {

        mBinding.textViewName.setText(userData.getUsername());
        mBinding.textViewEmail.setText(userData.getEmail());

        // A non-empty user image is loaded into the same ImageView as the stored avatar from
        // startUI and replaces it; an empty one leaves the view unchanged.
        String showUrl = userData.getUserImageUrl();
        if (!showUrl.isEmpty()) {
            Glide.with(this)
                    .setDefaultRequestOptions(Constants.DefaultRequestOption())
                    .load("https://theme1.news.example/newstoday/public/uploads/thumb/" + showUrl)
                    .into(mBinding.imageViewProfile);
        }

    }

    private void observeData() {
        mViewModel.profileLiveData.observe(this, new Observer<ProfileImageModel>() {
            @Override
            public void onChanged(@Nullable ProfileImageModel imageModel) {

                // A null model is ignored.
                if (imageModel != null) {

                    // Writing the URL to PROFILE_IMAGE is what lets startUI show this avatar on
                    // the next launch.
                    SharedPref.getSharedPref(ProfileActivity.this).write(Constants.PreferenceKey.PROFILE_IMAGE, imageModel.imageUrl);
                    UIHelper.setThumbImageUriInView(mBinding.imageViewProfile, imageModel.imageUrl);

                }
            }
        });
    }


    /**
     * Replaces each tab's label with a styled TextView, links the tabs and the ViewPager in both
     * directions and restyles labels whenever the selection changes.
     */
    private void initTabLayout() {

        TabLayout.Tab tab;
        TextView customView;
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                customView = new TextView(this);
                // setCustomView must come before getLayoutParams, because the TextView gets layout
                // params only once it is added to the tab's view; before that they would be null.
                tab.setCustomView(customView);
                customView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                customView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                customView.setText(tab.getText());


                // Tab 0 starts bold at 16 to match the selected style, because TabLayout selects
                // the first added tab; the others start regular at 14.
                if(i==0){
                    setValue(customView,16,faceBold);

                }else{
                    setValue(customView,14,faceRegular);
                }
            }
        }

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, mBinding.tabLayout.getTabCount());
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        // Swipes update the selected tab through this listener, and tab clicks move the pager in
        // onTabSelected, so both stay in step.
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));


        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());

                // Takes child 0 of the TabLayout as the row of tab views and uses the tab's
                // position to index into it, then restyles any TextView found inside.
                ViewGroup vg = (ViewGroup)mBinding.tabLayout.getChildAt(0);
                ViewGroup tabViewChild = (ViewGroup)vg.getChildAt(tab.getPosition());
                int tabChildCount = tabViewChild.getChildCount();
                for ( int i = 0; i < tabChildCount; i++ ) {
                    View tabViewChildChind = tabViewChild.getChildAt( i );
                    if ( tabViewChildChind instanceof TextView ) {
                        setValue((TextView) tabViewChildChind, 16, faceBold);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Same lookup as in onTabSelected, but resets the label to regular at 14.
                ViewGroup vg = (ViewGroup)mBinding.tabLayout.getChildAt(0);
                ViewGroup tabViewChild = (ViewGroup)vg.getChildAt(tab.getPosition());
                int tabChildCount = tabViewChild.getChildCount();
                for ( int i = 0; i < tabChildCount; i++ ) {
                    View tabViewChildChind = tabViewChild.getChildAt( i );
                    if ( tabViewChildChind instanceof TextView ) {
                        setValue((TextView) tabViewChildChind, 14, faceRegular);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }// END initTabLayout()


    /**
     * Applies the shared label style; setTextSize reads the size in sp, and the color is always
     * white.
     */
    public void setValue(TextView textView, int size, Typeface typeface) {

        textView.setTextSize(size);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTypeface(typeface);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.image_view_profile:

                // Request code 3 links this call to onRequestPermissionsResult; when the call
                // returns true, selectImage runs here without waiting for that callback.
                if (PermissionUtil.on(this).request(3,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA})) {

                    mViewModel.selectImage(this);
                }
                break;

        }
    }

    private ProfileViewModel getViewModel() {

        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The requested class is ignored and the ServiceLocator's instance is returned.
                // ViewModelProviders keeps it in this activity's store, so the factory runs only
                // when none is stored yet.
                return (T) ServiceLocator.getInstance().getProfileViewModel();
            }
        }).get(ProfileViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 3) {
            // All three permissions, in the requested order of storage read, storage write and
            // camera, must be granted before image selection starts; any denial shows a toast.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

                mViewModel.selectImage(this);

            } else {
                Toaster.showShort(getString(R.string.permission_denied));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK are ignored, as are request codes other than SELECT_FILE
        // and REQUEST_CAMERA.
        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_FILE) {
                mViewModel.onSelectFromGalleryResult(data, this);

            } else if (requestCode == REQUEST_CAMERA) {
                mViewModel.onCaptureImageResult(data, this);
            }
        }
    }
}
