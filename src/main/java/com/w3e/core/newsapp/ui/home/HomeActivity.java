/*
 * Home screen: reads the cached main news response from SharedPref, builds one tab per category
 * with a matching pager of fragments, and sets up a navigation drawer whose header and items
 * follow the signed-in state. startUI fixes the order: binding and view model first, then fonts,
 * drawer views, pager, the ad and settings fetches, and finally the user-data observer with a
 * first read. The view model's LiveData drives the drawer text and isLogin, and onResume reads
 * user data again. Selecting a tab restyles it and stores that category's JSON in SharedPref.
 */
package com.w3e.core.newsapp.ui.home;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.data.helper.local.models.UserDataModel;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.response.MainNewsResponse;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ActivityHomeBinding;
import com.w3e.core.newsapp.ui.aboutus.AboutUsActivity;
import com.w3e.core.newsapp.ui.category.CategoryActivity;
import com.w3e.core.newsapp.ui.login.LogInActivity;
import com.w3e.core.newsapp.ui.profile.ProfileActivity;
import com.w3e.core.newsapp.ui.search.SearchActivity;
import com.w3e.core.newsapp.ui.settings.SettingsActivity;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.application.ui.base.BaseToolBar;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.List;

public class HomeActivity extends BaseActivity {
    /**
     * Request code used for both the login and the search screens; onActivityResult only forwards
     * results to super.
     */
    private static final int LOGIN_REQUEST = 111;
    private ActivityHomeBinding mBinding;
    private TextView textViewDiscover, textViewCategory, textViewSettings, textViewabout, textViewLogout;
    private HomeViewModel mViewModel;
    /**
     * Mirrors the last emitted user data: true when the stored user id was non-empty. It picks
     * profile or login in the header click handler and is passed to the logout dialog.
     */
    private boolean isLogin;

    private MainNewsResponse newsResponse;
    /**
     * Set only when the cached response has a non-empty category list; otherwise it stays null and
     * is handed as null to the pager adapter.
     */
    private List<CategoryModel> categoryModelList;
    private Typeface faceBold, faceRegular;
    private View headerView;

    public BaseToolBar mToolbar;


    @Override
    protected void startUI() {
        mBinding = (ActivityHomeBinding) getViewDataBinding();

        mViewModel = getViewModel();

        mToolbar = findViewById(getToolbarId());
        setTitle(R.string.text_latest_news);

        // A null or empty string makes fromJson return null, and setViewPager then adds no tabs.
        String mainJsonRes = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.MAIN_RESPONSE);
        newsResponse = new Gson().fromJson(mainJsonRes, MainNewsResponse.class);

        // set font style type
        faceBold = Typeface.createFromAsset(getAssets(), "fonts/montserrat_bold.otf");
        faceRegular = Typeface.createFromAsset(getAssets(), "fonts/montserrat_regular.otf");

        // Must run before userDataObserver, because the observer writes to textViewLogout, which
        // is looked up here.
        setDrawerInfo();

        // Styles tabs with faceBold and faceRegular, so the fonts must already be loaded.
        setViewPager();

        //Get the admob credentials
        mViewModel.getAdmobCredential(this);

        //get the settings credential
        mViewModel.getSettingsCredential(this);

