/*
 * Assigns distinct integer identifiers, zero through three, to four named constants.
 */
package com.lanvera.ext.strom;

public class BR {
    public static final int _all = 0;

    public static final int imageUri = 1;

    public static final int newsModel = 2;

    public static final int mCategoryModel = 3;
}
