/*
 * Shows movies in the shared image-and-name list using each poster path and title, and passes a
 * tapped movie to the listener given at construction.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_model.Movie;
import com.norreren.downmovie.movieList.list_utils.OnMovieClickListener;

public class MovieAdapter extends ImageTextAdapter<Movie> {
    private final OnMovieClickListener listener;

    public MovieAdapter(OnMovieClickListener listener, Context context) {
        this(listener, context, R.layout.list_item_row);
    }

    /**
     * Package-private so subclasses can choose another layout, as SimilarMovieAdapter does; the
     * public constructor always uses the row layout.
     */
    MovieAdapter(OnMovieClickListener listener, Context context, int layout) {
        super(context, layout);
        this.listener = listener;
    }

    @Override
    String imageUrl(Movie item) {
        return IMAGE_URL + item.getPosterPath();
    }

    @Override
    String name(Movie item) {
        return item.getTitle();
    }

    @Override
    void onItemClick(Movie item) {
        listener.onMovieClick(item);
    }
}