        //user data observer to get user data
        userDataObserver();
        // The observer was registered just above, so this first value reaches it.
        mViewModel.getUserData(this);

    }


    /**
     * User data observer
     */
    public void userDataObserver() {
        // Runs on every emission, from startUI, onResume and logout. An empty id counts as signed
        // out: the username is replaced by "Login" on the emitted model for the header only, and
        // the last drawer item switches to the login label.
        mViewModel.userDataModel.observe(this, userDataModel -> {
            if (!userDataModel.getId().isEmpty()) {
                Log.d("checkusersignin", "userDataObserver: sign in success");
                textViewLogout.setText(getResources().getString(R.string.logout));
                isLogin = true;
                initNavigationMenu(userDataModel);
            } else {
                Log.d("checkusersignin", "not signed in");
                userDataModel.setUsername("Login");
                initNavigationMenu(userDataModel);
                textViewLogout.setText(getResources().getString(R.string.login));
                isLogin = false;
            }
        });
    }

    /**
     * Initialize Navigation bar
     *
     * @param userDataModel
     */
    public void initNavigationMenu(UserDataModel userDataModel) {
        // The header text comes from the emitted model, but the profile picture comes from
        // SharedPref rather than the model's image field.
        mBinding.drawerHeader.textViewName.setText(userDataModel.getUsername());
        mBinding.drawerHeader.textViewEmail.setText(userDataModel.getEmail());
        String profileImage = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.PROFILE_IMAGE);
        // Loaded only for a non-empty stored file name; with no else branch, a picture already
        // shown is left in place.
        if (!profileImage.equals("")) {
            Glide.with(this).setDefaultRequestOptions(Constants.DefaultRequestOption())
                    .load("https://media.example/public/uploads/thumb/" + profileImage)
                    .into(mBinding.drawerHeader.imageViewProfile);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for any item, so the menu event is consumed whether or not it was the
        // search action.
        if (item.getItemId() == R.id.action_search) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivityForResult(intent, LOGIN_REQUEST);
        }
        return true;
    }

    private void setDrawerInfo() {
        // Making navigation drawer
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close) {
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
            }

            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };

        // Setting the actionbarToggle to drawer layout
        mBinding.drawerLayout.addDrawerListener(toggle);

        // calling sync state is necessary or else your hamburger icon wont show up
        toggle.syncState();

        headerView = mBinding.navigationView.inflateHeaderView(R.layout.layout_navigation_header);

        // The header opens the profile when signed in; otherwise it opens login for a result and
        // closes the drawer.
        headerView.setOnClickListener((v) -> {
            if (isLogin) {
                startActivity(new Intent(this, ProfileActivity.class));
            } else {
                // onActivityResult only forwards to super, so the new login state arrives through
                // onResume's getUserData.
                startActivityForResult(new Intent(this, LogInActivity.class), LOGIN_REQUEST);
                mBinding.drawerLayout.closeDrawers();
            }
        });

        // Items are found in the navigation view by id; the onClick switch below uses these same
        // ids.
        textViewDiscover = mBinding.navigationView.findViewById(R.id.text_view_item_1);
        textViewCategory = mBinding.navigationView.findViewById(R.id.text_view_item_2);
        textViewSettings = mBinding.navigationView.findViewById(R.id.text_view_item_3);
        textViewabout = mBinding.navigationView.findViewById(R.id.text_view_item_4);
        textViewLogout = mBinding.navigationView.findViewById(R.id.text_view_item_5);

        setClickListener(textViewabout,
                textViewCategory,
                textViewDiscover,
                textViewLogout,
                textViewSettings
        );

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Unmatched ids fall through, but the drawer still closes after the switch.
        switch (v.getId()) {
            case R.id.text_view_item_1:
                mBinding.viewPager.setCurrentItem(0);
                break;
            case R.id.text_view_item_2:
                startActivity(new Intent(this, CategoryActivity.class));
                break;
            case R.id.text_view_item_3:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case R.id.text_view_item_4:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.text_view_item_5:
                // Chooses by the label the observer set, compared with the literal "Logout", not
                // by isLogin; the dialog also receives isLogin.
                if (textViewLogout.getText().toString().equals("Logout")) {
                    Utility.showLogoutAlertDialog(this, mViewModel, isLogin);
                } else {
                    startActivity(new Intent(this, LogInActivity.class));
                }
                break;
        }
        mBinding.drawerLayout.closeDrawers();
    }

    private void setViewPager() {

        //remove the old tab
        mBinding.tabLayout.removeAllTabs();

        //set all title
        if (newsResponse != null && newsResponse.newsModel != null) {
            // Tabs are added in list order, so tab i shows categoryModelList.get(i).title, and
            // HomeViewPagerAdapter relies on that index match.
            if (!newsResponse.newsModel.categoryList.isEmpty()) {
                categoryModelList = newsResponse.newsModel.categoryList;
                for (CategoryModel model : newsResponse.newsModel.categoryList) {
                    mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(model.title));
                }
            }
        }

        mBinding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Each tab gets a TextView custom view so size and font can be set. Tab 0 starts bold at
        // 16 because TabLayout selects the first tab added, and the rest start regular at 14.
        for (int i = 0; i < mBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tv = new TextView(this);
                tab.setCustomView(tv);
                // Layout params exist only after setCustomView attaches the view to the tab, so
                // these lines must follow it.
                tv.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                tv.setText(tab.getText());
                if (i == 0) {
                    setValue(tv, 16, faceBold);
                } else {
                    setValue(tv, 14, faceRegular);
                }
            }
        }


        //set all tab
        final HomeViewPagerAdapter adapter = new HomeViewPagerAdapter(this, getSupportFragmentManager(), mBinding.tabLayout.getTabCount(), categoryModelList);
        // Page count equals tab count: for example, 6 categories give 6 tabs and 6 pages.
        mBinding.viewPager.setAdapter(adapter);

        // Guarded because the list stays null without categories. The limit size-1 keeps every
        // page alive: with 5 categories the limit is 4, so even from either end all 4 other pages
        // stay loaded.
        if (categoryModelList != null) {
            //set off screen page limit
            mBinding.viewPager.setOffscreenPageLimit(categoryModelList.size() - 1);
        }

        //keep view pager and tabs in sync
        mBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mBinding.tabLayout));
        // Added after the tabs exist and tab 0 is already selected, so the first selection never
        // reaches this listener, and tab 0's bold style comes from the loop above.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Together with the page-change listener above, this keeps tabs and pages in step
                // in both directions.
                mBinding.viewPager.setCurrentItem(tab.getPosition());

                //get the clicked tab name
                String title = tab.getText().toString();

                // Persists the chosen category, matched by its title.
                saveDataToSharedPref(title);

                // TabLayout's first child holds one view per tab. The TextView custom view set
                // earlier is among that tab view's children, so it is found by type and made bold
                // at 16.
                ViewGroup vg = (ViewGroup) mBinding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();

                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        setValue(((TextView) tabViewChild), 16, faceBold);

                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Same lookup as onTabSelected; it restores the unselected style, regular at 14.
                ViewGroup vg = (ViewGroup) mBinding.tabLayout.getChildAt(0);
                ViewGroup vgTab = (ViewGroup) vg.getChildAt(tab.getPosition());
                int tabChildCount = vgTab.getChildCount();
                for (int i = 0; i < tabChildCount; i++) {
                    View tabViewChild = vgTab.getChildAt(i);
                    if (tabViewChild instanceof TextView) {
                        setValue(((TextView) tabViewChild), 14, faceRegular);

                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Save data to shared preference
     *
     * @param title
     */
    private void saveDataToSharedPref(String title) {

        // Every model whose title equals the tab text is written under the same key, so with
        // duplicate titles the last match wins, and no match writes nothing.
        if (!categoryModelList.isEmpty()) {
            for (CategoryModel model : categoryModelList) {
                if (title.equals(model.title)) {
                    String modelJson = new Gson().toJson(model);
                    SharedPref.getSharedPref(this).write(Constants.PreferenceKey.CATEGORY_MODEL, modelJson);
                }
            }
        }
    }


    /**
     * setTextSize takes sp, and the colour is always deep_blue, so selection shows only through
     * size and weight.
     */
    public void setValue(TextView tv, int size, Typeface typeface) {
        tv.setTextSize(size);
        tv.setTextColor(getResources().getColor(R.color.deep_blue));
        tv.setTypeface(typeface);
    }

    /**
     * The factory ignores modelClass and returns the ServiceLocator's HomeViewModel.
     * ViewModelProviders calls it only when no HomeViewModel is stored for this activity, so the
     * same instance survives configuration changes.
     */
    private HomeViewModel getViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getHomeViewModel();
            }
        };

        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading again here lets a login or logout done in another screen update the drawer and
        // isLogin.
        mViewModel.getUserData(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }
}
