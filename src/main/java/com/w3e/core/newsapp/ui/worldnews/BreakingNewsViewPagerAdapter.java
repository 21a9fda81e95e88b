/*
 * Supplies a ViewPager with one page per breaking-news item. Each page is inflated from
 * item_breaking_news and filled with the texts, preview image and bookmark icon of the model at
 * its position, then removed again when the pager discards it. Two listeners are set after
 * construction. The save listener is read only when the bookmark is tapped, while the item-click
 * listener is read only while a page is built, so it must be set before pages are instantiated. A
 * bookmark tap flips the saved flag on the list's own model, so a page rebuilt later for that
 * element shows the new state.
 */
package com.w3e.core.newsapp.ui.worldnews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.util.UIHelper;
import com.w3e.core.newsapp.data.util.Utility;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.ArrayList;
import java.util.List;

public class BreakingNewsViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The constructor replaces this empty list with the caller's list reference, so getCount and
     * instantiateItem see later changes to that list; the pager itself learns of them only through
     * notifyDataSetChanged.
     */
    private List<BreakingNewsModel> breakingNewsList = new ArrayList<>();
    private BreakingNewsPagerItemClickListener breakingNewsPagerItemClickListener;
    private WorldNewsAdapter.OnSavedClick onSavedClick;

    /**
     * Generic in the item type; this adapter always passes the BreakingNewsModel of the tapped
     * page.
     */
    public interface BreakingNewsPagerItemClickListener<T>   {
        void onClickPagerItem(T itemModel);
    }

    public BreakingNewsViewPagerAdapter(Context context, List<BreakingNewsModel> breakingNewsModels) {
        mContext = context;
        breakingNewsList = breakingNewsModels;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnSavedClick(WorldNewsAdapter.OnSavedClick onSavedClick) {
        this.onSavedClick = onSavedClick;
    }

    public void setBreakingNewsPagerItemClickListener(BreakingNewsPagerItemClickListener breakingNewsPagerItemClickListener) {
        this.breakingNewsPagerItemClickListener = breakingNewsPagerItemClickListener;
    }

    @Override
    public int getCount() {
        return breakingNewsList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the inflated root itself as the page key, so a page matches its
        // key by identity; the cast holds only while the layout's root is a ConstraintLayout.
        return view == ((ConstraintLayout) o);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so the page can be filled first and then added to the
        // container explicitly below, where the pager expects the key's view to be.
        View itemView = mLayoutInflater.inflate(R.layout.item_breaking_news, container, false);
        BreakingNewsModel model = breakingNewsList.get(position);
        Log.d("savedvalue", "item:" + model.toString());
        if (model != null) {
            ImageView imageView = itemView.findViewById(R.id.image_view_breaking);
            TextView category = itemView.findViewById(R.id.image_view_category);
            TextView newsItem = itemView.findViewById(R.id.text_view_news_item);
            TextView time = itemView.findViewById(R.id.text_view_just_now);
            TextView source = itemView.findViewById(R.id.text_view_source);
            ImageView bookmarkView = itemView.findViewById(R.id.image_view_bookmark);
            ProgressBar progressBar = itemView.findViewById(R.id.progress_bar);
            ImageView playImg = itemView.findViewById(R.id.play_img);
            // Preview type 2 means the preview data is a file name under the upload path. Glide
            // loads it from there while a spinner shows, and on success or failure the spinner is
            // hidden and the play icon shown. Returning false from both callbacks lets Glide still
            // put the image or error drawable into the target.
            if (model.getPreviewType() == 2) {
                Uri uri = Uri.parse("https://news-server.example/newstoday/public/uploads/" + model.getPreviewData());
                progressBar.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .setDefaultRequestOptions(Constants.DefaultRequestOption())
                        .asDrawable()
                        .load(uri)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                playImg.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                playImg.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(imageView);
            } else {
                // Any other preview type shows a still image through UIHelper and hides the play
                // icon.
                imageView.setVisibility(View.VISIBLE);
                playImg.setVisibility(View.GONE);
                UIHelper.setFullImageUriInView(imageView, model.getPreviewData());
            }
            category.setText(model.category);
            newsItem.setText(model.title);
            time.setText(model.creationTime);
            source.setText(model.source);

            // saved == 1 means bookmarked; any other value, including the 2 written on unsave,
            // shows the plain icon.
            if (model.saved == 1) {
                bookmarkView.setImageResource(R.drawable.ic_bookmark_white_red_small);
            } else {
                bookmarkView.setImageResource(R.drawable.ic_bookmark_white);
            }
            // The save listener is checked before the sign-in state, so with no listener a tap
            // does nothing, even for a signed-out user. Otherwise an empty stored user id prompts
            // sign-in. A signed-in tap swaps the icon, reports the id and new state, and only then
            // writes saved as 2 or 1 on the shared model.
            bookmarkView.setOnClickListener(v -> {
                if (onSavedClick != null) {
                    if (SharedPref.getSharedPref(mContext).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                        Utility.showSignInAlertDialog((AppCompatActivity) mContext, mContext.getResources().getString(R.string.login_promt_dialog));
                    }else if(model.saved == 1) {
                        bookmarkView.setImageResource(R.drawable.ic_bookmark_white);
                        Log.d("savedvalue", "adapter value: " + model.toString());
                        onSavedClick.onClick("" + model.id, false);
                        model.saved = 2;
                    } else {
                        bookmarkView.setImageResource(R.drawable.ic_bookmark_white_red_small);
                        Log.d("savedvalue", "adapter value: " + model.saved);
                        onSavedClick.onClick("" + model.id, true);
                        model.saved = 1;
                    }
                }
            });
            // Page and play-icon clicks are wired only if the listener is already set when this
            // page is built; pages built earlier keep no click handler.
            if (breakingNewsPagerItemClickListener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        breakingNewsPagerItemClickListener.onClickPagerItem(model);
                    }
                });
                playImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        breakingNewsPagerItemClickListener.onClickPagerItem(model);
                    }
                });
            }
        }
        container.addView(itemView);
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
