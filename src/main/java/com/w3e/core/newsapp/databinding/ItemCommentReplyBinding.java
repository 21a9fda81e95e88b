/*
 * Exposes the views of the item_comment_reply layout as typed, non-null fields, so a caller can
 * reach the profile picture, name, reply text, time, menu and the like, dislike and reply controls
 * without looking them up by id. Instances come from the static inflate and bind factories, which
 * pass the item_comment_reply layout resource to DataBindingUtil; the library then builds the
 * concrete subclass, whose constructor supplies every view. Overloads without a
 * DataBindingComponent use the default component. No bindable variables are declared, so the class
 * only carries view references.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.w3e.core.newsapp.R;

public abstract class ItemCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView commentMenu;

  @NonNull
  public final ImageView imageViewDislike;

  @NonNull
  public final ImageView imageViewForword;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final CircularImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutDislike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final TextView textViewDislikeCount;

  @NonNull
  public final TextView textViewLikeCount;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewReplyCount;

  @NonNull
  public final TextView textViewReplyText;

  @NonNull
  public final TextView textViewTime;

  /**
   * The base class records the component, root and local field count, and then each view argument
   * is stored in the field of the same name. Many parameters share a type, so a subclass that
   * passed them in another order would still compile but wire the wrong views.
   */
  protected ItemCommentReplyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView commentMenu, ImageView imageViewDislike,
      ImageView imageViewForword, ImageView imageViewLike, CircularImageView imageViewProfile,
      LinearLayout layoutDislike, LinearLayout layoutLike, LinearLayout layoutReply,
      ConstraintLayout parentContainer, ConstraintLayout parentLayout,
      TextView textViewDislikeCount, TextView textViewLikeCount, TextView textViewName,
      TextView textViewReplyCount, TextView textViewReplyText, TextView textViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentMenu = commentMenu;
    this.imageViewDislike = imageViewDislike;
    this.imageViewForword = imageViewForword;
    this.imageViewLike = imageViewLike;
    this.imageViewProfile = imageViewProfile;
    this.layoutDislike = layoutDislike;
    this.layoutLike = layoutLike;
    this.layoutReply = layoutReply;
    this.parentContainer = parentContainer;
    this.parentLayout = parentLayout;
    this.textViewDislikeCount = textViewDislikeCount;
    this.textViewLikeCount = textViewLikeCount;
    this.textViewName = textViewName;
    this.textViewReplyCount = textViewReplyCount;
    this.textViewReplyText = textViewReplyText;
    this.textViewTime = textViewTime;
  }

  /**
   * Follows LayoutInflater rules: when attachToRoot is true and root is non-null, the new view is
   * added to root. When attachToRoot is false, root only supplies layout parameters for the top
   * element.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCommentReplyBinding>inflate(inflater, R.layout.item_comment_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top element's layout attributes are not
   * resolved against a container, and the caller adds the returned root itself.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCommentReplyBinding>inflate(inflater, R.layout.item_comment_reply, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_comment_reply. The layout id passed on lets
   * the library pick this binding type for the view.
   */
  public static ItemCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCommentReplyBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast narrows the general ViewDataBinding that the base class's bind returns.
    return (ItemCommentReplyBinding)bind(component, view, R.layout.item_comment_reply);
  }
}
