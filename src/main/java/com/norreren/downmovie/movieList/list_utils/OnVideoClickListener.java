/*
 * Receives the key of the video tapped in a VideoAdapter list.
 */
package com.norreren.downmovie.movieList.list_utils;

public interface OnVideoClickListener {
    void onVideoClick(String key);
}
