/*
 * Shows one news item whose id comes from the launching intent, and lets the reader like, dislike,
 * bookmark, share and comment on it. startUI wires up the views, asks the view model for the
 * details and attaches observers to its LiveData fields. The details observer fills the screen: a
 * web view for one description type, and an image or an ExoPlayer video depending on the preview
 * type. The isDataLoaded flag blocks taps until a 200 response arrives. Comments load page by page
 * as the outer scroll view reaches its bottom, and each send, edit or delete clears the list and
 * starts again from page 1.
 */
package com.w3e.core.newsapp.ui.newsdetails;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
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
import com.w3e.core.newsapp.databinding.ActivityNewsDetailsWebviewBinding;
import com.w3e.core.newsapp.ui.comment.CommentActivity;
import com.w3e.core.newsapp.ui.comment.ReplyDislikeListener;
import com.w3e.core.newsapp.ui.comment.ReplyLikeListener;
import com.w3e.core.newsapp.ui.comment.ReplyMenuButtonClickListener;
import com.lanvera.ext.strom.application.ui.base.BaseActivity;
import com.lanvera.ext.strom.application.ui.base.ItemClickListener;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

/**
 * Comment rows report clicks through ItemClickListener and like or dislike taps through the two
 * reply listeners, which startUI registers on the adapter class itself.
 */
public class NewsDetailsWebviewActivity extends BaseActivity implements ItemClickListener<Datum>, ReplyLikeListener, ReplyDislikeListener{

    private ActivityNewsDetailsWebviewBinding mBinding;
    private NewsDetailsViewModel mViewModel;
    /**
     * Becomes true once the comment list is shown; it enables paging on scroll and picks the
     * branch taken when a comment response arrives.
     */
    private boolean isCommentListVisible;
    private NewsDetailsCommentAdapter mAdapter;
    /**
     * commentCountForFurtherUse is parsed from the details and raised by one after a send while
     * the list is hidden; likeCount and disLikeCount are the local counters the like handlers
     * change and write back into the model.
     */
    private int commentCountForFurtherUse, likeCount, disLikeCount;
    /**
     * commentId is the comment being edited, set by the row's edit action and reset to "" after
     * the edit is sent; userid is empty when no user is signed in.
     */
    private String commentId, userid;
    /**
     * Set in onCreateOptionsMenu so setNewsDetailsToView can mark the bookmark as saved.
     */
    private MenuItem menuItem;
    private LinearLayoutManager manager;
    /**
     * These three are filled from the layout manager each time the scroll view reaches its bottom,
     * and are compared to decide whether the last comment is on screen.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    /**
     * Set by loadMoreComment so that the timer started after a later page does not scroll back up
     * to the top of the list.
     */
    private boolean isPaginationLoaderActive;
    /**
     * When true, the next send edits commentId instead of posting a new comment.
     */
    private boolean isEditClick;
    private int scrolltracker = 0;
    /**
     * Cleared when a comments response cannot be handled, which stops further paging until page 1
     * is fetched again.
     */
    private boolean isLoadMore = true;
    /**
     * True only while the latest details response had status 200; taps on like, dislike, share,
     * send, bookmark and the comment label wait for it.
     */
    private boolean isDataLoaded = false;
    /**
     * Makes the next comments response replace the list instead of being appended to it.
     */
    private boolean isDeleteCalled = false;
    /**
     * True while a page request is on its way, so further scroll events do not ask for the same
     * page twice.
     */
    private boolean isLoading;
    /**
     * Held so it can be released when a new player replaces it and when the screen is destroyed.
     */
    private SimpleExoPlayer player;


    public static String aswm_host(String url) {
        if(url == null || url.length() == 0) {
            return "";
        }

        // Without "//" the host starts at index 0; with it, the host starts two characters after
        // it.
        int doubleslash = url.indexOf("//");
        if(doubleslash == -1) {
            doubleslash = 0;
        } else {
            doubleslash += 2;
        }

        int end = url.indexOf('/', doubleslash);
        end = end >= 0 ? end : url.length();

        // A ':' after the host start that comes before the first '/' marks a port, and the host
        // ends there.
        int port = url.indexOf(':', doubleslash);
        end = (port > 0 && port < end) ? port : end;

        Log.w("URL Host: ", url.substring(doubleslash, end));
        return url.substring(doubleslash, end);
    }


