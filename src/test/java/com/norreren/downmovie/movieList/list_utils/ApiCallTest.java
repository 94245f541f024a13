/*
 * Calls ApiCall against the local server and parses the raw JSON answers with Gson, to check
 * paging and that movie details come with their videos. fetch turns ApiCall's callback style into
 * a plain return value. It also checks that every answer is delivered on the main thread.
 */
package com.norreren.downmovie.movieList.list_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norreren.downmovie.AppTestSupport;
import com.norreren.downmovie.movieList.list_model.Movie;
import com.norreren.downmovie.movieList.list_model.MovieDetail;
import com.norreren.downmovie.movieList.list_model.VideoModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /** Runs one ApiCall and returns its answer, checking it arrived on the main thread. */
    static String fetch(Consumer<ApiCall.ICallback> call) {
        final String[] answer = new String[1];
        call.accept(new ApiCall.ICallback() {
            @Override
            public void onResponse(String response) {
                // Answers must arrive on the main looper, because the screens touch views straight
                // from the callback.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                answer[0] = response;
            }
        });
        AppTestSupport.idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void movieListAsksForTheGivenPage() throws Exception {
        JSONObject page = new JSONObject(fetch(cb -> ApiCall.getMovieList("popular", 2, cb)));
        List<Movie> movies = new Gson().fromJson(page.getJSONArray("results").toString(),
                new TypeToken<List<Movie>>() {
                }.getType());
        // Popular holds 8 movies at 5 a page, so page 2 has the remaining 3 and starts with id
        // 1006.
        assertEquals(2, page.getInt("page"));
        assertEquals(3, movies.size());
        assertEquals(Integer.valueOf(1006), movies.get(0).getId());
        assertEquals("/poster/1006.jpg", movies.get(0).getPosterPath());
    }

    @Test
    public void movieInfoComesWithItsVideos() throws Exception {
        String answer = fetch(cb -> ApiCall.getMovieInfo(1001, cb));
        MovieDetail detail = new Gson().fromJson(answer, MovieDetail.class);
        assertEquals("Starfall Harbor", detail.getOriginalTitle());
        // A runtime of 135 here is the value the detail screen shows as "2 Hour 15 Minute".
        assertEquals(135, detail.getRuntime());
        assertEquals("Drama", detail.getGenres().get(1).getName());
        assertEquals("Canada", detail.getProductionCountries().get(1).getName());
        // The videos arrive inside the same answer, under videos.results, so no second request is
        // needed.
        List<VideoModel> videos = new Gson().fromJson(
                new JSONObject(answer).getJSONObject("videos").getJSONArray("results").toString(),
                new TypeToken<List<VideoModel>>() {
                }.getType());
        assertEquals("sfhTrailer1", videos.get(0).getKey());
    }
}
