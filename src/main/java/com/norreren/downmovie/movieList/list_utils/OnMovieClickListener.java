/*
 * Receives the movie tapped in a MovieAdapter or SimilarMovieAdapter list.
 */
package com.norreren.downmovie.movieList.list_utils;

import com.norreren.downmovie.movieList.list_model.Movie;

public interface OnMovieClickListener {
    void onMovieClick(Movie movie);
}
