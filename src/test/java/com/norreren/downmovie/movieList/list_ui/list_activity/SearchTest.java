/*
 * Covers the search screen's suggestions and request queue, the empty-query error, and the path
 * from a search to the results web page and on to AddTorrentActivity. Suggestions come from the
 * local server through Volley. The number of live Volley queues is measured by counting
 * CacheDispatcher threads. The results page is driven by calling its WebViewClient by hand. The
 * AddTorrentActivity part checks the name it shows for a magnet link and for a torrent file URL.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.CacheDispatcher;
import com.norreren.downmovie.AppTestSupport;
import com.norreren.downmovie.R;
import com.norreren.downmovie.ui.addtorrent.AddTorrentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void suggestionsFollowTextUpToThreeCharacters() throws Exception {
        // This class has no @Before, so tests that reach the server start it themselves.
        AppTestSupport.startServer();
        List_SearchActivity screen = Robolectric.buildActivity(List_SearchActivity.class).setup().get();
        final AutoCompleteTextView etSearch = screen.findViewById(R.id.etSearch);

        // Three characters is enough to fetch suggestions. The list mixes movie and TV titles and
        // keeps the order the server gives.
        etSearch.setText("sta");
        AppTestSupport.idleUntil(() -> etSearch.getAdapter() != null);
        ListAdapter shown = etSearch.getAdapter();
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < shown.getCount(); i++) {
            items.add(shown.getItem(i));
        }
        assertEquals(Arrays.asList("Starfall Harbor", "Starling Road", "Velvet Static", "Stardust Diner"), items);

        // A fourth character must not trigger another fetch. After half a second the adapter is
        // the very same object and the stored names are unchanged.
        etSearch.setText("star");
        long end = System.currentTimeMillis() + 500;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
        assertSame(shown, etSearch.getAdapter());
        assertEquals(items, screen.names);
    }

    /**
     * Volley starts one CacheDispatcher thread for each running RequestQueue, so the number of
     * those threads stands in for the number of open queues.
     */
    private static long liveRequestQueues() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher).count();
    }

    @Test
    public void typingUsesOneRequestQueueThatClosesWithTheScreen() {
        AppTestSupport.startServer();
        ActivityController<List_SearchActivity> controller = Robolectric.buildActivity(List_SearchActivity.class).setup();
        AutoCompleteTextView etSearch = controller.get().findViewById(R.id.etSearch);
        long open = liveRequestQueues();
        etSearch.setText("s");
        etSearch.setText("st");
        etSearch.setText("sta");
        // Three changes to the text must reuse the queue that was open before typing, so the count
        // doesn't grow.
        assertEquals(open, liveRequestQueues());
        controller.pause().stop().destroy();
        // Destroying the screen must stop its queue. The count then falls by exactly one, which
        // leaves any queues from other screens alone.
        AppTestSupport.idleUntil(() -> liveRequestQueues() == open - 1);
    }

    @Test
    public void emptySearchShowsErrorAndSearchOpensResults() {
        List_SearchActivity screen = Robolectric.buildActivity(List_SearchActivity.class).setup().get();
        AutoCompleteTextView etSearch = screen.findViewById(R.id.etSearch);
        // With an empty field the button sets an error on the field and starts nothing.
        screen.findViewById(R.id.button).performClick();
        assertEquals("Please Enter Search", etSearch.getError().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());

        etSearch.setText("Starfall Harbor");
        screen.findViewById(R.id.button).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(List_SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Starfall Harbor", opened.getStringExtra("name"));
    }

    @Test
    public void resultsPageRunsQueryAndTappedLinkGoesToAddTorrent() {
        Intent search = new Intent().putExtra("name", "Starfall Harbor");
        ActivityController<List_SearchResultActivity> resultsScreen =
                Robolectric.buildActivity(List_SearchResultActivity.class, search).setup();
        List_SearchResultActivity results = resultsScreen.get();
        WebView page = results.findViewById(R.id.ll_webview);
        // The page loaded first is the site itself and not a search URL. The query is typed in
        // later by a script.
        assertEquals("https://snowfl.com/", shadowOf(page).getLastLoadedUrl());

        // Records the scripts the finished page runs.
        final List<String> scripts = new ArrayList<>();
        // The ll_webview field is replaced with a WebView that records every loadUrl call. This
        // works because the client runs its script through that field when the page finishes.
        results.ll_webview = new WebView(results) {
            @Override
            public void loadUrl(String url) {
                scripts.add(url);
            }
        };
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageFinished(page, "https://snowfl.com/");
        // The query is inserted as a quoted JSON string, so quotes or backslashes in a title can't
        // end the script's string early.
        assertTrue(scripts.get(0), scripts.get(0).contains("value =" + JSONObject.quote("Starfall Harbor") + ";"));

        final Uri magnet = Uri.parse("magnet:?xt=urn:btih:0123456789abcdef&dn=Starfall+Harbor+2023");
        // The client must consume the magnet link (return true) and hand it on to
        // AddTorrentActivity. The request is an inline WebResourceRequest with only the URL
        // mattering to the test.
        assertTrue(client.shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() { return magnet; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }));
        Intent add = shadowOf(results).getNextStartedActivity();
        assertEquals(AddTorrentActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(magnet, add.getData());
        // Leaving within the wait after a finished page takes the dialog down with the screen.
        resultsScreen.pause().stop().destroy();
        assertFalse(results.pDialog.isShowing());

        AddTorrentActivity addScreen = Robolectric.buildActivity(AddTorrentActivity.class, add).setup().get();
        // The shown name is the magnet's dn parameter with "+" decoded to spaces.
        assertEquals("Starfall Harbor 2023", ((TextView) addScreen.findViewById(R.id.tv_name)).getText().toString());
        // Adding hands the same magnet URI on through ACTION_VIEW.
        addScreen.findViewById(R.id.btn_add).performClick();
        Intent handedOn = shadowOf(addScreen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
        assertEquals(magnet, handedOn.getData());

        Intent file = new Intent().setData(Uri.parse("http://example.com/files/Paper.Kingdoms.torrent"));
        addScreen = Robolectric.buildActivity(AddTorrentActivity.class, file).setup().get();
        // For a URL with no dn parameter, the last path segment is shown as the name.
        assertEquals("Paper.Kingdoms.torrent", ((TextView) addScreen.findViewById(R.id.tv_name)).getText().toString());
    }
}
