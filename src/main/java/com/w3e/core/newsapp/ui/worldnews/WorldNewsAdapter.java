/*
 * Feeds a RecyclerView list of news items through the shared base adapter, choosing one of three
 * row layouts per item from its preview type and binding each through data binding. Video rows
 * build a fresh media player on each bind and load a thumbnail. Image rows size their picture box
 * from a width:height string before loading the thumbnail, and text rows bind only the model. All
 * three row types forward whole-row taps to the base adapter's item click listener and handle the
 * bookmark alike: a signed-out user gets a sign-in prompt, otherwise the model's saved flag flips
 * and OnSavedClick is told.
 */
package com.w3e.core.newsapp.ui.worldnews;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintSet;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.w3e.core.newsapp.R;
import com.w3e.core.newsapp.data.helper.Constants;
import com.w3e.core.newsapp.data.helper.local.models.BreakingNewsModel;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ItemNewsWithImageBinding;
import com.w3e.core.newsapp.databinding.ItemNewsWithVideoBinding;
import com.w3e.core.newsapp.databinding.ItemOnlyTextNewsBinding;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.Locale;

public class WorldNewsAdapter extends BaseAdapter<BreakingNewsModel> {

    private Activity mContext;
    /**
     * A single ConstraintSet is reused by every image row. Each use starts with clone, which
     * overwrites its earlier contents, so no constraints carry over from one row to the next.
     */
    private ConstraintSet mConstraintSet;
    /**
     * These values are compared with the item's preview type, which getItemViewType returns
     * unchanged as the view type.
     */
    private int ITEM_WITH_VIDEO = 2;
    private int ITEM_WITH_IMAGE = 1;
    private int ITEM_WITH_VIDEO_LINK = 3;
    private OnSavedClick onSavedClick;

    public WorldNewsAdapter(Activity context) {
        mContext = context;
        mConstraintSet = new ConstraintSet();
    }

    public void setOnSavedClick(OnSavedClick onSavedClick) {
        this.onSavedClick = onSavedClick;
    }

    @Override
    public BaseAdapterViewHolder<BreakingNewsModel> newViewHolder(ViewGroup parent, int viewType) {
        // Uploaded videos (2) and video links (3) share the video layout. Type 1 gets the image
        // layout, and any other value, for example 0, falls back to the text-only layout.
        if (viewType == ITEM_WITH_VIDEO || viewType == ITEM_WITH_VIDEO_LINK) {
            return new VideoItemViewHolder(inflate(parent, R.layout.item_news_with_video));
        } else if (viewType == ITEM_WITH_IMAGE) {
            return new ImageItemViewHolder(inflate(parent, R.layout.item_news_with_image));
        }
        return new TextItemViewHolder(inflate(parent, R.layout.item_only_text_news));
    }

    @Override
    public boolean isEqual(BreakingNewsModel left, BreakingNewsModel right) {
        return false;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the preview type itself; an item with preview type 3, for example,
        // yields view type 3 and so gets the video layout.
        return getItems().get(position).getPreviewType();
    }

    /**
     * Row for preview types 2 and 3; it holds one player at a time, kept in this holder across
     * binds.
     */
    private class VideoItemViewHolder extends BaseAdapterViewHolder<BreakingNewsModel> {
        private ItemNewsWithVideoBinding itemVideoBinding;
        private SimpleExoPlayer player;

        VideoItemViewHolder(ViewDataBinding itemDataBinding) {
            super(itemDataBinding);
            itemVideoBinding = (ItemNewsWithVideoBinding) itemDataBinding;
        }

        @Override
        public void bind(BreakingNewsModel model) {
            if (model != null) {
                itemVideoBinding.setNewsModel(model);

                //Display video, with a player in place of the one an earlier bind of this row made
                AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter());
                // Releasing the player left by the previous bind frees its resources before the
                // next one is created; without it each rebind of a recycled row would leave
                // another player alive.
                if (player != null) {
                    player.release();
                }
                player = ExoPlayerFactory.newSimpleInstance(mContext, new DefaultTrackSelector(factory));
                itemVideoBinding.exoPlayerVideo.setPlayer(player);
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext,
                        Util.getUserAgent(mContext, "CloudinaryExoplayer"));
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