    /**
     * Number of the last comment page requested; loadMoreComment raises it by one and every
     * comment send, edit or failure resets it to 1.
     */
    int pageno=1;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        menuItem = menu.findItem(R.id.action_bookmark);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId())
        {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_bookmark:
                // Signed out, only the sign-in prompt shows; the bookmark stays as it is.
                if (userid.isEmpty()) {
                    Utility.showSignInAlertDialog(this, getResources().getString(R.string.login_promt_dialog));
                    break;
                }
                // Saved value 1 means bookmarked and any other value means not. Each tap flips the
                // icon, sends the request and writes the new state (1 or 2) into the current
                // details, so the next tap undoes it; before the details load, the tap does
                // nothing.
                if (isDataLoaded){
                    if (mViewModel.newsDetailsLiveData.getValue().getData().getSaved()==1){
                            item.setIcon(R.drawable.ic_bookmark_white_stroke);
                            saveBookMark(mViewModel.newsDetailsLiveData.getValue().getData().getId()+"",false);
                            mViewModel.newsDetailsLiveData.getValue().getData().setSaved(2);
                    }else
                    {
                        item.setIcon(R.drawable.ic_bookmark_white_red);
                        saveBookMark(mViewModel.newsDetailsLiveData.getValue().getData().getId()+"",true);
                        mViewModel.newsDetailsLiveData.getValue().getData().setSaved(1);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void startUI() {
        // The listeners are set on the adapter class rather than on the instance, so this activity
        // receives like and dislike taps from every comment row.
        NewsDetailsCommentAdapter.SetLikeListener(this);
        NewsDetailsCommentAdapter.SetDislikeListener(this);
        isCommentListVisible = false;
        mBinding = (ActivityNewsDetailsWebviewBinding) getViewDataBinding();
        mViewModel = getViewModel();
        mAdapter = new NewsDetailsCommentAdapter(this);
        setTitle(getString(R.string.latest_news));
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdapter.setItemClickListener(this);
        // Only the two news-details actions do anything here. Edit copies the comment into the
        // input, remembers its id and slides the box up so the next send becomes an edit. Delete
        // shows progress and flags the next comments response to replace the list.
        NewsDetailsCommentAdapter.SetReplyMenuButtonClickListener(new ReplyMenuButtonClickListener() {
            @Override
            public void onDeleteButtonClick(Reply reply) {

            }

            @Override
            public void onEditButtonClick(Reply reply) {

            }

            @Override
            public void onEditButtonClickFromNewsDetails(Datum comment) {
                mBinding.editViewComment.setText(comment.getComment());
                isEditClick=true;
                commentId = comment.getId();
                slideUp(mBinding.commentbox);
            }

            @Override
            public void onDeleteButtonClickFromNewsDetails(Datum comment) {
                ProgressbarHandler.ShowLoadingProgress(NewsDetailsWebviewActivity.this);
                isDeleteCalled = true;
              mViewModel.commentDataRemove(comment.getId(),userid, mViewModel.newsDetailsLiveData.getValue().getData().getId());
            }
        });

        // The same manager is read by the scroll listener to find the visible comment positions.
        manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        mBinding.recyclerViewComment.setLayoutManager(manager);
        mBinding.recyclerViewComment.setAdapter(mAdapter);
        // Read before the details request below; onResume reads it again so a sign-in done on
        // another screen applies here.
        userid = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.USER_ID);

        mBinding.textViewComment.setOnClickListener((v)->{
            // The comments belong to the loaded news, so the label does nothing before it loads.
            if (isDataLoaded) {
                onViewCommentClick(true);
            }
        });

        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // on scroll change we are checking when users scroll as bottom.
                if (scrollY > oldScrollY) {
                    // Scrolling down hides the comment box and scrolling up brings it back; each
                    // helper checks visibility first, so repeated events do not restart the slide.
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

                // The last child's measured height minus the scroll view's height is the furthest
                // scroll possible. With content of 3000 and a view of 1000, the bottom counts as
                // reached at scrollY >= 2000, and only while scrolling down.
                if (v.getChildAt(v.getChildCount() - 1) != null && scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight() && scrollY > oldScrollY) {
                    // Example: 10 visible rows starting at position 10 out of 20 rows gives 10 +
                    // 10 >= 20, so the next page is asked for.
                    visibleItemCount = manager.getChildCount();
                    totalItemCount = manager.getItemCount();
                    pastVisiblesItems = manager.findFirstVisibleItemPosition();


                    /*
                    This conditon is for decide servicecall for load more comment: once the list is
                    shown, and not while a page is on its way
                     */
                    if (isLoadMore && !isLoading && isCommentListVisible && ((visibleItemCount + pastVisiblesItems) >= totalItemCount)) {
                        Log.d("checkrecyclervalue", "to be load");
                        loadMoreComment();
                    }
                }

            }
        });

        //it is for showing ads
        mViewModel.getDataFromSharePref(this, mBinding.adView);

        // The request goes out before the observers are attached; they still get the latest value,
        // because LiveData delivers it when an observer becomes active.
        final String newsid = getIntent().getStringExtra(Constants.PreferenceKey.NEWS_ID);
          mViewModel.getNewsDetailsById(newsid, userid);

        // onClick below handles the ids of these four views.
        setClickListener(mBinding.imageViewLike, mBinding.imageViewDislike, mBinding.textViewSend, mBinding.imageViewShare);

        observeNewsDetailsData();
        observeCommentsData();
        observeLikeData();
        observeDislikeData();
        observerCommentOperationalData();
        observeEditRemoveSavedData();
    }

    /**
     * With true, it also shows progress and fetches page 1; a send passes false because the send
     * itself leads to a page-1 fetch. Either way, the label and icon are hidden and the list shown
     * for good.
     */
    private void onViewCommentClick(boolean isOnClick) {

        if (isOnClick) {
            ProgressbarHandler.ShowLoadingProgress(NewsDetailsWebviewActivity.this);
            mViewModel.getCommentsById(mViewModel.newsDetailsLiveData.getValue().getData().getId() + "","1", userid);
        }
        mBinding.textViewComment.setVisibility(View.GONE);
        mBinding.imageViewComment.setVisibility(View.GONE);
        mBinding.recyclerViewComment.setVisibility(View.VISIBLE);
        isCommentListVisible = true;
    }

    /**
     * The response is only logged; the bookmark icon and saved flag were already changed when the
     * item was tapped.
     */
    private void observeEditRemoveSavedData() {
        mViewModel.addRemoveSavedLiveData.observe(NewsDetailsWebviewActivity.this,(v)->{
            Log.d("savedvalue","response:"+v);
        });
    }


    private void commentboxVisible() {
        if (mBinding.commentbox.getVisibility() == View.GONE) {
            slideUp(mBinding.commentbox);
        }
    }

    /**
     * The box starts one height below its place and rises into it over 250 ms. fillAfter keeps the
     * final position, and the input is enabled so typing works again.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(),0);
        mBinding.editViewComment.setEnabled(true);
        animate.setDuration(250);
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }

    // slide the view from its current position to below itself
    public void slideDown(final View view){
        Utility.hideKeyboard(this);
        TranslateAnimation animate = new TranslateAnimation(0,0,0,view.getHeight());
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

        // A refused or failed request (null) gets page 1 again, for the list that a send cleared
        // before it; that answer also ends the progress.
        mViewModel.commentLiveData.observe(NewsDetailsWebviewActivity.this, commentOnPost -> {
            if (commentOnPost == null || commentOnPost.getStatusCode() != 200) {
                pageno = 1;
                isLoadMore = true;
                mViewModel.getCommentsById(mViewModel.newsDetailsLiveData.getValue().getData().getId() + "","1", userid);
            } else {
                // Hidden list: the reply clears the input and adds one to the count label, for
                // example 4 becomes "View 5 comments"; with a count of 0, the label stays hidden
                // instead.
                if (!isCommentListVisible) {
                    mAdapter.clear();
                    /*action for comment data
                     */
                    mBinding.editViewComment.setText("");
                    Utility.hideKeyboard(this);
                    if (commentCountForFurtherUse == 0) {
                        mBinding.textViewComment.setVisibility(View.GONE);
                    } else {
                        ++commentCountForFurtherUse;
                        String commentCount = "View " + String.valueOf(commentCountForFurtherUse) + " comments";
                        mBinding.textViewComment.setText(commentCount);
                    }

                } else {
                    // Clears only while no later page has been loaded (a send clears it itself);
                    // paging starts over from the page 1 fetched here.
                    if (pageno == 1) {
                        mAdapter.clear();
                    }
                    mBinding.editViewComment.setText("");
                    pageno = 1;
                    isLoadMore = true;
                    // The page-1 answer comes through observeCommentsData and is appended to the
                    // emptied list.
                    mViewModel.getCommentsById(mViewModel.newsDetailsLiveData.getValue().getData().getId() + "","1", userid);
                    Utility.hideKeyboard(this);
                }
            }
        });
    }

    /**
     * Appends the posted comment to the list only when both its text and its item id are present.
     */
    private void setCommentonPostData(CommentOnPost comment) {

        if (comment.getData().getComment() != null && comment.getData().getItemId() != null) {
            mAdapter.addItem(convertCommentsOnPost(comment));
        }
    }

    /**
     * Copies the text, item id, user id and id (as a string) into the row type the adapter shows.
     */
    private Datum convertCommentsOnPost(CommentOnPost comment) {
        Datum datum = new Datum();
        datum.setComment(comment.getData().getComment());
        datum.setItemId(comment.getData().getItemId());
        datum.setUserId(comment.getData().getUserId());
        datum.setId(comment.getData().getId()+"");
        return datum;
    }

    /**
     * The factory ignores the requested class and hands over the view model held by
     * ServiceLocator; ViewModelProviders calls it only when this activity's store has no
     * NewsDetailsViewModel yet, so a recreated activity gets the same instance.
     */
    private NewsDetailsViewModel getViewModel() {
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) ServiceLocator.getInstance().getNewsDetailsViewModel();
            }
        }).get(NewsDetailsViewModel.class);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Like, dislike, share and send all act on the loaded news, so they wait for it.
        if (!isDataLoaded) {
            return;
        }
        switch (v.getId()) {
            case R.id.image_view_like:
                // Signed out, like and dislike only show the sign-in prompt.
                if(!userid.isEmpty()){
                    likeDislikeActionPerformed();
                }else {
                    Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
                }
                break;
            case R.id.image_view_dislike:
                if(!userid.isEmpty()){
                dislikeActionPerformed();
                } else {
                    Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
                }
                break;
            case R.id.image_view_share:
                // Counts the share on the server and offers the news link to other apps.
                if (isDataLoaded) {
                    mViewModel.addShare(mViewModel.newsDetailsLiveData.getValue().getData().getId());
                    Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_SUBJECT, mViewModel.newsDetailsLiveData.getValue().getData().getTitle())
                            .putExtra(Intent.EXTRA_TEXT, mViewModel.newsDetailsLiveData.getValue().getData().getDescription());
                    startActivity(Intent.createChooser(share, getString(R.string.share)));
                }
                break;
            case R.id.text_view_send:
                // The list is revealed before the text and sign-in checks, so even an empty or
                // signed-out send leaves it shown, without a fetch.
                if (!isCommentListVisible) {
                    onViewCommentClick(false);
                }
                // Text that is empty after trimming sends nothing.
                String comment = mBinding.editViewComment.getText().toString().trim();
                if (!comment.isEmpty()) {
                    if (!userid.isEmpty()){
                        // The edit flag and id are cleared once the edit is sent, so the next send
                        // posts a new comment.
                        if (isEditClick){
                            isEditClick=false;
                            ProgressbarHandler.ShowLoadingProgress(this);
                            // The list is emptied before the request; the comment observer then
                            // fetches page 1 to fill it again.
                            mAdapter.clear();
                           mViewModel.commentDataEdit(commentId,userid,comment);
                            commentId="";
                        }
                        else {
                            ProgressbarHandler.ShowLoadingProgress(this);
                            mAdapter.clear();
                            mViewModel.commentData(mViewModel.newsDetailsLiveData.getValue().getData().getId(), userid, comment);
                        }
                    }else {
                        Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
                    }
                }

                break;
        }
    }

    private void observeNewsDetailsData() {

        mViewModel.newsDetailsLiveData.observe(NewsDetailsWebviewActivity.this, newsDetails -> {
            // A failed request (null) was already toasted by the view model; nothing loads. The
            // value no longer holds the news, so taps wait again even if an earlier answer came.
            if (newsDetails == null) {
                isDataLoaded = false;
                return;
            }
            // Only a 200 response fills the view and enables bookmarking; other statuses are only
            // logged, and taps wait again.
            if (newsDetails.getStatusCode() == 200) {
            isDataLoaded = true;
                setNewsDetailsToView(newsDetails);
                Log.d("chknetwork", "observeNewsDetailsData: " + newsDetails.getStatusCode());
            }else {
                isDataLoaded = false;

                Log.d("chknetwork", "observeNewsDetailsData: " + newsDetails.getStatusCode());
                Log.d("chknetwork", "observeNewsDetailsData: " + newsDetails.getMessage());
            }
        });
    }

    /**
     * The response is not used: the like count and icon were already changed locally before the
     * request.
     */
    private void observeLikeData() {
        mViewModel.addLikeLiveData.observe(NewsDetailsWebviewActivity.this,like->{});
    }

    /**
     * As with likes, the response is not used; the local counters already show the change.
     */
    private void observeDislikeData(){
        mViewModel.addRemoveDislikeLiveData.observe(NewsDetailsWebviewActivity.this,dislike->{});
    }

    private void observeCommentsData() {
        mViewModel.viewCommentsLiveData.observe(NewsDetailsWebviewActivity.this, comments -> {
            try {
                // A null response throws here, so every failed or empty response takes the catch
                // branch below.
                Log.d("comments", "observeCommentsData: "+comments.toString());
                // After a delete, the next page replaces the list rather than adding to it.
                if (isDeleteCalled){
                    mAdapter.clear();
                    isDeleteCalled=false;
                }

                // The page is appended, the bottom loader hidden and progress dismissed, then the
                // timer below decides whether to scroll to the list.
                isLoading = false;
                mAdapter.addItem(comments.getData());
                if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                    mBinding.bottomLoader.setVisibility(View.GONE);
                }
                ProgressbarHandler.DismissProgress(NewsDetailsWebviewActivity.this);
                // A 10 ms countdown with 5 ms ticks; only onFinish does work.
                new MyCoutDownTimer(10, 5).start();
            }catch (Exception e){
                // An unreadable response counts as the end of the comments: paging stops, and the
                // loaders go away so the screen is not left waiting.
                isLoading = false;
                isLoadMore=false;

                if (mBinding.bottomLoader.getVisibility() == View.VISIBLE) {
                    mBinding.bottomLoader.setVisibility(View.GONE);
                }
                ProgressbarHandler.DismissProgress(NewsDetailsWebviewActivity.this);
            }
        });


    }

    /**
     * Inner class, so onFinish can reach the adapter, binding and pagination flag of this
     * activity.
     */
    public class MyCoutDownTimer extends CountDownTimer {
        public MyCoutDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            ProgressbarHandler.DismissProgress(NewsDetailsWebviewActivity.this);
            // It acts only when the list has rows and is on screen.
            if (mAdapter.getItemCount() >= 1) {
                if (mBinding.recyclerViewComment.getVisibility() == View.VISIBLE) {
                    // A page loaded by pagination leaves the scroll position alone and only clears
                    // the flag; the first load scrolls to the list. Example: list top at y=1500
                    // on screen with the page scrolled by 200 scrolls to y=2000.
                    if (!isPaginationLoaderActive) {
                        int[] location = new int[2];
                        mBinding.recyclerViewComment.getLocationOnScreen(location);
                        mBinding.scrollView.smoothScrollTo(location[0], location[1] + mBinding.scrollView.getScrollY() + 300);
                    } else {
                        isPaginationLoaderActive = false;
                    }
                }
            }
        }
    }


    /**
     * Fills the whole screen from a 200 response and may run again with the same object when an
     * observer is attached again, so it rebuilds every view from the model.
     */
    public void setNewsDetailsToView(NewsDetails newsDetails) {

        // With description type "2", the description holds a page address, loaded into the web
        // view.
        if(newsDetails.getData().getDescType().equals("2")){
            initWebview(newsDetails.getData().getDescription());

        }
        // Missing counts become "0", since Integer.parseInt throws on null and the counters below
        // are parsed from these strings.
        if (newsDetails.getData().getLikeCount() == null) {
            newsDetails.getData().setLikeCount("0");

        }
        if (newsDetails.getData().getDislikeCount() == null){
            newsDetails.getData().setDislikeCount("0");
        }
        if (newsDetails.getData().getViewcount() == null) {
            newsDetails.getData().setViewcount("0");
        }
        // The like handlers count on from these.
        likeCount = Integer.parseInt(newsDetails.getData().getLikeCount());
        disLikeCount = Integer.parseInt(newsDetails.getData().getDislikeCount());

        // Only the saved state changes the icon here; otherwise the icon set by the menu resource
        // stays.
        if (newsDetails.getData().getSaved()==1){
            menuItem.setIcon(R.drawable.ic_bookmark_white_red);
        }

            mBinding.textViewTime.setText(newsDetails.getData().getCreated());
            mBinding.textViewSource.setText(newsDetails.getData().getSource());
            mBinding.textViewLikeCount.setText(newsDetails.getData().getLikeCount());
            mBinding.textViewDislikeCount.setText(newsDetails.getData().getDislikeCount());
            mBinding.textViewNewsType.setText(newsDetails.getData().getCategory());
            mBinding.textViewVieweCount.setText(newsDetails.getData().getViewcount());

            // Example: a comment count of "12" shows "View 12 comments". With "0", the label and
            // icon are hidden, and the list can then be opened only by sending a comment.
            String commentCount = "View " + newsDetails.getData().getCommentcount() + " comments";
            commentCountForFurtherUse = Integer.parseInt(newsDetails.getData().getCommentcount());
            if (newsDetails.getData().getCommentcount().equals("0")) {
                mBinding.textViewComment.setVisibility(View.GONE);
                mBinding.imageViewComment.setVisibility(View.GONE);
            } else {
                mBinding.textViewComment.setText(commentCount);
            }

            // 1 means the user liked the item; any other value shows the plain icon, and the same
            // holds for disliked below.
            if (newsDetails.getData().getLiked() == 1) {
                mBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
            } else {
                mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
            }

            if (newsDetails.getData().getDisliked() ==1){
                mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
            }else {
                mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
            }

        // Preview type "1" loads the preview file from the fixed upload base into the image view;
        // types "2" and "3" play video; any other type leaves the image view as the layout has it.
        if (newsDetails.getData().getPreviewType().equals("1")) {

        Glide.with(this).setDefaultRequestOptions(Constants.DefaultRequestOption()).load("https://uploads.example/newstoday/public/uploads/" + newsDetails.getData().getPreview())
                .into(mBinding.imageViewNews);

        } else if (newsDetails.getData().getPreviewType().equals("2") || newsDetails.getData().getPreviewType().equals("3")){
            initVideoPlayer(newsDetails);
        }

            Log.d("chknewsdetails", newsDetails.toString() + " liked: " + newsDetails.getData().getLiked());
            Log.d("chknetwork", "observeNewsDetailsData: " + newsDetails.getStatusCode() + " liked: " + newsDetails.getData().getLiked());

    }

    public void initVideoPlayer(NewsDetails newsDetails) {
        // INVISIBLE keeps the image's space in the layout while the player view takes its place.
        mBinding.imageViewNews.setVisibility(View.INVISIBLE);
        mBinding.exoPlayerVideo.setVisibility(View.VISIBLE);


        // The bandwidth meter feeds the adaptive track selection, which lets the selector choose
        // among quality levels while playing.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        TrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        // Details that arrive again replace the player, so the earlier one is released first.
        if (player != null) {
            player.release();
        }
        player = ExoPlayerFactory.newSimpleInstance(this, trackSelector);

        // Bind the player to the view.
        mBinding.exoPlayerVideo.setPlayer(player);

        // Produces DataSource instances through which media data is loaded.
        DataSource.Factory dataSourceFactory =
                new DefaultDataSourceFactory(this, Util.getUserAgent(this, "CloudinaryExoplayer"));

// Produces Extractor instances for parsing the media data.
        ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        Uri videoUrl;
        // Type "2" stores a file name under the upload base; type "3" stores a full address that
        // is used as it is.
        if (newsDetails.getData().getPreviewType().equals("2")){

            videoUrl = Uri.parse("https://uploads.example/newstoday/public/uploads/" + newsDetails.getData().getPreview());

        }else {
            videoUrl = Uri.parse(newsDetails.getData().getPreview());
        }
// This is the MediaSource representing the media to be played.
        MediaSource videoSource = new ExtractorMediaSource(videoUrl,
                dataSourceFactory, extractorsFactory, null, null);

        // Preparing starts loading the media; no event handler or listener is passed to the
        // source, so its load events are not reported here.
        player.prepare(videoSource);

    }

    /**
     * The counters and the model's strings move together, so a later redraw from the model shows
     * the same numbers. Example: likes 5 and dislikes 3 with the dislike active, then a like tap
     * gives 6 and 2, and the dislike icon turns plain. Only addLike is sent to the view model in
     * that case.
     */
    public void likeDislikeActionPerformed() {
        if (mViewModel.newsDetailsLiveData.getValue().getData().getLiked()==1){
            mViewModel.removeLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(),userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setLiked(2);
            mViewModel.newsDetailsLiveData.getValue().getData().setLikeCount(String.valueOf(--likeCount));
            mBinding.textViewLikeCount.setText(likeCount+"");
            mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
        }else {
            mViewModel.addLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(),userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setLiked(1);
            mBinding.imageViewLike.setImageResource(R.drawable.ic_like_active);
            mViewModel.newsDetailsLiveData.getValue().getData().setLikeCount(String.valueOf(++likeCount));
            mBinding.textViewLikeCount.setText(likeCount+"");
            if (mViewModel.newsDetailsLiveData.getValue().getData().getDisliked()==1){
                mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
                mViewModel.newsDetailsLiveData.getValue().getData().setDisliked(2);
                mViewModel.newsDetailsLiveData.getValue().getData().setDislikeCount(String.valueOf(--disLikeCount));
                mBinding.textViewDislikeCount.setText(disLikeCount+"");
            }
        }

    }

    /**
     * Mirror of the like handler: a tap on an active dislike takes it back, and otherwise adds it
     * and takes back an active like, changing both counters and model strings together.
     */
    public void dislikeActionPerformed() {
        if (mViewModel.newsDetailsLiveData.getValue().getData().getDisliked()==1){
            mViewModel.removeDisLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(),userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setDisliked(2);
            mViewModel.newsDetailsLiveData.getValue().getData().setDislikeCount(String.valueOf(--disLikeCount));
            mBinding.textViewDislikeCount.setText(disLikeCount+"");
            mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike);
        }else {
            mViewModel.addDisLike(mViewModel.newsDetailsLiveData.getValue().getData().getId(),userid);
            mViewModel.newsDetailsLiveData.getValue().getData().setDisliked(1);
            mBinding.imageViewDislike.setImageResource(R.drawable.ic_dislike_active);
            mViewModel.newsDetailsLiveData.getValue().getData().setDislikeCount(String.valueOf(++disLikeCount));
            mBinding.textViewDislikeCount.setText(disLikeCount+"");
            if (mViewModel.newsDetailsLiveData.getValue().getData().getLiked()==1){
                mBinding.imageViewLike.setImageResource(R.drawable.ic_like);
                mViewModel.newsDetailsLiveData.getValue().getData().setLiked(2);
                mViewModel.newsDetailsLiveData.getValue().getData().setLikeCount(String.valueOf(--likeCount));
                mBinding.textViewLikeCount.setText(likeCount+"");
            }
        }
    }

    @Override
    public void onItemClick(View v, Datum datum) {

    }

    @Override
    public void onItemClick(View v, Datum comment, int position) {
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("comment_id", comment.getId()+"");
        startActivity(intent);

    }

    /* saves or removes the bookmark of the given news for the signed-in user */
    public void saveBookMark(String newsId,Boolean isSave) {
        if (!userid.isEmpty()) {
            if (isSave) {
                mViewModel.saveNews(newsId, userid);
                Log.d("savedvalue","add value");
            }else {
                mViewModel.removeSavedNews(newsId, userid);
                Log.d("savedvalue","remove value");
            }
        } else {
            Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
        }
    }


    @Override
    public void onDislikeClick(String itemId, boolean isRemove) {
        if (isRemove){
            if (!userid.isEmpty()) {
                mViewModel.addDislikeToComment(itemId, userid);
            }
        }else {
            if (!userid.isEmpty()) {
                mViewModel.removeDislikeToComment(itemId, userid);
            }
            else {
                Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
            }
        }

    }

    @Override
    public void onLikeClick(String itemId, boolean isRemove) {
        if (isRemove){
            if (!userid.isEmpty()) {
                mViewModel.addLikeToComment(itemId, userid);
            }else {
                Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
            }
        }else {
            if (!userid.isEmpty()){
                mViewModel.removeLikeToComment(itemId, userid);
            } else {
                Utility.showSignInAlertDialog(this,getResources().getString(R.string.login_promt_dialog));
            }
        }

    }

    /**
     * Example: after page 1, the first time the bottom is reached this asks for page 2. isLoading
     * holds back more requests until observeCommentsData answers, and the pagination flag keeps
     * the timer from scrolling back to the list.
     */
    public void loadMoreComment() {
        pageno=pageno+1;
        isLoading = true;
        isPaginationLoaderActive = true;
        mBinding.bottomLoader.setVisibility(View.VISIBLE);
        mViewModel.getCommentsById(mViewModel.newsDetailsLiveData.getValue().getData().getId() + "",pageno+"",userid);
    }
    @Override
    protected void onResume() {
        // Read again on every resume, so signing in or out on another screen takes effect here.
        userid = SharedPref.getSharedPref(this).read(Constants.PreferenceKey.USER_ID);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player's resources go with the screen.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    /**
     * Called with the news description as the address. Links open inside the same web view, and
     * the spinner is hidden when a page finishes loading.
     */
    public void initWebview(String url){
        mBinding.webveiw.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            mBinding.layoutSpinner.setVisibility(View.GONE);
            }


            @Override
            public void onLoadResource(WebView view, String url) {

            }

        });

        // JavaScript and DOM storage are turned on below, while file access and access from file
        // URLs are turned off.
        mBinding.webveiw.getSettings().setJavaScriptEnabled(true);
        mBinding.webveiw.getSettings().getAllowContentAccess();
        mBinding.webveiw.getSettings().getAllowFileAccess();
        mBinding.webveiw.getSettings().setUseWideViewPort(true);

        WebSettings settings = mBinding.webveiw.getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);


        mBinding.webveiw.loadUrl(url);

    }

    @Override
    protected int statusBarColor() {
        return R.color.colorPrimaryDark;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_details_webview;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }
}
