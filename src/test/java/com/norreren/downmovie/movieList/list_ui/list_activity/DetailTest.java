/*
 * Opens the movie and TV detail screens through Robolectric with a JSON item in the intent and
 * checks what they show once the local server's answers arrive. It also covers reloading a movie
 * in place, closing a screen before its answers arrive, and a server whose replies carry no lists.
 * The list helpers come from BrowseTest. The error test swaps in a different server and restores
 * the normal one in a finally block, so later tests are unaffected.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import static com.norreren.downmovie.movieList.list_ui.list_activity.BrowseTest.nameAt;
import static com.norreren.downmovie.movieList.list_ui.list_activity.BrowseTest.next;
import static com.norreren.downmovie.movieList.list_ui.list_activity.BrowseTest.rowAt;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.norreren.downmovie.AppTestSupport;
import com.norreren.downmovie.movieList.list_model.Movie;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The movie and TV detail screens, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {

    @Before
    public void setUp() {
        AppTestSupport.startServer();
    }

    /**
     * Passes the movie as a JSON string in the "movie" extra. Only the id and release date are
     * given, so every other field on screen has to come from the server. It waits until both cast
     * and similar movies have arrived, because those answers come back separately.
     */
    private List_MovieDetailActivity openMovie(int id) {
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("movie", "{\"id\":" + id + ",\"release_date\":\"2023-04-14\"}");
        List_MovieDetailActivity a = Robolectric.buildActivity(List_MovieDetailActivity.class, start).setup().get();
        AppTestSupport.idleUntil(() -> a.castAdapter.getItemCount() > 0 && a.similarMovieAdapter.getItemCount() > 0);
        return a;
    }

    @Test
    public void movieDetailShowsTheMovie() {
        List_MovieDetailActivity a = openMovie(1001);
        assertEquals("Starfall Harbor", a.movieNm.getText().toString());
        assertEquals(View.VISIBLE, a.scroll.getVisibility());
        assertEquals("When a burning ship falls into a fishing town's harbor, a dock worker finds its pilot still alive.",
                a.moviedes.getText().toString());
        // Each genre name is followed by " , ", trailing separator included, so the expected text
        // ends with one.
        assertEquals("Science Fiction , Drama , ", a.moviegen.getText().toString());
        // The runtime of 135 minutes is split into whole hours and the remainder: 135 / 60 = 2 and
        // 135 % 60 = 15.
        assertEquals("2 Hour 15 Minute", a.movieTimeTxt.getText().toString());
        // The date shown is the one from the intent's JSON, the only field besides the id that the
        // test passes in.
        assertEquals("2023-04-14", a.movieRdateTxt.getText().toString());
        assertEquals("United States of America,Canada,", a.movieCountryTxt.getText().toString());
        assertEquals(2, a.castAdapter.getItemCount());
        assertEquals("Mara Quill", nameAt(a.castList, 0));
        assertEquals(View.VISIBLE, a.similarGroup.getVisibility());

        rowAt(a.videosList, 0).itemView.performClick();
        // A tapped video opens a view intent built from the video's key with the vnd.youtube:
        // prefix.
        assertEquals("vnd.youtube:sfhTrailer1", next(a).getDataString());
        rowAt(a.similarList, 0).itemView.performClick();
        assertEquals(List_MovieDetailActivity.class.getName(), next(a).getComponent().getClassName());
        // The download link opens the search results screen with the movie title as the "name"
        // extra, the same path SearchTest follows from the search screen.
        a.ll_download.performClick();
        Intent search = next(a);
        assertEquals(List_SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("Starfall Harbor", search.getStringExtra("name"));
    }

    @Test
    public void runtimeUnderAnHourShowsMinutesOnly() {
        // Movie 1002 runs under 60 minutes, so the hour part is left out entirely rather than
        // shown as "0 Hour".
        assertEquals("45 Minute", openMovie(1002).movieTimeTxt.getText().toString());
    }

    @Test
    public void tvDetailShowsTheShowAndItsSeasons() {
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("tvShow", "{\"id\":2005,\"name\":\"Ironwood\"}");
        List_TVShowDetailActivity a = Robolectric.buildActivity(List_TVShowDetailActivity.class, start).setup().get();
        // tvSeasons stays null until the show's details arrive, so it is checked before the
        // adapters.
        AppTestSupport.idleUntil(() -> a.tvSeasons != null && a.castAdapter.getItemCount() > 0
                && a.similarTVAdapter.getItemCount() > 0);
        assertEquals("Ironwood", a.movieNm.getText().toString());
        assertEquals(4, a.tvSeasons.getSeasonArrayList().size());
        assertEquals(View.VISIBLE, a.viewSeason.getVisibility());

        // The extra details stay hidden until "more" is tapped. Tapping it hides the link, shows
        // the group and lets the description grow to its full height.
        assertEquals(View.GONE, a.expandedGroup.getVisibility());
        a.more.performClick();
        assertEquals(View.GONE, a.more.getVisibility());
        assertEquals(View.VISIBLE, a.expandedGroup.getVisibility());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, a.moviedes.getLayoutParams().height);

        a.ll_download.performClick();
        assertEquals("Ironwood", next(a).getStringExtra("name"));
    }

    @Test
    public void reloadInPlaceReplacesTheMovie() {
        // 1013 has no videos and no cast, so both containers are hidden first.
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("movie", "{\"id\":1013}");
        List_MovieDetailActivity a = Robolectric.buildActivity(List_MovieDetailActivity.class, start).setup().get();
        AppTestSupport.idleUntil(() -> a.ll_video.getVisibility() == View.GONE && a.ll_castlist.getVisibility() == View.GONE);
        // These are the genres of movie 1013, checked so that the reload below can be seen to
        // replace them rather than append to them.
        assertEquals("Western , ", a.moviegen.getText().toString());

        // onMovieClick reloads the same activity with the new id instead of starting another
        // screen. Every field must be replaced, and the containers hidden for 1013 must be shown
        // again.
        a.onMovieClick(new Gson().fromJson("{\"id\":1001}", Movie.class));
        AppTestSupport.idleUntil(() -> a.castAdapter.getItemCount() > 0 && a.similarMovieAdapter.getItemCount() > 0);
        assertEquals("Science Fiction , Drama , ", a.moviegen.getText().toString());
        assertEquals("United States of America,Canada,", a.movieCountryTxt.getText().toString());
        assertEquals("Lantern Works,Blue Quay Pictures,", a.movieProdTxt.getText().toString());
        assertEquals(View.VISIBLE, a.ll_video.getVisibility());
        assertEquals(View.VISIBLE, a.ll_castlist.getVisibility());
    }

    @Test
    public void answersAfterLeavingAreDropped() {
        // Both are gone before their first answer comes back.
        Robolectric.buildActivity(List_MovieDetailActivity.class, new Intent().putExtra("movie", "{\"id\":1002}"))
                .create().destroy();
        Robolectric.buildActivity(List_TVShowDetailActivity.class, new Intent().putExtra("tvShow", "{\"id\":2005}"))
                .create().destroy();
        // A screen opened later gets all its answers after the left ones have had theirs.
        openMovie(1001);
    }

    @Test
    public void replyWithoutListsLeavesScreensUsable() throws Exception {
        // serveErrorReplies returns a server whose replies carry no lists, and this server is
        // stopped in the finally block. startServer is then called so the following tests get
        // normal answers again.
        HttpServer errors = AppTestSupport.serveErrorReplies();
        try {
            // No extras are given, so the home screen runs with whatever its defaults are for a
            // missing "isMovie".
            List_MovieScreen home = Robolectric.buildActivity(List_MovieScreen.class).setup().get();
            List_MovieDetailActivity movie = Robolectric.buildActivity(List_MovieDetailActivity.class,
                    new Intent().putExtra("movie", "{\"id\":1001}")).setup().get();
            List_TVShowDetailActivity tv = Robolectric.buildActivity(List_TVShowDetailActivity.class,
                    new Intent().putExtra("tvShow", "{\"id\":2005}")).setup().get();
            AppTestSupport.idleUntil(() -> !home.pDialog.isShowing() && movie.ll_castlist.getVisibility() == View.GONE
                    && tv.ll_cast.getVisibility() == View.GONE);
            // The extra half second gives any answers still pending time to arrive, so the checks
            // below see the final state and not an in-between one.
            long end = System.currentTimeMillis() + 500;
            AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
            assertEquals(0, home.recyclerViews.get(0).getAdapter().getItemCount());
            assertEquals(View.GONE, movie.similarGroup.getVisibility());
            assertEquals(View.GONE, tv.similarGroup.getVisibility());
        } finally {
            errors.stop(0);
            AppTestSupport.startServer();
        }
    }
}
