/*
 * Gson fills this object from one movie's answer. Genres, production countries and production
 * companies all use the shared Item type, which keeps only each entry's name.
 */
package com.norreren.downmovie.movieList.list_model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * TMDB's answer for one movie (movie/{id}), read with Gson.
 */
public class MovieDetail {
    @SerializedName("original_title")
    private String originalTitle;
    private String overview;
    /**
     * Gson builds the object through its no-argument constructor, so these initial empty lists
     * stay in place when the answer lacks the key.
     */
    private List<Item> genres = new ArrayList<>();
    private String tagline;
    /**
     * A primitive, so an answer without a runtime leaves it at 0.
     */
    private int runtime;
    private String status;
    @SerializedName("production_countries")
    private List<Item> productionCountries = new ArrayList<>();
    @SerializedName("production_companies")
    private List<Item> productionCompanies = new ArrayList<>();

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getOverview() {
        return overview;
    }

    public List<Item> getGenres() {
        return genres;
    }

    public String getTagline() {
        return tagline;
    }

    public int getRuntime() {
        return runtime;
    }

    public String getStatus() {
        return status;
    }

    public List<Item> getProductionCountries() {
        return productionCountries;
    }

    public List<Item> getProductionCompanies() {
        return productionCompanies;
    }

    /**
     * A named entry of a detail list: a genre, a production country or a production company.
     */
    public static class Item {
        private String name;

        public String getName() {
            return name;
        }
    }
}
