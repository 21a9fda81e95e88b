/*
 * Supplies the two fragments of the profile screen's pager. Position 0 is the liked-items list
 * flagged RECENTLY_READ and position 1 the saved list flagged SAVED.
 */
package com.w3e.core.newsapp.ui.profile;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.ui.recentread.UserRecentLikedFragment;
import com.w3e.core.newsapp.ui.recentread.UserRecentSavedFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private int tabCount;
    private Context context;

    public ViewPagerAdapter(FragmentManager fm, Context context, int tabCount) {
        super(fm);
        this.context = context;
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. Positions other than 0 and 1 return null, so the
        // tabCount given to the constructor must not exceed 2.
        switch (position) {
            case 0:
                UserRecentLikedFragment tab1 = new UserRecentLikedFragment();
                tab1.setFragmentType(Constants.TabIndex.RECENTLY_READ);
                return tab1;
            case 1:
                UserRecentSavedFragment tab2 = new UserRecentSavedFragment();
                tab2.setFragmentType(Constants.TabIndex.SAVED);
                return tab2;
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The caller's tabCount, not the number of cases above, sets how many pages the pager asks
        // for.
        return tabCount;
    }
}
