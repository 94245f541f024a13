/*
 * Drives the main screen, the movie and TV home screens and the full paged list through
 * Robolectric, against the local server that AppTestSupport starts. The helpers rowAt, nameAt and
 * next are package-visible and are reused by DetailTest. The tests check which screen each tap
 * starts and with which extras. They also check how many rows each home list shows and that the
 * full list pulls in its second page.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norreren.downmovie.AppTestSupport;
import com.norreren.downmovie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen, the two home screens and the full list, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Before
    public void setUp() {
        // Every test here reaches the network, so the server is (re)started before each one.
        AppTestSupport.startServer();
    }

    /**
     * Builds and binds a view holder directly through the adapter instead of reading a laid-out
     * child view. This reaches any position, including ones never scrolled into view. View type 0
     * is passed, so this only fits adapters with a single row type.
     */
    static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    static String nameAt(RecyclerView list, int position) {
        // Reads the itemName text of the bound row. It is used both to assert titles and to check
        // that a row has content.
        return ((TextView) rowAt(list, position).itemView.findViewById(R.id.itemName)).getText().toString();
    }

    static Intent next(Activity activity) {
        // Robolectric's getNextStartedActivity removes the intent it returns from the queue, so
        // each call yields the next started screen and two calls never see the same intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenOpensEachPart() {
        // setup() runs the activity through create, start and resume, so its click listeners are
        // wired before the clicks below.
        Activity main = Robolectric.buildActivity(List_MainActivity.class).setup().get();
        main.findViewById(R.id.btnMovies).performClick();
        Intent intent = next(main);
        assertEquals(List_MovieScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals(true, intent.getBooleanExtra("isMovie", false));
        main.findViewById(R.id.btnTvShows).performClick();
        // The default passed is the opposite of the expected value, so a missing extra fails the
        // assertion instead of passing by accident.
        assertEquals(false, next(main).getBooleanExtra("isMovie", true));
        main.findViewById(R.id.btnSearch).performClick();
        assertEquals(List_SearchActivity.class.getName(), next(main).getComponent().getClassName());
    }

    /**
     * Shared by the movie and TV home tests. It opens the home screen for one kind and waits until
     * the latest dialog is no longer showing. It then checks each row's type and item count, that
     * the "more" link of the third row opens the full list with that row's type and title, and
     * that tapping the first popular item opens the given detail screen.
     */
    private void checkHome(boolean isMovie, String[] types, int[] counts, String firstPopular, Class<?> detail) {
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("isMovie", isMovie);
        List_MovieScreen home = Robolectric.buildActivity(List_MovieScreen.class, start).setup().get();
        // The wait relies on the loading dialog being the most recent dialog Robolectric has seen,
        // and on it being dismissed once the row requests have been answered.
        AppTestSupport.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(types.length, home.types.size());
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], home.types.get(i));
            assertEquals(counts[i], home.recyclerViews.get(i).getAdapter().getItemCount());
        }
        assertEquals(firstPopular, nameAt(home.recyclerViews.get(0), 0));

        // Index 2 is the third row, "upcoming" for movies and "airing_today" for TV, so the type
        // and title extras must come from that same row.
        home.tvMore.get(2).performClick();
        Intent more = next(home);
        assertEquals(List_MovieActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(isMovie, more.getBooleanExtra("isMovie", !isMovie));
        assertEquals(types[2], more.getStringExtra("type"));
        // The title is passed as a CharSequence extra, so it is read back with
        // getCharSequenceExtra and compared as a String.
        assertEquals(home.tvTitle.get(2).getText().toString(), more.getCharSequenceExtra("title").toString());

        rowAt(home.recyclerViews.get(0), 0).itemView.performClick();
        assertEquals(detail.getName(), next(home).getComponent().getClassName());
    }

    @Test
    public void moviesHomeFillsItsRows() {
        // The expected counts are what the server returns for each list. For example, "upcoming"
        // yields 4 movies while the other movie lists fill their 5 slots.
        checkHome(true, new String[]{"popular", "now_playing", "upcoming", "top_rated"}, new int[]{5, 5, 4, 5},
                "Starfall Harbor", List_MovieDetailActivity.class);
    }

    @Test
    public void tvHomeFillsItsRows() {
        checkHome(false, new String[]{"popular", "on_the_air", "airing_today", "top_rated"}, new int[]{5, 4, 3, 3},
                "Stardust Diner", List_TVShowDetailActivity.class);
    }

    @Test
    public void fullListLoadsTheNextPage() {
        // popular has 8 movies and 6 shows; the server answers 5 a page.
        boolean[] kinds = {true, false};
        // These totals set the expected final count. Movies go 5, then 8 after the second page of
        // 3; shows go 5, then 6.
        int[] totals = {8, 6};
        for (int k = 0; k < 2; k++) {
            Intent start = new Intent(Intent.ACTION_MAIN).putExtra("isMovie", kinds[k])
                    .putExtra("type", "popular").putExtra("title", "Popular");
            Activity list = Robolectric.buildActivity(List_MovieActivity.class, start).setup().get();
            assertEquals("Popular", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
            // The two kinds put their list in different views, so the id is chosen by kind.
            RecyclerView rv = list.findViewById(kinds[k] ? R.id.rvMovieList : R.id.upcommingMovieList);
            AppTestSupport.idleUntil(() -> rv.getAdapter().getItemCount() >= 5);
            // Scrolling to position 4, the last row of the first page, is what makes the screen
            // request page 2. Without it the count stays at 5 and the next wait never ends.
            rv.scrollToPosition(4);
            final int total = totals[k];
            AppTestSupport.idleUntil(() -> rv.getAdapter().getItemCount() == total);
            // Binding the last row checks that the appended item has a name, not just that the
            // count grew.
            assertFalse(nameAt(rv, total - 1).isEmpty());
        }
    }

    @Test
    public void fullListKeepsItsTypeWhenRecreated() {
        for (boolean isMovie : new boolean[]{true, false}) {
            Intent start = new Intent(Intent.ACTION_MAIN).putExtra("isMovie", isMovie)
                    .putExtra("type", "popular").putExtra("title", "Popular");
            ActivityController<List_MovieActivity> controller = Robolectric.buildActivity(List_MovieActivity.class, start).setup();
            // Recreating rebuilds the activity from its saved intent. The wait below only ends if
            // the new instance still loads the popular list into the view for its kind.
            controller.recreate();
            RecyclerView rv = controller.get().findViewById(isMovie ? R.id.rvMovieList : R.id.upcommingMovieList);
            AppTestSupport.idleUntil(() -> rv.getAdapter().getItemCount() >= 5);
        }
    }
}
