/*
 * Receives the show tapped in a TvShowAdapter or SimilarTVAdapter list.
 */
package com.norreren.downmovie.movieList.list_utils;

import com.norreren.downmovie.movieList.list_model.TVShow;

public interface OnTVShowClickListener {
    void onTVShowClick(TVShow tvShow);
}
