/*
 * Reuses MovieAdapter's poster, title and tap handling unchanged, swapping only the inflated
 * layout for the card one.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_utils.OnMovieClickListener;

/**
 * Movies as cards of a horizontal row.
 */
public class SimilarMovieAdapter extends MovieAdapter {

    public SimilarMovieAdapter(OnMovieClickListener listener, Context context) {
        super(listener, context, R.layout.list_item_card);
    }
}
