/*
 * Assigns integer ids to bindable variable names; InnerBrLookup in DataBinderMapperImpl maps these
 * ids back to their names.
 */
package com.w3e.core.newsapp;

public class BR {
    public static final int _all = 0;

    public static final int imageUri = 1;

    public static final int newsModel = 2;

    public static final int mCategoryModel = 3;
}
