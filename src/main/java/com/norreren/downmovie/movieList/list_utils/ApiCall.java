/*
 * Builds TMDB URLs and sends them as GET requests through one Volley queue, created on first use
 * and shared by every caller. Each public method only composes a path and hands it to get. get
 * appends the api_key parameter with the right separator and passes the raw response text to the
 * callback, leaving all parsing to the caller. Callers therefore never see an error: a failed
 * request simply produces no callback.
 */
package com.norreren.downmovie.movieList.list_utils;

import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

/**
 * The TMDB calls of the app. Every answer reaches its ICallback on the main thread; a failed
 * request is only logged.
 */
public class ApiCall {
    private static final String TAG = "ApiCall";
    private static final String BASE_URL = "http://api.themoviedb.org/3/";
    /**
     * Created on first use by getQueue and kept for the rest of the process.
     */
    private static RequestQueue queue;

    public interface ICallback {
        void onResponse(String response);
    }

    /**
     * EndlessScrollRecyclListener asks for pages from 2 up. For example, type popular with page 2
     * gives movie/popular?page=2.
     */
    public static void getMovieList(String type, int page, ICallback callback) {
        get("movie/" + type + "?page=" + page, callback);
    }

    public static void getTVShowsList(String type, int page, ICallback callback) {
        get("tv/" + type + "?page=" + page, callback);
    }

    /**
     * The item's videos come back in the same answer under the videos key, which is where
     * VideoModel entries are read from.
     */
    public static void getMovieInfo(int id, ICallback callback) {
        get("movie/" + id + "?append_to_response=videos", callback);
    }

    public static void getTvShowInfo(int id, ICallback callback) {
        get("tv/" + id + "?append_to_response=videos", callback);
    }

    public static void getCastList(int id, ICallback callback) {
        get("movie/" + id + "/credits", callback);
    }

    public static void getSimilarMovie(int id, ICallback callback) {
        get("movie/" + id + "/similar", callback);
    }

    public static void getTVCastList(int id, ICallback callback) {
        get("tv/" + id + "/credits", callback);
    }

    public static void getSimilarTVShow(int id, ICallback callback) {
        get("tv/" + id + "/similar", callback);
    }

    /**
     * Asks for the show with its first seasonCount seasons appended as "season/1".."season/N".
     */
    public static void getTvShowSeasons(int id, int seasonCount, ICallback callback) {
        StringBuilder seasons = new StringBuilder();
        // For seasonCount 3 the loop builds season/1,season/2,season/3. For 0 or less it doesn't
        // run, and the parameter is sent with no value.
        for (int i = 1; i <= seasonCount; i++) {
            // The first entry gets no comma before it, so commas fall only between entries.
            seasons.append(i == 1 ? "" : ",").append("season/").append(i);
        }
        get("tv/" + id + "?append_to_response=" + seasons, callback);
    }

    /**
     * synchronized so two threads calling at once cannot each create and start their own queue.
     */
    private static synchronized RequestQueue getQueue() {
        if (queue == null) {
            // NoCache sends every call to the network. HurlStack uses HttpURLConnection, which
            // obeys the http.proxyHost and http.proxyPort properties that the tests set.
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            // A queue dispatches nothing until it has been started.
            queue.start();
        }
        return queue;
    }

    private static void get(String path, final ICallback callback) {
        // A path that already has a query gets &, any other gets ?. So movie/5/credits becomes
        // movie/5/credits?api_key=…, while movie/popular?page=1 becomes
        // movie/popular?page=1&api_key=….
        String url = BASE_URL + path + (path.contains("?") ? "&" : "?")
                + "api_key=" + System.getProperty("tmdb.api.key", "");
        getQueue().add(new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only logged; the callback is not called, so a screen waiting on it keeps
                // whatever it showed before.
                Log.e(TAG, "Request failed: " + error);
            }
        }));
    }
}
