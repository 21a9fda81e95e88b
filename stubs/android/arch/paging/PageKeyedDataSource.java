// Stands in for android.arch.paging's PageKeyedDataSource (the paging library is not served here).
// Only the members MainNewsDataSource uses: the three load methods and their parameter types.
package android.arch.paging;

import android.support.annotation.NonNull;

/**
 * A source of pages of Value, each page found by a Key. loadInitial gives the first page,
 * loadBefore and loadAfter the pages either side of a key.
 */
public abstract class PageKeyedDataSource<Key, Value> {

    public abstract void loadInitial(@NonNull LoadInitialParams<Key> params,
                                     @NonNull LoadInitialCallback<Key, Value> callback);

    public abstract void loadBefore(@NonNull LoadParams<Key> params,
                                    @NonNull LoadCallback<Key, Value> callback);

    public abstract void loadAfter(@NonNull LoadParams<Key> params,
                                   @NonNull LoadCallback<Key, Value> callback);

    /** Asks for the first page. */
    public static class LoadInitialParams<Key> {
    }

    /** Receives the first page. */
    public abstract static class LoadInitialCallback<Key, Value> {
    }

    /** Asks for the page next to a key. */
    public static class LoadParams<Key> {
    }

    /** Receives a page next to a key. */
    public abstract static class LoadCallback<Key, Value> {
    }
}
