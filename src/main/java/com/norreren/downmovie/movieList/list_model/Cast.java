/*
 * Gson fills the two fields, the name directly and the picture path from the profile_path key.
 */
package com.norreren.downmovie.movieList.list_model;

import com.google.gson.annotations.SerializedName;

/**
 * One member of the "cast" array of TMDB's credits answer, read with Gson.
 */
public class Cast {
    private String name;
    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
