/*
 * Abstract binding for the activity_comment layout. It exposes fourteen view references, each
 * typed as narrowly as the layout allows, and assigned once in the constructor from values the
 * concrete subclass casts out of its bindings array. The static inflate and bind overloads give
 * two ways to get an instance. Both kinds of overload that take no component substitute
 * DataBindingUtil's default component before delegating. Nothing here sets text, images, listeners
 * or adapters; callers work on the views directly through these public final fields.
 */
package com.w3e.core.newsapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Typed references to the activity_comment views.
 */
public abstract class ActivityCommentBinding extends ViewDataBinding {
    /**
     * Typed as EditText so callers can read the entered text without a cast.
     */
    @NonNull
    public final android.widget.EditText editViewComment;
    /**
     * The three image fields are ImageView, so callers can set drawables directly.
     */
    @NonNull
    public final android.widget.ImageView imageViewDislike;
    @NonNull
    public final android.widget.ImageView imageViewLike;
    @NonNull
    public final android.widget.ImageView imageViewProfile;
    /**
     * layoutDislike, layoutLike and layoutSpinner are plain View, so only View methods such as
     * visibility or click listeners are reachable without a cast.
     */
    @NonNull
    public final android.view.View layoutDislike;
    @NonNull
    public final android.view.View layoutLike;
    @NonNull
    public final android.view.View layoutSpinner;
    /**
     * Support-library RecyclerView; nothing in this binding gives it an adapter or a layout
     * manager.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewComment;
    /**
     * The six TextView fields accept setText without casts.
     */
    @NonNull
    public final android.widget.TextView textViewDislikeCount;
    @NonNull
    public final android.widget.TextView textViewLikeCount;
    @NonNull
    public final android.widget.TextView textViewName;
    @NonNull
    public final android.widget.TextView textViewReplyText;
    @NonNull
    public final android.widget.TextView textViewSend;
    @NonNull
    public final android.widget.TextView textViewTime;

    protected ActivityCommentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
        , android.widget.EditText editViewComment
        , android.widget.ImageView imageViewDislike
        , android.widget.ImageView imageViewLike
        , android.widget.ImageView imageViewProfile
        , android.view.View layoutDislike
        , android.view.View layoutLike
        , android.view.View layoutSpinner
        , android.support.v7.widget.RecyclerView recyclerViewComment
        , android.widget.TextView textViewDislikeCount
        , android.widget.TextView textViewLikeCount
        , android.widget.TextView textViewName
        , android.widget.TextView textViewReplyText
        , android.widget.TextView textViewSend
        , android.widget.TextView textViewTime
    ) {
        // The fields are final and set only here, so each reference stays fixed for the binding's
        // lifetime.
        super(bindingComponent, root, localFieldCount);
        this.editViewComment = editViewComment;
        this.imageViewDislike = imageViewDislike;
        this.imageViewLike = imageViewLike;
        this.imageViewProfile = imageViewProfile;
        this.layoutDislike = layoutDislike;
        this.layoutLike = layoutLike;
        this.layoutSpinner = layoutSpinner;
        this.recyclerViewComment = recyclerViewComment;
        this.textViewDislikeCount = textViewDislikeCount;
        this.textViewLikeCount = textViewLikeCount;
        this.textViewName = textViewName;
        this.textViewReplyText = textViewReplyText;
        this.textViewSend = textViewSend;
        this.textViewTime = textViewTime;
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller decides where the
        // returned root goes.
        return DataBindingUtil.<ActivityCommentBinding>inflate(inflater, com.w3e.core.newsapp.R.layout.activity_comment, null, false, bindingComponent);
    }
    public static ActivityCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a tree already inflated from activity_comment and casts the library's result to
        // this type.
        return (ActivityCommentBinding)bind(bindingComponent, view, com.w3e.core.newsapp.R.layout.activity_comment);
    }
}
