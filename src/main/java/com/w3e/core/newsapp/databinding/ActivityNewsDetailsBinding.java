/*
 * Gives typed, named access to the views that carry an id in the activity_news_details layout, so
 * screen code can reach widgets such as the comment list, the ExoPlayer view and the like and
 * dislike counters without calling findViewById. The abstract class holds each view reference in a
 * final public field that a concrete subclass fills through the protected constructor. The static
 * inflate and bind methods are the entry points: each hands R.layout.activity_news_details to
 * DataBindingUtil, which builds the subclass for that layout, and the result is cast back to this
 * type. Overloads without a component argument fall back to DataBindingUtil's default component,
 * so all paths end in the same library call.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.lanvera.ext.strom.application.ui.base.BaseToolBar;
import com.lanvera.ext.strom.application.ui.widget.BaseRecyclerView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so the references stay fixed for the life of
   * the binding; code that needs views from a fresh tree must inflate or bind a new instance
   * rather than reassign a field.
   */
  @NonNull
  public final ConstraintLayout adView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final LinearLayout bottomLoader;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout commentbox;

  @NonNull
  public final EditText editViewComment;

  @NonNull
  public final SimpleExoPlayerView exoPlayerVideo;

  @NonNull
  public final ProgressBar exoProgressbar;

  @NonNull
  public final ImageView imageViewBent;

  @NonNull
  public final ImageView imageViewClock;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ImageView imageViewDislike;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewNews;

  @NonNull
  public final ImageView imageViewSource;

  @NonNull
  public final ImageView imageViewView;

  @NonNull
  public final ConstraintLayout layoutSpinner;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBig;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final BaseRecyclerView recyclerViewComment;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewComment;

  @NonNull
  public final TextView textViewDislikeCount;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewLikeCount;

  @NonNull
  public final TextView textViewNewsBody;

  @NonNull
  public final TextView textViewNewsTitle;

  @NonNull
  public final TextView textViewNewsType;

  @NonNull
  public final TextView textViewSend;

  @NonNull
  public final TextView textViewSource;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewVieweCount;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final ConstraintLayout toplayer;

  @NonNull
  public final View view;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, and a subclass must pass its views in exactly this order. Many neighbours share a
   * type, for example the eleven TextView arguments from textViewComment to textViewVieweCount, so
   * swapping two of them still compiles but wires each field to the wrong widget.
   */
  protected ActivityNewsDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout adView, AVLoadingIndicatorView avi,
      LinearLayout bottomLoader, View bottomView, ConstraintLayout commentbox,
      EditText editViewComment, SimpleExoPlayerView exoPlayerVideo, ProgressBar exoProgressbar,
      ImageView imageViewBent, ImageView imageViewClock, ImageView imageViewComment,
      ImageView imageViewDislike, ImageView imageViewLike, ImageView imageViewNews,
      ImageView imageViewSource, ImageView imageViewView, ConstraintLayout layoutSpinner,
      View line, View lineBig, ProgressBar loadingSpinner, ConstraintLayout parentLayout,
      BaseRecyclerView recyclerViewComment, CoordinatorLayout rootLayout, NestedScrollView scrollView,
      TextView textViewComment, TextView textViewDislikeCount, TextView textViewEmpty,
      TextView textViewLikeCount, TextView textViewNewsBody, TextView textViewNewsTitle,
      TextView textViewNewsType, TextView textViewSend, TextView textViewSource, TextView textViewTime,
      TextView textViewVieweCount, BaseToolBar toolbar, ConstraintLayout toplayer, View view) {
    // The base class takes the component, the root view and the local field count before any field
    // is set; the count sizes the slots it keeps for observable fields, and a subclass passing
    // zero registers none.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.avi = avi;
    this.bottomLoader = bottomLoader;
    this.bottomView = bottomView;
    this.commentbox = commentbox;
    this.editViewComment = editViewComment;
    this.exoPlayerVideo = exoPlayerVideo;
    this.exoProgressbar = exoProgressbar;
    this.imageViewBent = imageViewBent;
    this.imageViewClock = imageViewClock;
    this.imageViewComment = imageViewComment;
    this.imageViewDislike = imageViewDislike;
    this.imageViewLike = imageViewLike;
    this.imageViewNews = imageViewNews;
    this.imageViewSource = imageViewSource;
    this.imageViewView = imageViewView;
    this.layoutSpinner = layoutSpinner;
    this.line = line;
    this.lineBig = lineBig;
    this.loadingSpinner = loadingSpinner;
    this.parentLayout = parentLayout;
    this.recyclerViewComment = recyclerViewComment;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.textViewComment = textViewComment;
    this.textViewDislikeCount = textViewDislikeCount;
    this.textViewEmpty = textViewEmpty;
    this.textViewLikeCount = textViewLikeCount;
    this.textViewNewsBody = textViewNewsBody;
    this.textViewNewsTitle = textViewNewsTitle;
    this.textViewNewsType = textViewNewsType;
    this.textViewSend = textViewSend;
    this.textViewSource = textViewSource;
    this.textViewTime = textViewTime;
    this.textViewVieweCount = textViewVieweCount;
    this.toolbar = toolbar;
    this.toplayer = toplayer;
    this.view = view;
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent and
    // may be null when none was set, which the four-argument overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new hierarchy is added to root; when it is false, root, if
    // given, only supplies layout parameters. The cast holds because DataBindingUtil returns the
    // binding class it maps to this layout id.
    return ((ActivityNewsDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_news_details, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback as above, but routed to the overload that inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the returned root detached and without
    // parent-derived layout parameters, so the caller must place it in a view tree itself, for
    // example through setContentView.
    return ((ActivityNewsDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_news_details, null, false, component));
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_news_details instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the library pick the binding class for this view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (ActivityNewsDetailsBinding)bind(component, view, com.w3e.core.newsapp.R.layout.activity_news_details);
  }
}
