/*
 * Pulls the appended season objects out of a getTvShowSeasons answer, in order. Season 1 sits at
 * index 0 of the list.
 */
package com.norreren.downmovie.movieList.list_utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The seasons of a show, read from a TMDB answer that has "season/1".."season/N" appended.
 */
public class TvSeasons {
    private final ArrayList<JSONObject> seasonArrayList = new ArrayList<>();

    public TvSeasons(JSONObject response, int seasonCount) throws JSONException {
        for (int i = 1; i <= seasonCount; i++) {
            // getJSONObject throws JSONException for a missing key, so seasonCount must not exceed
            // the number that was requested.
            seasonArrayList.add(response.getJSONObject("season/" + i));
        }
    }

    public ArrayList<JSONObject> getSeasonArrayList() {
        return seasonArrayList;
    }
}
