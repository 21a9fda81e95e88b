/*
 * Supplies the home pager's fragments. Position 0 is always a world news page, and every other
 * position is a category news page given the title at the same index of categoryModelList plus the
 * whole list. The page count is the tab count passed in, so the tabs and the list must be in the
 * same order. FragmentPagerAdapter asks getItem only for positions whose fragment its manager does
 * not already hold.
 */
package com.w3e.core.newsapp.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.w3e.core.newsapp.data.helper.local.models.CategoryModel;
import com.w3e.core.newsapp.ui.categorynews.CategoryNewsFragment;
import com.w3e.core.newsapp.ui.worldnews.WorldNewsFragment;

import java.util.List;

public class HomeViewPagerAdapter extends FragmentPagerAdapter {
    private Context myContext;
    /**
     * Returned by getCount; HomeActivity passes its tab count.
     */
    int totalTabs;
    List<CategoryModel> categoryModelList;

    public HomeViewPagerAdapter(Context context, FragmentManager fm, int totalTabs, List<CategoryModel> categoryModelList) {
        super(fm);
        myContext = context;
        this.totalTabs = totalTabs;
        this.categoryModelList = categoryModelList;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return new WorldNewsFragment();
        } else {
            CategoryNewsFragment categoryNewsFragment = new CategoryNewsFragment();

            //get the tab title for this position
            String title = categoryModelList.get(position).title;
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            categoryNewsFragment.setArguments(bundle);

            categoryNewsFragment.addList(categoryModelList);

            return categoryNewsFragment;
        }
    }

    @Override
    public int getCount() {
        return totalTabs;
    }
}
