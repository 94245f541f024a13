/*
 * Shows TV shows in the shared image-and-name list using each poster path and name, and passes a
 * tapped show to the listener given at construction.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_model.TVShow;
import com.norreren.downmovie.movieList.list_utils.OnTVShowClickListener;

public class TvShowAdapter extends ImageTextAdapter<TVShow> {
    private final OnTVShowClickListener listener;

    public TvShowAdapter(OnTVShowClickListener listener, Context context) {
        this(listener, context, R.layout.list_item_row);
    }

    /**
     * Package-private so subclasses can choose another layout, as SimilarTVAdapter does; the
     * public constructor always uses the row layout.
     */
    TvShowAdapter(OnTVShowClickListener listener, Context context, int layout) {
        super(context, layout);
        this.listener = listener;
    }

    @Override
    String imageUrl(TVShow item) {
        return IMAGE_URL + item.getPosterPath();
    }

    @Override
    String name(TVShow item) {
        return item.getName();
    }

    @Override
    void onItemClick(TVShow item) {
        listener.onTVShowClick(item);
    }
}
