/*
 * Shows a user's news items as rows in three layouts, chosen by each item's previewType parsed as
 * a number: 1 gives an image row, 2 or 3 a video row and any other value a text-only row. Every
 * row lets a signed-in user toggle the item's bookmark: it flips the item's saved value between 1
 * and 2, swaps the icon and reports the item id and new state to onSavedClick. Row taps go to the
 * base adapter's item click listener. Image rows size their picture from the item's "width:height"
 * preview detail.
 */
package com.w3e.core.newsapp.ui.recentread;

import android.content.Context;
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
import com.w3e.core.newsapp.data.helper.provider.likebyuser.Datum;
import com.w3e.core.newsapp.data.util.Utility;
import com.w3e.core.newsapp.databinding.ItemNewsWithVideoSavedBinding;
import com.w3e.core.newsapp.databinding.ItemOnlyTextNewsSavedBinding;
import com.w3e.core.newsapp.databinding.ItemRecentReadBinding;
import com.lanvera.ext.strom.application.ui.base.BaseAdapter;
import com.lanvera.ext.strom.util.helper.data.local.SharedPref;

import java.util.Locale;

public class RecentReadAdapter extends BaseAdapter<Datum> {
    private Context context;
    /**
     * These codes equal the previewType values returned by getItemViewType, e.g. previewType "3"
     * selects ITEM_WITH_VIDEO_LINK.
     */
    private int ITEM_WITH_IMAGE = 1, ITEM_WITH_VIDEO = 2, ITEM_WITH_VIDEO_LINK = 3;
    /**
     * One ConstraintSet is shared by all image rows and is replaced each time an image holder is
     * created. Each bind clones its own row's layout into it before applying, so the set carries
     * nothing from one row to the next.
     */
    private ConstraintSet mConstraintSet;

    /**
     * While this is null, bookmark taps by signed-in users neither change the icon nor touch the
     * item.
     */
    public RecentReadAdapter.OnSavedClick onSavedClick;

    public void setOnSavedClick(OnSavedClick onSavedClick) {
        this.onSavedClick = onSavedClick;
    }

