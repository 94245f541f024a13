/*
 * Gson fills the fields from a TV list item, taking three of them from snake_case keys.
 * TvShowAdapter reads the poster path and name.
 */
package com.norreren.downmovie.movieList.list_model;

import com.google.gson.annotations.SerializedName;

/**
 * One show of a TMDB TV list ("results" item), read with Gson and passed between screens as JSON.
 */
public class TVShow {
    /**
     * Integer rather than int, so an answer without an id leaves it null instead of zero.
     */
    private Integer id;
    private String name;
    @SerializedName("poster_path")
    private String posterPath;
    @SerializedName("backdrop_path")
    private String backdropPath;
    @SerializedName("first_air_date")
    private String firstAirDate;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }
}
