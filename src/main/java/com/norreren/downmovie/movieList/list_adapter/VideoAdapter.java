/*
 * Shows a video list as cards, building each thumbnail from the video key, and passes only that
 * key on when a card is tapped.
 */
package com.norreren.downmovie.movieList.list_adapter;

import android.content.Context;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_model.VideoModel;
import com.norreren.downmovie.movieList.list_utils.OnVideoClickListener;

public class VideoAdapter extends ImageTextAdapter<VideoModel> {
    private final OnVideoClickListener listener;

    public VideoAdapter(Context context, OnVideoClickListener listener) {
        super(context, R.layout.list_item_card);
        this.listener = listener;
    }

    @Override
    String imageUrl(VideoModel item) {
        return "http://img.youtube.com/vi/" + item.getKey() + "/0.jpg";
    }

    @Override
    String name(VideoModel item) {
        return item.getName();
    }

    @Override
    void onItemClick(VideoModel item) {
        // Only the key goes to the listener, not the whole model.
        listener.onVideoClick(item.getKey());
    }
}
