/*
 * Shows one news item, fetched by the id in the launching intent, along with its paged comments,
 * like, dislike and bookmark toggles, comment send, edit and delete, and an image or video
 * preview. startUI wires the listeners, asks the view model for the details and the comments, and
 * registers observers on the view model's LiveData. The details observer sets isDataLoaded, which
 * gates every tap that needs the news. Like, dislike and bookmark handlers change the details
 * value in place, so it keeps the current flags and counts without a refetch. pageno, isLoading
 * and isLoadMore are shared by the scroll listener, loadMoreComment and the comments observer to
 * page through comments. The player is built in initVideoPlayer, stopped in onPause, prepared
 * again in onResume and released in onDestroy.
 */
package com.w3e.core.newsapp.ui.newsdetails;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.provider.ServiceLocator;
import com.w3e.core.newsapp.data.helper.provider.comment.CommentOnPost;
import com.w3e.core.newsapp.data.helper.provider.response.newsdetials.NewsDetails;
import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.Reply;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Datum;
import com.w3e.core.newsapp.data.util.ProgressbarHandler;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsBinding;
import com.w3e.core.newsapp.ui.comment.CommentActivity;
import com.w3e.core.newsapp.ui.comment.ReplyDislikeListener;
import com.w3e.core.newsapp.ui.comment.ReplyLikeListener;
import com.w3e.core.newsapp.ui.comment.ReplyMenuButtonClickListener;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.Toaster;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

/**
 * Receives comment row clicks from the adapter, plus reply like and dislike callbacks that startUI
 * registers through the adapter's static setters.
 */
public class NewsDetailsActivity extends BaseActivity implements ItemClickListener<Datum>, ReplyLikeListener, ReplyDislikeListener {
    private ActivityNewsDetailsBinding mBinding;
    /**
     * Stays null until a video preview arrives, so each lifecycle method checks it first.
     */
    SimpleExoPlayer player;
    private NewsDetailsViewModel mViewModel;
    private NewsDetailsCommentAdapter mAdapter;
    private LinearLayoutManager manager;
    /**
     * Scratch values for the like and dislike handlers: counts are stored as strings, parsed into
     * these fields, stepped by one and written back.
     */
    private int likeCount;
    /**
     * Parsed from the details' comment count, then raised by one for each comment posted while the
     * list is hidden, to keep the "View N comments" label current.
     */
    private int commentCountForFurtherUse;
    private int disLikeCount;
    /**
     * Read from the layout manager when the scroll view hits bottom, to decide whether the last
     * comment is showing.
     */
    private int totalItemCount;
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int scrolltracker = 0;
    /**
     * Allows further pages. It is cleared when a comments answer fails and set again whenever page
     * 1 is requested after a comment operation.
     */
    private boolean isLoadMore = true;
    /**
     * Id of the comment being edited. Set by the edit menu action and emptied once the edit is
     * sent.
     */
    private String commentId;
    /**
     * Read from shared preferences in startUI and onResume. An empty value is treated as signed
     * out throughout.
     */
    private String userid;
    /**
     * True once the comment list has replaced the "View N comments" label; after that, comment
     * operations refetch the list.
     */
    private boolean isCommentListVisible;
    /**
     * Kept so onResume can prepare the player again with the same source after onPause stops it.
     */
    MediaSource videoSource;
    /**
     * The bookmark action, captured when the menu is inflated; setNewsDetailsToView reads it to
     * show the saved state.
     */
    private MenuItem menuItem;
    private boolean isLastPage;
    private boolean isLoading;
    /**
     * Last comment page requested, counting from 1. loadMoreComment increments it; comment
     * operations reset it.
     */
    int pageno = 1;
    /**
     * Set when a further page is requested so the timer that follows the answer skips its
     * auto-scroll once and clears the flag.
     */
    private boolean isPaginationLoaderActive;
    /**
     * Makes the next comments answer replace the list instead of appending to it, because a delete
     * refetches page 1.
     */
    private boolean isDeleteCalled=false;
    /**
     * True only while the latest details answer has status 200; taps on like, dislike, send,
     * bookmark and the comments label wait for it.
     */
    private boolean isDataLoaded=false;
    /**
     * When true, the next send edits commentId instead of posting a new comment.
     */
    private boolean isEditClick;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu items for use in the action bar

