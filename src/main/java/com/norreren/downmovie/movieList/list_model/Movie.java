/*
 * Gson fills the fields from a list item, taking three of them from snake_case keys. MovieAdapter
 * reads the poster path and title.
 */
package com.norreren.downmovie.movieList.list_model;

import com.google.gson.annotations.SerializedName;

/**
 * One movie of a TMDB list ("results" item), read with Gson and passed between screens as JSON.
 */
public class Movie {
    /**
     * Integer rather than int, so an answer without an id leaves it null instead of zero.
     */
    private Integer id;
    private String title;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("release_date")
    private String releaseDate;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }
}
