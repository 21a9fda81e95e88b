package com.lanvera.ext.strom.application.ui.base;

import android.view.View;

/**
 * Tap on a list item. The three argument form also passes a number of the caller's choosing
 * (a position or an item kind).
 */
public interface ItemClickListener<T> {

    void onItemClick(View view, T item);

    default void onItemClick(View view, T item, int position) {
    }
}
