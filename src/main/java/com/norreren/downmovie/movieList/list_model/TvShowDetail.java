/*
 * Gson fills this object from one show's answer. Genres and companies reuse MovieDetail.Item,
 * while origin countries are plain strings.
 */
package com.norreren.downmovie.movieList.list_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * TMDB's answer for one show (tv/{id}), read with Gson.
 */
public class TvShowDetail {
    @SerializedName("original_name")
    private String originalName;
    private String overview;
    /**
     * Gson builds the object through its no-argument constructor, so these initial empty lists
     * stay in place when the answer lacks the key.
     */
    private List<MovieDetail.Item> genres = new ArrayList<>();
    private String status;
    @SerializedName("origin_country")
    private List<String> originCountry = new ArrayList<>();
    @SerializedName("production_companies")
    private List<MovieDetail.Item> productionCompanies = new ArrayList<>();

    public String getOriginalName() {
        return originalName;
    }

    public String getOverview() {
        return overview;
    }

    public List<MovieDetail.Item> getGenres() {
        return genres;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getOriginCountry() {
        return originCountry;
    }

    public List<MovieDetail.Item> getProductionCompanies() {
        return productionCompanies;
    }
}
