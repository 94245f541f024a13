/*
 * Compares the last visible position with the adapter's item count on every scroll event, and
 * keeps its page counter and its waiting flag between events. Subclasses supply onLoadMore and
 * must add the requested page's items for the wait to end. All state belongs to this instance, so
 * one instance serves one list from its first page onward.
 */
package com.norreren.downmovie.movieList.list_utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once the list is scrolled to within a few items of its end, and not
 * again until that page has added items. Page 1 is the one the owner loads itself.
 */
public abstract class EndlessScrollRecyclListener extends RecyclerView.OnScrollListener {
    private static final int VISIBLE_THRESHOLD = 5;
    private int currentPage = 1;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so no request fires until the first page has arrived and raised the item count
     * above zero.
     */
    private boolean loading = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager, or a subclass such as GridLayoutManager, on the
        // list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Only a rise in the item count ends the wait and records the new count. If a page's
        // request fails and adds nothing, loading stays true and no further page is asked for.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: with 20 items and the last visible position at 15, 15 + 5 ≥ 20, so page 2 is
        // requested with totalItemsCount 20.
        if (!loading && lastVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            loading = true;
            onLoadMore(currentPage, totalItemCount, recyclerView);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
