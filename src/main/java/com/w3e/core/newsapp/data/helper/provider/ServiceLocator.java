/*
 * A process-wide locator that hands out ViewModel instances for each screen. getInstance creates
 * the locator lazily on first use and returns the same object afterwards. Every getter calls a
 * no-argument constructor and returns a brand-new ViewModel, so this class caches nothing but
 * itself. Two calls to the same getter give two unrelated objects with no state shared through
 * this class. Callers that need one ViewModel to survive must keep the reference themselves.
 */
package com.w3e.core.newsapp.data.helper.provider;

import com.w3e.core.newsapp.ui.category.CategoryViewModel;
import com.w3e.core.newsapp.ui.categorynews.CategoryNewsViewModel;
import com.w3e.core.newsapp.ui.codesend.CodeViewModel;
import com.w3e.core.newsapp.ui.comment.CommentViewModel;
import com.w3e.core.newsapp.ui.home.HomeViewModel;
import com.w3e.core.newsapp.ui.login.LogInViewModel;
import com.w3e.core.newsapp.ui.newpassword.NewPasswordViewModel;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsViewModel;
import com.w3e.core.newsapp.ui.profile.ProfileViewModel;
import com.w3e.core.newsapp.ui.recentread.UserRecentReadViewModel;
import com.w3e.core.newsapp.ui.search.SearchViewModel;
import com.w3e.core.newsapp.ui.singlecategory.SingleCategoryViewModel;
import com.w3e.core.newsapp.ui.splash.SplashViewModel;
import com.w3e.core.newsapp.ui.worldnews.WorldNewsViewModel;

public class ServiceLocator {
    /**
     * The only state here is this reference. It stays null until the first getInstance call.
     */
    private static ServiceLocator serviceLocator;

    /**
     * The first call sees null and constructs the locator. Each later call skips the branch and
     * returns that stored object.
     */
    public static ServiceLocator getInstance() {
        if (serviceLocator == null) {
            serviceLocator = new ServiceLocator();
        }

        return serviceLocator;
    }

    /**
     * Each call builds a new SplashViewModel; calling twice yields two distinct instances.
     */
    public SplashViewModel getSplashViewModel() {
        return new SplashViewModel();
    }

    public NewsDetailsViewModel getNewsDetailsViewModel() {
        return new NewsDetailsViewModel();
    }

    public CommentViewModel getCommentViewModel() {
        return new CommentViewModel();
    }

    public ProfileViewModel getProfileViewModel() {
        return new ProfileViewModel();
    }


    public HomeViewModel getHomeViewModel() {
        return new HomeViewModel();
    }

    public LogInViewModel getLogInViewModel() {
        return new LogInViewModel();
    }

    public CodeViewModel getCodeViewModel() {
        return new CodeViewModel();
    }

    public NewPasswordViewModel getNewPasswordViewModel() {
        return new NewPasswordViewModel();
    }

    public CategoryViewModel getCategoryViewModel() {
        return new CategoryViewModel();
    }

    public WorldNewsViewModel getWorldNewsViewModel() {
        return new WorldNewsViewModel();
    }

    public CategoryNewsViewModel getCategoryNewsViewModel() {
        return new CategoryNewsViewModel();
    }

    public SingleCategoryViewModel getSingleCategoryViewModel() {
        return new SingleCategoryViewModel();
    }

    public SearchViewModel getSearchViewModel() {
        return new SearchViewModel();
    }

    /**
     * Like the other getters, this one constructs a new instance every time instead of returning a
     * cached one.
     */
    public UserRecentReadViewModel getUserRecentReadViewModel() {
        return new UserRecentReadViewModel();
    }

}