    public RecentReadAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BaseAdapterViewHolder<Datum> newViewHolder(ViewGroup parent, int viewType) {

        // Upload videos (2) and linked videos (3) share one layout; only the preview URL differs
        // in bind.
        if (viewType == ITEM_WITH_VIDEO || viewType == ITEM_WITH_VIDEO_LINK) {
            return new VideoItemViewHolder(inflate(parent, R.layout.item_news_with_video_saved));
        } else if (viewType == ITEM_WITH_IMAGE) {
            return new ImageItemViewHolder(inflate(parent, R.layout.item_recent_read));
        } else {
            return new TextItemViewHolder(inflate(parent, R.layout.item_only_text_news_saved));
        }
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Returns false for every pair of items.
     */
    @Override
    public boolean isEqual(Datum newsModel, Datum item) {
        return false;
    }

    private class TextItemViewHolder extends BaseAdapterViewHolder<Datum> {
        private ItemOnlyTextNewsSavedBinding itemTextBinding;

        TextItemViewHolder(ViewDataBinding binding) {
            super(binding);
            itemTextBinding = (ItemOnlyTextNewsSavedBinding) binding;
        }

        @Override
        public void bind(Datum datum) {
            itemTextBinding.setNewsModel(datum);
            itemView.setOnClickListener(this);
            itemTextBinding.imageViewSaved.setOnClickListener(view -> {
                // An empty stored user id counts as signed out. The dialog casts the adapter's
                // context, so the adapter must be built with an AppCompatActivity.
                if (SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                    Utility.showSignInAlertDialog((AppCompatActivity) context, context.getResources().getString(R.string.login_promt_dialog));
                } else {
                    if (onSavedClick != null) {
                        // A saved value of 1 means saved: a tap reports false and sets 2. Any
                        // other value, e.g. 0 or 2, reports true and sets 1, so repeated taps
                        // alternate.
                        if (datum.getSaved() == 1) {
                            itemTextBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_stroke_red_small);
                            Log.d("savedvalue", "adapter value: " + datum.getSaved());
                            // The numeric id is passed as its decimal string, e.g. 57 becomes
                            // "57".
                            onSavedClick.onClick(datum.getId() + "", false);
                            datum.setSaved(2);

                        } else {

                            itemTextBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_red);
                            Log.d("savedvalue", "adapter value: " + datum.getSaved());
                            onSavedClick.onClick(datum.getId() + "", true);
                            datum.setSaved(1);
                        }

                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }

    private class VideoItemViewHolder extends BaseAdapterViewHolder<Datum> {
        private ItemNewsWithVideoSavedBinding itemVideoBinding;
        /**
         * The player stays with this holder across binds, so a rebind for another item first
         * releases the previous player before creating a new one.
         */
        private SimpleExoPlayer player;

        VideoItemViewHolder(ViewDataBinding binding) {
            super(binding);
            itemVideoBinding = (ItemNewsWithVideoSavedBinding) binding;
        }

        @Override
        public void bind(Datum datum) {
            // A null item leaves the row showing whatever it was last bound to.
            if (datum != null) {
                itemVideoBinding.setNewsModel(datum);
                // 1. Create a default TrackSelector
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                // Adaptive selection picks video tracks by the bandwidth the meter measures.
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                // 2. Create the player, in place of the one an earlier bind of this row made
                if (player != null) {
                    player.release();
                }
                player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
                itemVideoBinding.exoPlayerVideo.setPlayer(player);

// Produces DataSource instances through which media data is loaded.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "CloudinaryExoplayer"));
// Produces Extractor instances for parsing the media data.
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

                Uri uri;

                // previewType was already parsed as a number in getItemViewType, so this parse
                // succeeds. Type 2 holds an upload file name appended to the uploads URL, and type
                // 3 holds a complete URL.
                if (Integer.parseInt(datum.getPreviewType()) == 2) {
                    uri = Uri.parse("https://media.example/newstoday/public/uploads/" + datum.getPreview());
                } else {
                    uri = Uri.parse(datum.getPreview());
                }
                Log.d("testglidefunc", "url: url:" + uri);
                // The preview is loaded as a still thumbnail. Success and failure both show the
                // play icon and hide the progress bar, and returning false lets Glide still set
                // the image or its error placeholder.
                Glide.with(context)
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
                itemVideoBinding.imageViewSaved.setOnClickListener(view -> {
                    if (SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                        Utility.showSignInAlertDialog((AppCompatActivity) context, context.getResources().getString(R.string.login_promt_dialog));
                    } else {
                        if (onSavedClick != null) {
                            if (datum.getSaved() == 1) {
                                itemVideoBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_stroke_red_small);
                                Log.d("savedvalue", "adapter value: " + datum.getSaved());
                                onSavedClick.onClick(datum.getId() + "", false);
                                datum.setSaved(2);

                            } else {

                                itemVideoBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_red);
                                Log.d("savedvalue", "adapter value: " + datum.getSaved());
                                onSavedClick.onClick(datum.getId() + "", true);
                                datum.setSaved(1);
                            }
                        }
                    }
                });
            }

        }

        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }

    private class ImageItemViewHolder extends BaseAdapterViewHolder<Datum> {
        private ItemRecentReadBinding itemBinding;
        ImageItemViewHolder(ViewDataBinding binding) {
            super(binding);
            itemBinding = (ItemRecentReadBinding) binding;
            // Each new image holder replaces the adapter-wide ConstraintSet with a new empty one.
            mConstraintSet = new ConstraintSet();
        }

        //This method binds the data using databinding object itemBinding
        @Override
        public void bind(Datum item) {
            // This row sets its views one by one from the item instead of through a binding
            // variable.
            itemBinding.textViewNewsItem.setText(item.getTitle());
            itemBinding.textViewTime.setText(item.getCreated());
            itemBinding.textViewShare.setText(item.getSource());
            // The icon follows this item's saved value, whatever icon an earlier item left on this
            // row: 1 (saved) the filled one, as the text rows show it, 2 the gray one, others the
            // layout's own.
            itemBinding.imageViewSaved.setImageResource(item.getSaved() == 1 ? R.drawable.ic_bookmark_red
                    : item.getSaved() == 2 ? R.drawable.ic_bookmark_gray : R.drawable.ic_bookmark_stroke_red_small);

            String ratio_string = item.getPreview_detail();
            Log.d("rationcheck", "bind: "+ratio_string);
            Log.d("rationcheck", "bind: "+item.toString());
            // preview_detail is "width:height", e.g. "1280:720" becomes ratio "1280:720" on
            // imageViewNews. Without ':' or with non-numbers an exception falls back to the
            // full-size upload with no ratio. When it is null or empty, no image is loaded and
            // the picture an earlier item left on this row is cleared.
            if (ratio_string != null&&!ratio_string.isEmpty()){
                try {

                    int  index = ratio_string.indexOf(':');
                    int  width = Integer.parseInt(ratio_string.substring(0, index));
                    int  height = Integer.parseInt(ratio_string.substring(index + 1));
                    // Formatting with Locale.ENGLISH keeps the digits in ASCII, so
                    // ConstraintLayout can parse the ratio whatever the device locale; e.g. " 720"
                    // with a space would already have thrown in parseInt.
                    String ratio = String.format(Locale.ENGLISH, "%d:%d", width, height);
                    Log.d("rationcheck", "bind: "+ratio);

                    // Cloning copies the holder's current constraints, so applyTo changes only the
                    // image's ratio and keeps the rest of the layout.
                    mConstraintSet.clone(itemBinding.constraintImageHolder);

                    mConstraintSet.setDimensionRatio(itemBinding.imageViewNews.getId(),ratio);

                    mConstraintSet.applyTo(itemBinding.constraintImageHolder);

                    // With a valid ratio the picture comes from the thumb folder under uploads;
                    // only the fallback below loads the full-size file.
                    Glide.with(context)
                            .setDefaultRequestOptions(Constants.DefaultRequestOption())
                            .asDrawable()
                            .load("https://media.example/newstoday/public/uploads/thumb/"+item.getPreview())
                            .into(itemBinding.imageViewNews);

                }
                catch (Exception ex){
                    Glide.with(context)
                            .setDefaultRequestOptions(Constants.DefaultRequestOption())
                            .asDrawable()
                            .load("https://media.example/newstoday/public/uploads/"+item.getPreview())
                            .into(itemBinding.imageViewNews);
                }
            } else {
                // Clearing cancels any load still pending for this view, so a slow image meant for
                // an earlier item cannot land here later.
                Glide.with(context).clear(itemBinding.imageViewNews);
            }

            itemView.setOnClickListener(this);
            // The toggle reads and changes the item captured by this bind, so after the row is
            // rebound, taps act on the new item.
            itemBinding.imageViewSaved.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (SharedPref.getSharedPref(context).read(Constants.PreferenceKey.USER_ID).isEmpty()) {
                        Utility.showSignInAlertDialog((AppCompatActivity) context, context.getResources().getString(R.string.login_promt_dialog));
                    } else {
                        if (onSavedClick != null) {
                            if (item.getSaved() == 1) {
                                itemBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_stroke_red_small);
                                Log.d("savedvalue", "adapter value: " + item.getSaved());
                                onSavedClick.onClick(item.getId() + "", false);
                                item.setSaved(2);

                            } else {

                                itemBinding.imageViewSaved.setImageResource(R.drawable.ic_bookmark_red);
                                Log.d("savedvalue", "adapter value: " + item.getSaved());
                                onSavedClick.onClick(item.getId() + "", true);
                                item.setSaved(1);
                            }

                        }
                    }
                }
            });
        }
        @Override
        public void onClick(View view) {
            mItemClickListener.onItemClick(itemView, getItem(getAdapterPosition()));
        }
    }

    public OnSavedClick getOnSavedClick() {
        return onSavedClick;
    }

    /**
     * itemId is the item's id as a decimal string and isSaved is the state the user just asked
     * for, true for saving.
     */
    public interface OnSavedClick {
        void onClick(String itemId, Boolean isSaved);
    }

    @Override
    public int getItemViewType(int position) {
        // previewType must hold a number: e.g. "1" gives the image row, while a non-numeric value
        // throws NumberFormatException here.
        return Integer.parseInt(getItems().get(position).getPreviewType());
    }
}
