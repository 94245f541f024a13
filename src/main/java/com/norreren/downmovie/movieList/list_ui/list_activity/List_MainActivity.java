/*
 * Starts one of three screens from its buttons. The movie and TV buttons open the same home screen
 * class, told apart only by the boolean isMovie extra. The search button sends no extras. It keeps
 * no state and never finishes itself, so going back from any of those screens returns here.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.norreren.downmovie.R;

/**
 * Opened by the splash screen: one button each for the movies home, the TV home and the search.
 */
public class List_MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_main);

        findViewById(R.id.btnMovies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // true here and false on the TV button are the only difference between the two
                // home intents.
                startActivity(new Intent(List_MainActivity.this, List_MovieScreen.class).putExtra("isMovie", true));
            }
        });
        findViewById(R.id.btnTvShows).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_MainActivity.this, List_MovieScreen.class).putExtra("isMovie", false));
            }
        });
        findViewById(R.id.btnSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_MainActivity.this, List_SearchActivity.class));
            }
        });
    }
}