                Uri uri = null;
                // Type 2 stores only a file name, which is appended to the upload path; a type 3
                // link holds a full address and is parsed as it is.
                if (model.getPreviewType() == 2) {
                    uri = Uri.parse("https://news-server.example/newstoday/public/uploads/" + model.getPreviewData());
                }else{
                    uri = Uri.parse(model.getPreviewData());
                }
                Log.d("testglidefunc", "url: url:" + uri);
                // Glide loads the thumbnail from that same address. Whether the load succeeds or
                // fails, the spinner is hidden and the play overlay shown, and returning false
                // lets Glide still set the image or error drawable on the target.
                Glide.with(mContext)
                        .setDefaultRequestOptions(Constants.DefaultRequestOption())
                        .asDrawable()
                        .load(uri)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                itemVideoBinding.imgPlayThumb.setVisibility(View.VISIBLE);
                                itemVideoBinding.progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                itemVideoBinding.imgPlayThumb.setVisibility(View.VISIBLE);
                                itemVideoBinding.progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(itemVideoBinding.imgThumb);
                itemView.setOnClickListener(this);
                // Sign-in is checked before the save listener, so a signed-out user is prompted
                // even when no listener is set. For a signed-in user with a listener, saved == 1
                // switches to the outline icon, reports false and stores 2. Any other value shows
                // the filled icon, reports true and stores 1. The change is written on the list's
                // own model object, so the item carries the new state into later binds.
                itemVideoBinding.imageViewSaved.setOnClickListener(v -> {
                    if (SharedPref.getSharedPref(mContext).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                        Utility.showSignInAlertDialog((AppCompatActivity) mContext, mContext.getResources().getString(R.string.login_promt_dialog));
                    } else if (onSavedClick != null) {
                        if (model.saved == 1) {
                            itemVideoBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_stroke_red_small);
                            Log.d("savedvalue", "adapter value: " + model.saved);
                            onSavedClick.onClick("" + model.id, false);
                            model.saved = 2;
                        } else {
                            itemVideoBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_red);
                            Log.d("savedvalue", "adapter value: " + model.saved);
                            onSavedClick.onClick("" + model.id, true);
                            model.saved = 1;
                        }
                    }
                });
            }
        }

        /**
         * Looks the item up by the holder's current adapter position at tap time rather than using
         * the bound model, so the reported item follows any position change since the bind.
         */
        @Override
        public void onClick(View view) {
            //To handle viewholder item click listener
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }

    /**
     * Row for every preview type other than 1, 2 and 3; only the model, the row tap and the
     * bookmark are bound.
     */
    private class TextItemViewHolder extends BaseAdapterViewHolder<BreakingNewsModel> {
        private ItemOnlyTextNewsBinding itemTextBinding;

        TextItemViewHolder(ViewDataBinding itemDataBinding) {
            super(itemDataBinding);
            itemTextBinding = (ItemOnlyTextNewsBinding) itemDataBinding;
        }

        @Override
        public void bind(BreakingNewsModel model) {
            itemTextBinding.setNewsModel(model);
            itemView.setOnClickListener(this);
            // Same bookmark toggle as the video row: prompt when signed out, otherwise flip saved
            // between 1 and 2 and report the id with the new state.
            itemTextBinding.imageViewSaved.setOnClickListener(v -> {
                if (SharedPref.getSharedPref(mContext).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                    Utility.showSignInAlertDialog((AppCompatActivity) mContext, mContext.getResources().getString(R.string.login_promt_dialog));
                } else if (onSavedClick != null) {
                    if (model.saved == 1) {
                        itemTextBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_stroke_red_small);
                        Log.d("savedvalue", "adapter value: " + model.saved);
                        onSavedClick.onClick("" + model.id, false);
                        model.saved = 2;
                    } else {
                        itemTextBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_red);
                        Log.d("savedvalue", "adapter value: " + model.saved);
                        onSavedClick.onClick("" + model.id, true);
                        model.saved = 1;
                    }
                }
            });
        }

        /**
         * Same position-based lookup as the video row.
         */
        @Override
        public void onClick(View view) {
            //To handle viewholder item click listener
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }

    /**
     * Row for preview type 1, whose picture box takes its aspect ratio from the item's preview
     * detail.
     */
    private class ImageItemViewHolder extends BaseAdapterViewHolder<BreakingNewsModel> {

        private ItemNewsWithImageBinding itemImageBinding;

        ImageItemViewHolder(ViewDataBinding itemDataBinding) {
            super(itemDataBinding);
            itemImageBinding = (ItemNewsWithImageBinding) itemDataBinding;

        }

        @Override
        public void bind(BreakingNewsModel model) {
            if (model != null) {
                itemImageBinding.setNewsModel(model);
                itemView.setOnClickListener(this);

                //To display image
                String previewDetail = model.getPreview_detail();
                Log.d("rationcheck", "bind: " + previewDetail);
                Log.d("rationcheck", "bind: " + model.toString());
                // Preview detail must be decimal width and height joined by a colon. For example,
                // "1280:720" gives colonIndex 4, width 1280, height 720 and the ratio "1280:720".
                // Without a colon, indexOf returns -1 and substring throws, and non-digits make
                // parseInt throw NumberFormatException. Reformatting with Locale.ENGLISH keeps
                // ASCII digits and drops leading zeros, so "0640:0360" becomes "640:360".
                if (previewDetail != null) {
                    int colonIndex = previewDetail.indexOf(':');
                    int width = Integer.parseInt(previewDetail.substring(0, colonIndex));
                    int height = Integer.parseInt(previewDetail.substring(colonIndex + 1));
                    String ratio = String.format(Locale.ENGLISH, "%d:%d", width, height);
                    Log.d("rationcheck", "bind: " + ratio);
                    // Clone copies the holder's current constraints, only the image's ratio is
                    // changed, and applyTo writes them back to the layout.
                    mConstraintSet.clone(itemImageBinding.constraintImageHolder);
                    mConstraintSet.setDimensionRatio(itemImageBinding.imageViewNews.getId(), ratio);
                    mConstraintSet.applyTo(itemImageBinding.constraintImageHolder);
                    // The thumbnail loads from the thumb sub-path, and only when preview detail is
                    // present. With null detail, the row goes back to the layout's ratio and loses
                    // the picture an earlier item left on it.
                    Glide.with(mContext).setDefaultRequestOptions(Constants.DefaultRequestOption())
                            .asDrawable()
                            .load("https://news-server.example/newstoday/public/uploads/thumb/".concat(model.getPreviewData()))
                            .into(itemImageBinding.imageViewNews);
                } else {
                    // Rows with no detail reset to 16:9, so a recycled row does not keep the ratio
                    // set for a previous item.
                    mConstraintSet.clone(itemImageBinding.constraintImageHolder);
                    mConstraintSet.setDimensionRatio(itemImageBinding.imageViewNews.getId(), "16:9");
                    mConstraintSet.applyTo(itemImageBinding.constraintImageHolder);
                    // Clearing also cancels any load still running into this view for a previous
                    // item.
                    Glide.with(mContext).clear(itemImageBinding.imageViewNews);
                }

                // Same bookmark toggle as the other rows, with the same icons and saved values.
                itemImageBinding.imageViewSaved.setOnClickListener(v -> {
                    if (SharedPref.getSharedPref(mContext).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                        Utility.showSignInAlertDialog((AppCompatActivity) mContext, mContext.getResources().getString(R.string.login_promt_dialog));
                    } else if (onSavedClick != null) {
                        if (model.saved == 1) {
                            itemImageBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_stroke_red_small);
                            Log.d("savedvalue", "adapter value: " + model.saved);
                            onSavedClick.onClick("" + model.id, false);
                            model.saved = 2;
                        } else {
                            itemImageBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_red);
                            Log.d("savedvalue", "adapter value: " + model.saved);
                            onSavedClick.onClick("" + model.id, true);
                            model.saved = 1;
                        }
                    }
                });
            }
        }

        @Override
        public void onClick(View view) {
            //To handle viewholder item click listener
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }

    /**
     * Receives the item id as a string built from model.id, and true when saving or false when
     * removing the bookmark. Both adapters call it after switching the icon but before writing
     * saved, so the model still holds the old value during the call.
     */
    public interface OnSavedClick {
        void onClick(String id, Boolean saved);
    }
}
