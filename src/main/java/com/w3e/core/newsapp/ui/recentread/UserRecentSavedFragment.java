/*
 * Shows the signed-in user's saved news in a vertical list, with the same rows and save-toggle
 * handling as the liked list. startUI wires the binding, view model and adapter, requests the
 * saved items, registers the toggle handler, and finally observes savedByUserLiveData, which
 * refills the adapter or shows the empty image. A toggle reaches the view model only when a stored
 * user id exists; otherwise a sign-in dialog appears. Tapping a row opens a native or web-view
 * detail screen, depending on the item's description type.
 */
package com.w3e.core.newsapp.ui.recentread;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;
import com.w3e.core.newsapp.data.helper.provider.likebyuser.LikedByUser;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.FragmentRecentSavedBinding;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsActivity;
import com.w3e.core.newsapp.ui.newsdetails.NewsDetailsWebviewActivity;
import com.lanvera.ext.strom.application.ui.base.BaseFragment;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.List;

public class UserRecentSavedFragment extends BaseFragment implements ItemClickListener<Datum> {

    private UserRecentReadViewModel mViewModel;
    private FragmentRecentSavedBinding mBinding;
    private RecentReadAdapter mAdapter;
    private List<Datum> lists;
    private OnSavedClick onSavedClick;

    /**
     * Has the same shape as RecentReadAdapter.OnSavedClick, taking a news id and the saved flag.
     * startUI registers the adapter's own interface, not this one.
     */
    public interface OnSavedClick {
        void onClick(String newsId, Boolean isSaved);

    }

    private int typeInstance;

    public void setFragmentType(int type) {
        typeInstance = type;
    }

    /**
     * Observation is set up last. The response is posted asynchronously on the main thread, and
     * LiveData delivers its latest value to a newly attached active observer, so requesting first
     * does not lose the result.
     */
    @Override
    protected void startUI() {
        mBinding = (FragmentRecentSavedBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mAdapter = new RecentReadAdapter(getActivity());
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mAdapter.setItemClickListener(this);
        mViewModel.savedByUser();
        mAdapter.setOnSavedClick(new RecentReadAdapter.OnSavedClick() {
            @Override
            public void onClick(String newsId, Boolean isSaved) {
                // The id is read on every toggle, so a sign-in made since the screen opened takes
                // effect. An empty id counts as signed out and leads only to the sign-in dialog.
                String userId = SharedPref.getSharedPref(getActivity()).read(Constants.PreferenceKey.USER_ID);
                if(!userId.isEmpty()){
                    // True calls saveNews and false calls removeThisSavedNews; both report through
                    // addRemoveSavedLiveData rather than savedByUserLiveData.
                    if(isSaved){
                        mViewModel.saveNews(newsId,userId);
                        Log.d("savedvalue","add value");

                    }else {
                        mViewModel.removeThisSavedNews(newsId,userId);
                        Log.d("savedvalue","remove value");
                    }
                }else {
                    Utility.showSignInAlertDialog((AppCompatActivity) getActivity(), getActivity().getResources().getString(R.string.login_promt_dialog));
                }
            }
        });
        observeData();
    }

    private void observeData() {
        mViewModel.savedByUserLiveData.observe(this, new Observer<LikedByUser>() {
            @Override
            public void onChanged(@Nullable LikedByUser response) {
                // A null value means the request failed and the view model has already shown a
                // toast; the current rows and views are kept.
                if (response != null) {
                    // Either literal message means there are no saved items, so the empty-box
                    // image is shown and the text view hidden. Any other message is treated as
                    // success.
                    if (response.getMessage().equals("Noting Found.")) {
                        mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                        mBinding.textViewEmpty.setVisibility(View.GONE);
                    }else if (response.getMessage().equals("No Item Found.")) {
                        mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                        mBinding.textViewEmpty.setVisibility(View.GONE);
                    } else {
                        List<Datum> data = response.getData();
                        if (data != null) {
                            // Clearing first makes each emission replace the rows. For example, 3
                            // items arriving after 5 show 3 rows, not 8.
                            mAdapter.clear();
                            mAdapter.addItem(data);
                        } else {
                            // A success message with a null list shows the empty state after any
                            // old rows are cleared.
                            mAdapter.clear();
                            mBinding.imageEmptyBox.setVisibility(View.VISIBLE);
                            mBinding.textViewEmpty.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * The factory runs only when this fragment's ViewModelStore lacks a UserRecentReadViewModel;
     * after that the stored instance is returned. Whether the liked and saved fragments share one
     * instance depends on what ServiceLocator returns.
     */
    private UserRecentReadViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getUserRecentReadViewModel();

            }
        }).get(UserRecentReadViewModel.class);
    }

    @Override
    public void onItemClick(View view, Datum datum) {
        Intent intent;
        // "1" selects the native details screen; every other description type goes to the web-view
        // screen.
        if (datum.getDescType().equals("1")) {
            intent = new Intent(getActivity(), NewsDetailsActivity.class);
        } else {
            intent = new Intent(getActivity(), NewsDetailsWebviewActivity.class);
        }
        // Concatenating the id with an empty string makes it a String extra under the NEWS_ID key.
        intent.putExtra(Constants.PreferenceKey.NEWS_ID, "" + datum.getId());
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent_saved;
    }

}
