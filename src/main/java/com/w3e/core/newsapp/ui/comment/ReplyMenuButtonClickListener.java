/*
 * Handles edit and delete choices. CommentAdapter's row menu calls the two Reply methods. The two
 * FromNewsDetails methods receive a Datum rather than a Reply.
 */
package com.w3e.core.newsapp.ui.comment;

import com.w3e.core.newsapp.data.helper.provider.response.replyofcomment.Reply;
import com.w3e.core.newsapp.data.helper.provider.response.viewcomment.Datum;

public interface ReplyMenuButtonClickListener {

    void onDeleteButtonClick(Reply rp);

    void onEditButtonClick(Reply rp);

    void onDeleteButtonClickFromNewsDetails(Datum datum);

    void onEditButtonClickFromNewsDetails(Datum datum);
}
