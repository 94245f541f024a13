/*
 * Checks against the local stub server that TvSeasons gives one JSONObject per season, in season
 * order. The season count is read from the show's info answer first and passed both to the seasons
 * request and to TvSeasons, so the served show 2001 must have three seasons.
 */
package com.norreren.downmovie.movieList.list_utils;

import static org.junit.Assert.assertEquals;

import com.norreren.downmovie.AppTestSupport;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TvSeasonsTest {

    @Test
    public void readsEverySeasonOfTheShow() throws Exception {
        AppTestSupport.startServer();
        // As the TV detail screen does: the season count comes from the show's own answer.
        int count = new JSONObject(ApiCallTest.fetch(cb -> ApiCall.getTvShowInfo(2001, cb)))
                .getInt("number_of_seasons");
        String answer = ApiCallTest.fetch(cb -> ApiCall.getTvShowSeasons(2001, count, cb));

        ArrayList<JSONObject> seasons = new TvSeasons(new JSONObject(answer), count).getSeasonArrayList();

        assertEquals(3, seasons.size());
        assertEquals(3, seasons.get(2).getInt("season_number"));
        assertEquals("Closing Time", seasons.get(2).getJSONArray("episodes").getJSONObject(0).getString("name"));
    }
}
