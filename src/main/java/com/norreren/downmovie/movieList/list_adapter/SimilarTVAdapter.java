package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_model.TVShow;
import com.norreren.downmovie.movieList.list_utils.OnTVShowClickListener;

public class SimilarTVAdapter extends ImageTextAdapter<TVShow> {
    private final OnTVShowClickListener listener;

    public SimilarTVAdapter(OnTVShowClickListener listener, Context context) {
        super(context, R.layout.list_item_card);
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
