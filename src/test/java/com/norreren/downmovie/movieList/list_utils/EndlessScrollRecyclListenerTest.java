/*
 * Checks with Robolectric when EndlessScrollRecyclListener calls onLoadMore. showItems sets the
 * row count and lays out a real RecyclerView of blank 100 px rows at 200x300 px. onLoadMore
 * records "page:count" in asked, which each step checks. Steps without movement call onScrolled by
 * hand, while scrollBy moves the list and reaches the listener through addOnScrollListener.
 */
package com.norreren.downmovie.movieList.list_utils;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollRecyclListenerTest {
    /**
     * Read by the adapter's getItemCount, so showItems changes the row count only through this
     * field.
     */
    private int itemCount = 0;
    private final List<String> asked = new ArrayList<>();

    @Test
    public void asksForTheNextPageOncePerEndReached() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows are 100 px tall in a 300 px list, so three rows fill the screen: with 5
                // items, rows 0 to 2 show.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        EndlessScrollRecyclListener listener = new EndlessScrollRecyclListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                asked.add(page + ":" + totalItemsCount);
            }
        };
        list.addOnScrollListener(listener);

        // Page 1 still on its way: nothing asked.
        showItems(list, 0);
        listener.onScrolled(list, 0, 0);
        assertEquals(0, asked.size());

        // Page 1 (5 rows, 3 shown) is near its end: page 2, once only.
        showItems(list, 5);
        listener.onScrolled(list, 0, 10);
        assertEquals(Arrays.asList("2:5"), asked);

        // Page 2 arrived: nothing until scrolled near the new end, then page 3.
        showItems(list, 10);
        listener.onScrolled(list, 0, 0);
        assertEquals(1, asked.size());
        // Ten 100 px rows in a 300 px list give a 700 px scroll range. Scrolling 500 px shows rows
        // 5 to 7, and RecyclerView passes the scroll to the listener.
        list.scrollBy(0, 500);
        assertEquals(Arrays.asList("2:5", "3:10"), asked);

        // The last page added nothing: no more asking.
        list.scrollBy(0, 200);
        listener.onScrolled(list, 0, 10);
        assertEquals(2, asked.size());
    }

    private void showItems(RecyclerView list, int count) {
        itemCount = count;
        list.getAdapter().notifyDataSetChanged();
        // A list with no window is never laid out by itself, so measure and layout run here to
        // place its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 200, 300);
    }
}
