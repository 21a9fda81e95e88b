/*
 * Callback with no arguments, run when a reply action is clicked.
 */
package com.w3e.core.newsapp.ui.newsdetails;

public interface ReplyClickListener {
     void onReplyClick();
}