        getMenuInflater().inflate(R.menu.menu_details, menu);
        // The reference is kept so the saved state can be drawn once the details arrive.
        menuItem = menu.findItem(R.id.action_bookmark);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_bookmark:
                if (!userid.isEmpty()) {
                    // isDataLoaded holds only while the latest details answer is a 200 one.
                    // Otherwise getValue() may hold no data, so bookmark taps are ignored.
                    if(isDataLoaded){
                        // A saved flag of 1 means bookmarked and 2 means not. For example, flag 1
                        // switches the icon to the stroke one, asks for removal and sets 2, so the
                        // next tap takes the add branch without a refetch.
                        if (mViewModel.newsDetailsLiveData.getValue().getData().getSaved() == 1) {
                            item.setIcon(R.drawable.ic_bookmark_white_stroke);
                            saveBookMark(""+mViewModel.newsDetailsLiveData.getValue().getData().getId() , false);
                            mViewModel.newsDetailsLiveData.getValue().getData().setSaved(2);
                        } else {
                            item.setIcon(R.drawable.ic_bookmark_white_red);
                            saveBookMark(""+mViewModel.newsDetailsLiveData.getValue().getData().getId(), true);
                            mViewModel.newsDetailsLiveData.getValue().getData().setSaved(1);
                        }
                    }

                } else {
                    Utility.showSignInAlertDialog(NewsDetailsActivity.this, getResources().getString(R.string.login_promt_dialog));
                }
                break;
        }
        return true;
    }

    @Override
    protected void startUI() {
        // These setters are static, so the listeners are held by the adapter class and not by the
        // instance built below.
        NewsDetailsCommentAdapter.SetLikeListener(this);
        NewsDetailsCommentAdapter.SetDislikeListener(this);
        isCommentListVisible=false;
        mBinding = (ActivityNewsDetailsBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mAdapter = new NewsDetailsCommentAdapter(this);
        setTitle(getString(R.string.latest_news));

        // Show back button
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //set back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdapter.setItemClickListener(this);
        // Only the two news-details callbacks act here; the plain reply edit and delete callbacks
        // are left empty on this screen.
        NewsDetailsCommentAdapter.SetReplyMenuButtonClickListener(new ReplyMenuButtonClickListener() {

            @Override
            public void onEditButtonClick(Reply datum) {

            }

            @Override
            public void onDeleteButtonClick(Reply datum) {

            }

            @Override
            public void onDeleteButtonClickFromNewsDetails(Datum datum) {
                // Progress stays up until the comments answer dismisses it. isDeleteCalled makes
                // that answer clear the old rows before adding the new page.
                ProgressbarHandler.ShowLoadingProgress(NewsDetailsActivity.this);
                isDeleteCalled = true;
                mViewModel.commentDataRemove(datum.getId(),userid,
                        mViewModel.newsDetailsLiveData.getValue().getData().getId());
            }

            @Override
            public void onEditButtonClickFromNewsDetails(Datum datum) {
                // Loads the comment text into the input, remembers its id and arms edit mode, so
                // the next send goes to commentDataEdit; the box slides in to take the edit.
                mBinding.editViewComment.setText(datum.getComment());
                isEditClick = true;
                commentId = datum.getId();
                slideUp(mBinding.commentbox);
            }
        });
        //comment list
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerViewComment.setLayoutManager(manager);
        mBinding.recyclerViewComment.setAdapter(mAdapter);


        userid = SharedPref.getSharedPref(NewsDetailsActivity.this).read(Constants.PreferenceKey.USER_ID);

        // The comments belong to the loaded news, so the label does nothing before it loads.
        mBinding.textViewComment.setOnClickListener(v-> {
            if (isDataLoaded) onViewCommentClick(true);
        });


        // Scrolling down hides the comment box and scrolling up shows it again; reaching the
        // bottom may load the next comment page.
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    commentBoxHide();
                    Log.i("chkscrollstate", "Scroll DOWN");
                }
                if (scrollY < oldScrollY) {
                    commentboxVisible();
                    Log.i("chkscrollstate", "Scroll UP");
                }
                if (scrollY == 0) {
                    Log.i("chkscrollstate", "TOP SCROLL");
                }
                // The last child is the scroll content. The bottom is reached when scrollY is at
                // least content height minus viewport height, for example 3000 − 1200 = 1800 px.
                if(v.getChildAt(v.getChildCount() - 1) != null)
                {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {

                        visibleItemCount = manager.getChildCount();
                        totalItemCount = manager.getItemCount();
                        pastVisiblesItems = manager.findFirstVisibleItemPosition();

                        // isLoadMore becomes false in the catch of observeCommentsData, and comes
                        // back when the list is reloaded from page 1. isLoading holds further pages
                        // back while one is on its way.
                        if (isLoadMore && !isLoading) {
                            // For example, 5 visible rows starting at position 15 of 20 gives 20 ≥
                            // 20, so the next page is requested.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                Log.d("checkrecyclervalue", "to be load");
                                loadMoreComment();
                            }
                        }

                    }
                }

            }
        });

        mViewModel.getDataFromSharePref(this,mBinding.adView);
        String newsId = getIntent().getStringExtra(Constants.PreferenceKey.NEWS_ID);
        // The request starts before the observers are registered; LiveData still hands the latest
        // value to each observer when it starts observing.
        mViewModel.getNewsDetailsById(newsId,userid);
        // Routes taps on like, dislike and send to onClick.
        setClickListener(mBinding.imageViewLike,mBinding.imageViewDislike,mBinding.textViewSend);
        // Each observer is tied to this activity's lifecycle, so callbacks arrive only while it is
        // started and stop when it is destroyed.
        observeNewsDetailsData();
        observeCommentsData();
        observeLikeData();
        observeDislikeData();
        observerCommentOperationalData();
        observeEditRemoveSavedData();
    }

    /**
     * With isOnClick true, page 1 is fetched under a progress dialog. With false, the list is only
     * revealed, because the send that calls it triggers its own refetch once the comment operation
     * answers.
     */
    private void onViewCommentClick(boolean isOnClick) {
        if (isOnClick) {
            ProgressbarHandler.ShowLoadingProgress(NewsDetailsActivity.this);
            mViewModel.getCommentsById(""+ mViewModel.newsDetailsLiveData.getValue().getData().getId(),"1",userid);
        }
        mBinding.textViewComment.setVisibility(View.GONE);
        mBinding.imageViewComment.setVisibility(View.GONE);
        mBinding.recyclerViewComment.setVisibility(View.VISIBLE);
        isCommentListVisible = true;
    }

    private void observeEditRemoveSavedData() {
        // The bookmark answer is only logged; the icon was already switched when the bookmark was
        // tapped.
        mViewModel.addRemoveSavedLiveData.observe(this,postDataList ->
        {
            Log.d("savedvalue", "response:" + postDataList);
        });
    }

    private void commentboxVisible() {
        // The check stops repeated scroll-up events from restarting the slide while the box is
        // already shown.
        if (mBinding.commentbox.getVisibility() == View.GONE) {
            slideUp(mBinding.commentbox);
        }
    }


    // slide the view from below itself to the current position
    public void slideUp(View view) {
        // The view is made visible first so it shows while it moves up from one full height below
        // into place. fillAfter keeps the end position, and the input is enabled again.
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                view.getHeight(),  // fromYDelta
                0);                // toYDelta
        mBinding.editViewComment.setEnabled(true);

        animate.setDuration(250);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(final View view) {
        // The keyboard is hidden and the input disabled at once, while the view is set to GONE
        // only after the 200 ms slide, so it stays visible as it moves away.
        Utility.hideKeyboard(this);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                 // fromYDelta
                view.getHeight()); // toYDelta
        animate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animate.setDuration(200);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        mBinding.editViewComment.setEnabled(false);
    }

    private void commentBoxHide() {
        if (mBinding.commentbox.getVisibility() == View.VISIBLE) {
            slideDown(mBinding.commentbox);
        }
    }


    private void observerCommentOperationalData() {
        // Handles comment operation answers from commentLiveData. On status 200 it either
        // refetches page 1, if the list is shown, or updates the count label.
        mViewModel.commentLiveData.observe(this, commentOnPost ->
        {
            if(commentOnPost != null && commentOnPost.getStatusCode()==200){
                if(isCommentListVisible){
                    // The adapter is cleared here only if no extra page was ever loaded, and page
                    // 1 is then fetched again; paging starts over from it.
                    if(pageno==1){
                        mAdapter.clear();
                    }
                    mBinding.editViewComment.setText("");
                    // Paging starts over: page 1 is requested, and further pages are allowed
                    // again.
                    pageno = 1;
                    isLoadMore = true;
                    mViewModel.getCommentsById(""+ mViewModel.newsDetailsLiveData.getValue().getData().getId(),"1",userid);
                    Utility.hideKeyboard(NewsDetailsActivity.this);
                }
                else {
                    // With the list hidden, only the label changes. For example, a count of 4
                    // becomes "View 5 comments"; a count of 0 keeps the label hidden.
                    mAdapter.clear();
                    mBinding.editViewComment.setText("");
                    Utility.hideKeyboard(NewsDetailsActivity.this);
                    if(commentCountForFurtherUse==0)
                    {
                        mBinding.textViewComment.setVisibility(View.GONE);
                    }
                    else {
                        String commntCount="View "+String.valueOf(++commentCountForFurtherUse)+" comments";
                        mBinding.textViewComment.setText(commntCount);
                    }
                }

            }
            else{
              Toaster.showShort("Some Problem Happened");
              // A refused or failed request (null) gets page 1 again, for the list that a send
              // cleared before it; that answer also ends the progress.
              pageno = 1;
              isLoadMore = true;
              mViewModel.getCommentsById(""+ mViewModel.newsDetailsLiveData.getValue().getData().getId(),"1",userid);
            }
        });
    }

    private void setCommentonPostData(CommentOnPost commentOnPost) {
        // Only a comment with both text and an item id is added to the adapter.
        if(commentOnPost.getData().getComment()!=null&&commentOnPost.getData().getItemId()!=null){
            mAdapter.addItem(convertCommentsOnPost(commentOnPost));
        }
    }

    /**
     * Copies the comment text, item id, user id and id into a list row; the id is turned into a
     * string by concatenation.
     */
    private Datum convertCommentsOnPost(CommentOnPost commentOnPost) {
        Datum mDatum=new Datum();
        mDatum.setComment(commentOnPost.getData().getComment());
        mDatum.setItemId(commentOnPost.getData().getItemId());
        mDatum.setUserId(commentOnPost.getData().getUserId());
        mDatum.setId(""+commentOnPost.getData().getId());
        return mDatum;
    }

    private NewsDetailsViewModel getViewModel() {
        // The factory ignores modelClass and always returns the view model from ServiceLocator.
        // The provider keeps it for this activity across configuration changes.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getNewsDetailsViewModel();
            }
        }).get(NewsDetailsViewModel.class);
    }

    @Override
    public void onItemClick(View view, Datum item) {

    }

    @Override
    public void onClick(View v) {
        // The base class handles the tap first. The taps below act on the loaded news, so they
        // return early until it arrives.
        super.onClick(v);
        // Like, dislike and send all act on the loaded news, so they wait for it.
        if (!isDataLoaded) {
            return;
        }
        switch (v.getId()) {

            case R.id.image_view_like:

                if (!userid.isEmpty()) {
                    likeDislikeActionPerformed();
                } else {
                    Utility.showSignInAlertDialog(this, getResources().getString(R.string.login_promt_dialog));
                }
                break;
            case R.id.image_view_dislike:
                if (!userid.isEmpty()) {
                    dislikeActionPerformed();
                } else {
                    Utility.showSignInAlertDialog(this, getResources().getString(R.string.login_promt_dialog));
                }
                break;

            case R.id.text_view_send:
                // Sending reveals the list without fetching, because a successful operation
                // refetches page 1 in observerCommentOperationalData.
                if(!isCommentListVisible){
                    onViewCommentClick(false);
                }
                String comment=mBinding.editViewComment.getText().toString().trim();
                // Input that is empty once trimmed is dropped without any message.
                if(!comment.isEmpty()) {
                    if (!userid.isEmpty()) {
                        if(isEditClick){
                            // Edit mode is turned off before the request, so the next send posts a
                            // new comment. The adapter is emptied because the answer refills it
                            // from page 1.
                            isEditClick = false;
                            ProgressbarHandler.ShowLoadingProgress(NewsDetailsActivity.this);
                            mAdapter.clear();
                            mViewModel.commentDataEdit(commentId,userid,comment);
                            commentId = "";

                        }
                        else {
                            ProgressbarHandler.ShowLoadingProgress(NewsDetailsActivity.this);
                            mAdapter.clear();
                            // A new comment is posted against the id of the loaded news; the
                            // adapter is cleared for the refetch that follows its answer.
                            mViewModel.commentData(mViewModel.newsDetailsLiveData.getValue().getData().getId(), userid, comment);
                        }
                    } else {
                        Utility.showSignInAlertDialog(this, getResources().getString(R.string.login_promt_dialog));
                    }
                }
                break;
        }
    }

    private void observeNewsDetailsData() {
        mViewModel.newsDetailsLiveData.observe(this, newsDetails ->
        {
            // A failed request (null) was already toasted by the view model; nothing loads. The
            // value no longer holds the news, so taps wait again even if an earlier answer came.
            if (newsDetails == null) {
                isDataLoaded=false;
                return;
            }
            // Only status 200 fills the views; other codes are logged and leave the screen as it
            // was.
            if(newsDetails.getStatusCode()==200){
                isDataLoaded=true;
                setNewsDetailsToView(newsDetails);
                Log.d("chknetwork","observeNewsDetailsData: "+newsDetails.getStatusCode());
            }
            else {
                isDataLoaded=false;
                Log.d("chknetwork","observeNewsDetailsData: "+newsDetails.getStatusCode());
                Log.d("chknetwork","observeNewsDetailsData: "+newsDetails.getMessage());
            }
        });
    }

    private void observeLikeData() {
        mViewModel.addLikeLiveData.observe(this, postDataList ->
        {

        });
    }

    private void observeDislikeData() {
        mViewModel.addRemoveDislikeLiveData.observe(this, postDataList ->
        {

        });
    }


    private void observeCommentsData() {

        // Appends each page answer to the adapter. A null answer throws at comments.toString() and
        // lands in the catch, which stops further paging by clearing isLoadMore.
        mViewModel.viewCommentsLiveData.observe(this, comments ->
        {
            try {

                Log.d("comments", "observeCommentsData: "+comments.toString());
                if(isDeleteCalled){
                    mAdapter.clear();
                    isDeleteCalled=false;
                }
                // Released before the rows are added, so the scroll listener can ask for the next
                // page.
                isLoading = false;
                mAdapter.addItem(comments.getData());
                if(mBinding.bottomLoader.getVisibility()==View.VISIBLE){
                    mBinding.bottomLoader.setVisibility(View.GONE);
                }
                ProgressbarHandler.DismissProgress(this);
                // After 10 ms, with ticks every 5 ms, onFinish runs on the main thread and either
                // scrolls to the list or consumes the pagination flag.
                new MyCoutDownTimer(10, 5).start();
            }
            catch (Exception e){
                isLoading = false;
                isLoadMore = false;
                if(mBinding.bottomLoader.getVisibility()==View.VISIBLE){
                    mBinding.bottomLoader.setVisibility(View.GONE);
                }
                ProgressbarHandler.DismissProgress(this);
            }
        });
    }

    /**
     * Fills the views from the details. Missing counts are written back as "0" so the later
     * Integer.parseInt calls in the like and dislike handlers get a number.
     */
    public void setNewsDetailsToView(NewsDetails newsDetails) {
        if (newsDetails.getData().getDescription() != null) {
            mBinding.textViewNewsBody.setText(Html.fromHtml(newsDetails.getData().getDescription()));
        }
        if (newsDetails.getData().getTitle() != null) {
            mBinding.textViewNewsTitle.setText(Html.fromHtml(newsDetails.getData().getTitle()));
        }
        if(newsDetails.getData().getLikeCount()==null){
            newsDetails.getData().setLikeCount("0");
        }
        if(newsDetails.getData().getDislikeCount()==null){
            newsDetails.getData().setDislikeCount("0");
        }
        if(newsDetails.getData().getViewcount()==null){
            newsDetails.getData().setViewcount("0");
        }
        // A saved flag of 1 turns the bookmark red; otherwise the inflated default icon stays.
        if (newsDetails.getData().getSaved() == 1) {
            menuItem.setIcon(R.drawable.ic_bookmark_white_red);
        }

        mBinding.textViewTime.setText(newsDetails.getData().getCreated());
        mBinding.textViewSource.setText(newsDetails.getData().getSource());
        mBinding.textViewLikeCount.setText(newsDetails.getData().getLikeCount());
        mBinding.textViewDislikeCount.setText(newsDetails.getData().getDislikeCount());
        mBinding.textViewNewsType.setText(newsDetails.getData().getCategory());
        mBinding.textViewVieweCount.setText(newsDetails.getData().getViewcount());
        String commntCount="View "+newsDetails.getData().getCommentcount()+" comments";
        // The count must be numeric, or parseInt throws before the label and icons below are set.
        commentCountForFurtherUse=Integer.parseInt(newsDetails.getData().getCommentcount());

        // A count of "0" hides both the label and its icon, so the list can only be opened by
        // sending a comment.
        if(newsDetails.getData().getCommentcount().equals("0")){
            mBinding.textViewComment.setVisibility(View.GONE);
            mBinding.imageViewComment.setVisibility(View.GONE);
        }
        else {
            mBinding.textViewComment.setText(commntCount);
        }
        // A flag of 1 marks the user's like or dislike as active; any other value shows the plain
        // icon.
        if (newsDetails.getData().getLiked() == 1) {
            mBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
        } else {
            mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
        }
        if (newsDetails.getData().getDisliked() == 1) {
            mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
        } else {
            mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
        }
        // Preview type "1" loads an image with Glide; types "2" and "3" start the video player.
        // Any other value leaves the preview view unchanged.
        if (newsDetails.getData().getPreviewType().equals("1")) {
            Glide.with(NewsDetailsActivity.this)
                    .setDefaultRequestOptions(Constants.DefaultRequestOption())
                    .load("https://theme1.example/newstoday/public/uploads/"+newsDetails.getData().getPreview())
                    .into(mBinding.imageViewNews);
        } else if (newsDetails.getData().getPreviewType().equals("2") || newsDetails.getData().getPreviewType().equals("3")) {
            initVideoPlayer(newsDetails);
        }

        Log.d("chknewsdetails", "" + newsDetails.toString()+" liked: "+newsDetails.getData().getLiked());
        Log.d("chknetwork","observeNewsDetailsData: "+newsDetails.getStatusCode()+" liked: "+newsDetails.getData().getLiked());
        // Hides the loading spinner layout once every field is set.
        mBinding.layoutSpinner.setVisibility(View.GONE);
    }

    public void initVideoPlayer(NewsDetails newsDetails) {
        // The image is made INVISIBLE, not GONE, so it keeps its space while the player view and
        // its progress bar appear.
        mBinding.imageViewNews.setVisibility(View.INVISIBLE);
        mBinding.exoProgressbar.setVisibility(View.VISIBLE);
        mBinding.exoPlayerVideo.setVisibility(View.VISIBLE);
        // The bandwidth meter feeds adaptive track selection, which picks a track from the
        // measured bandwidth.
        BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);

        // Details that arrive again replace the player, so the earlier one is released first.
        if (player != null) {
            player.release();
        }
        player =
                ExoPlayerFactory.newSimpleInstance(NewsDetailsActivity.this, trackSelector);

        mBinding.exoPlayerVideo.setPlayer(player);

        // Builds HTTP and local data sources with a user agent made by Util.getUserAgent.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(this,
                Util.getUserAgent(this, "CloudinaryExoplayer"));

        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // preview type "2" is an uploaded file, otherwise the preview is a full URL
        Uri videoURL = newsDetails.getData().getPreviewType().equals("2") ? Uri.parse("https://theme1.example/newstoday/public/uploads/"+newsDetails.getData().getPreview()) : Uri.parse(newsDetails.getData().getPreview());

        // An extractor source plays single-file media; the null handler and listener mean no load
        // events are reported.
        videoSource = new ExtractorMediaSource(videoURL,
                dataSourceFactory, extractorsFactory, null, null);
        player.prepare(videoSource);
        // Playback starts on its own once the source is ready.
        player.setPlayWhenReady(true);

        // The listener only drives the progress bar: shown while loading or buffering, hidden when
        // ready, when loading stops or on any playback error.
        player.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

                Log.d("isLoading", "state:" + isLoading);

                if (isLoading) {
                    mBinding.exoProgressbar.setVisibility(View.VISIBLE);

                } else {
                    mBinding.exoProgressbar.setVisibility(View.GONE);

                }

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                Log.d("isLoading", "state:" + playbackState);
                // Only READY and BUFFERING change the bar; IDLE and ENDED leave it as it was.
                if (playbackState == Player.STATE_READY) {
                    mBinding.exoProgressbar.setVisibility(View.GONE);
                } else if (playbackState == Player.STATE_BUFFERING) {
                    mBinding.exoProgressbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                mBinding.exoProgressbar.setVisibility(View.GONE);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            // stop() drops the prepared media, which is why onResume prepares videoSource again.
            // Playback then starts over from the beginning.
            player.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // onPause only stops the player; its resources go with the screen.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Toggles the user's like on the news: flag 1 is liked and 2 is not. For example, liked with
     * "7" likes asks for removal and shows "6". Liking while disliked also clears the local
     * dislike, for example "3" dislikes become "2".
     */
    public void likeDislikeActionPerformed() {

        if (mViewModel.newsDetailsLiveData.getValue().getData().getLiked() == 1) {
            mViewModel.removeLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(), userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setLiked(2);
            likeCount=Integer.parseInt(mViewModel.newsDetailsLiveData.getValue().getData().getLikeCount());
            mViewModel.newsDetailsLiveData.getValue().getData().setLikeCount(String.valueOf(--likeCount));
            mBinding.textViewLikeCount.setText("" + likeCount);
            mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
        } else {
            mViewModel.addLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(), userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setLiked(1);
            mBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
            likeCount=Integer.parseInt(mViewModel.newsDetailsLiveData.getValue().getData().getLikeCount());
            mViewModel.newsDetailsLiveData.getValue().getData().setLikeCount(String.valueOf(++likeCount));
            mBinding.textViewLikeCount.setText("" + likeCount);
            if (mViewModel.newsDetailsLiveData.getValue().getData().getDisliked() == 1) {
                mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                mViewModel.newsDetailsLiveData.getValue().getData().setDisliked(2);
                disLikeCount=Integer.parseInt(mViewModel.newsDetailsLiveData.getValue().getData().getDislikeCount());
                mViewModel.newsDetailsLiveData.getValue().getData().setDislikeCount(String.valueOf(--disLikeCount));
                mBinding.textViewDislikeCount.setText("" + disLikeCount);
            }
        }
    }

    /**
     * Mirror of the like toggle. For example, disliked with "4" dislikes asks for removal and
     * shows "3". Disliking while liked also lowers the shown like count by one and resets its
     * icon.
     */
    public void dislikeActionPerformed() {

        if (mViewModel.newsDetailsLiveData.getValue().getData().getDisliked() == 1) {
            mViewModel.removeDisLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(), userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setDisliked(2);
            disLikeCount=Integer.parseInt(mViewModel.newsDetailsLiveData.getValue().getData().getDislikeCount());
            mViewModel.newsDetailsLiveData.getValue().getData().setDislikeCount(String.valueOf(--disLikeCount));
            mBinding.textViewDislikeCount.setText("" + disLikeCount);
            mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
        } else {
            mViewModel.addDisLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(), userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setDisliked(1);
            mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
            disLikeCount=Integer.parseInt(mViewModel.newsDetailsLiveData.getValue().getData().getDislikeCount());
            mViewModel.newsDetailsLiveData.getValue().getData().setDislikeCount(String.valueOf(++disLikeCount));
            mBinding.textViewDislikeCount.setText("" + disLikeCount);
            if (mViewModel.newsDetailsLiveData.getValue().getData().getLiked() == 1) {
                mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                mViewModel.newsDetailsLiveData.getValue().getData().setLiked(2);
                likeCount=Integer.parseInt(mViewModel.newsDetailsLiveData.getValue().getData().getLikeCount());
                mViewModel.newsDetailsLiveData.getValue().getData().setLikeCount(String.valueOf(--likeCount));
                mBinding.textViewLikeCount.setText("" + likeCount);
            }
        }
    }

    /**
     * Opens CommentActivity for the tapped comment, passing its id as a string under "comment_id".
     */
    @Override
    public void onItemClick(View v, Datum item, int pos) {
        Intent intent = new Intent(NewsDetailsActivity.this, CommentActivity.class);
        intent.putExtra("comment_id", "" + item.getId());
        startActivity(intent);
    }

    /**
     * Adds the bookmark when isAdd is true and removes it otherwise. It checks sign-in again,
     * showing the sign-in dialog when userid is empty.
     */
    public void saveBookMark(String postId, Boolean isAdd) {
        if (!userid.isEmpty()) {
            if(isAdd){
                mViewModel.saveNews(postId , userid);
                Log.d("savedvalue", "add value");
            }
            else {
                mViewModel. removeSavedNews(postId,userid);
                Log.d("savedvalue", "remove value");
            }

        } else {
            Utility.showSignInAlertDialog(NewsDetailsActivity.this, getResources().getString(R.string.login_promt_dialog));
        }
    }

    /**
     * Forwards a comment dislike toggle to the view model. An add without a signed-in user does
     * nothing; a removal prompts sign-in.
     */
    @Override
    public void onDislikeClick(String commentId, boolean isAdd) {
        if (isAdd){
            if (!userid.isEmpty()) {
                mViewModel.addDislikeToComment(commentId, userid);
            }
        } else {
            if (!userid.isEmpty()) {
                mViewModel.removeDislikeToComment(commentId, userid);
            } else {
                Utility.showSignInAlertDialog(NewsDetailsActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }
    }

    /**
     * Forwards a comment like toggle to the view model; either direction prompts sign-in when
     * userid is empty.
     */
    @Override
    public void onLikeClick(String commentId, boolean isAdd) {
        if (isAdd){
            if (!userid.isEmpty()) {
                mViewModel.addLikeToComment(commentId, userid);
            } else {
                Utility.showSignInAlertDialog(NewsDetailsActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }else{
            if (!userid.isEmpty()) {
                mViewModel.removeLikeToComment(commentId, userid);
            } else {
                Utility.showSignInAlertDialog(NewsDetailsActivity.this, getResources().getString(R.string.login_promt_dialog));
            }
        }
    }

    public void loadMoreComment() {
        // The page number is raised before the request, so page 1 is followed by "2". isLoading
        // holds back repeat requests until the answer arrives, and the bottom loader shows until
        // then.
        pageno++;
        isLoading = true;
        isPaginationLoaderActive = true;
        mBinding.bottomLoader.setVisibility(View.VISIBLE);
        mViewModel.getCommentsById(""+ mViewModel.newsDetailsLiveData.getValue().getData().getId(), ""+pageno,userid);
    }

    @Override
    protected void onResume() {
        // Read before the player resumes, so a sign-in done in another screen takes effect here on
        // return.
        userid = SharedPref.getSharedPref(NewsDetailsActivity.this).read(Constants.PreferenceKey.USER_ID);
        super.onResume();
        if (player != null) {
            // Prepares the kept source again after onPause stopped it, then resumes playing.
            player.prepare(videoSource);
            player.setPlayWhenReady(true);
        }
    }


    /**
     * CountDownTimer calls onFinish once on the main thread after startTime ms; onTick is left
     * empty.
     */
    public class MyCoutDownTimer extends CountDownTimer {
        public MyCoutDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {

            ProgressbarHandler.DismissProgress(NewsDetailsActivity.this);
            // Acts only when the comment list is shown and holds at least one row.
            if (mAdapter.getItemCount() >= 1 && mBinding.recyclerViewComment.getVisibility() == View.VISIBLE) {
                // After a further page, the scroll is skipped and the flag reset, so the view
                // stays where the user scrolled; otherwise the list is brought into view.
                if (!isPaginationLoaderActive) {


                    int[] location = new int[2];
                    mBinding.recyclerViewComment.getLocationOnScreen(location);
                    // location holds the list's on-screen coordinates. The outer scroll view is
                    // moved to that Y, counted from the top of its content, plus 300 px to bring
                    // the comments into view.
                    mBinding.scrollView.smoothScrollTo(location[0], location[1] + mBinding.scrollView.getScrollY() + 300);
                } else {
                    isPaginationLoaderActive = false;
                }
            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

}
