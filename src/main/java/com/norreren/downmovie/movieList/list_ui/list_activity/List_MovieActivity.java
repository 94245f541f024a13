/*
 * Reads its extras once in onCreate, sets the toolbar title, and puts a MovieFragment or a
 * TvShowFragment built for the type into the container view. The fragment does the fetching and
 * paging itself.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_ui.list_fragment.MovieFragment;
import com.norreren.downmovie.movieList.list_ui.list_fragment.TvShowFragment;

/**
 * The full list of one type ("type" extra), of movies or of TV shows ("isMovie" extra), under the
 * row title it was opened from ("title" extra).
 */
public class List_MovieActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_movie);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getCharSequenceExtra("title"));

        // A recreated screen keeps the fragment that the system restores with its arguments.
        if (savedInstanceState == null) {
            String type = getIntent().getStringExtra("type");
            // Without an isMovie extra, the default of true picks the movie fragment.
            Fragment fragment = getIntent().getBooleanExtra("isMovie", true)
                    ? MovieFragment.newInstance(type) : TvShowFragment.newInstance(type);
            // replace rather than add, so whatever the container already holds is swapped out.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
