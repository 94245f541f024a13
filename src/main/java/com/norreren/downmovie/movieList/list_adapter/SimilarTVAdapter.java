/*
 * Reuses TvShowAdapter's poster, name and tap handling unchanged, swapping only the inflated
 * layout for the card one.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_utils.OnTVShowClickListener;

/**
 * TV shows as cards of a horizontal row.
 */
public class SimilarTVAdapter extends TvShowAdapter {

    public SimilarTVAdapter(OnTVShowClickListener listener, Context context) {
        super(listener, context, R.layout.list_item_card);
    }
}
