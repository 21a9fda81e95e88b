/*
 * Plain mutable holder for one recently read entry, without Gson annotations.
 */
package com.w3e.core.newsapp.data.helper.local;

public class RecentReadModel {

    public int type;

    public String message;
    public String imgUri;
    public String videoUrl;

    public String time;
    public boolean isSaved;
}
