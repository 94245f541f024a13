/*
 * Shows four horizontally scrolling rows of either movies or TV shows, plus banner and custom
 * image ads. The boolean "isMovie" extra of the launching intent decides which. onCreate puts up a
 * blocking progress dialog, then init reads the extra and fills index-aligned lists: category
 * keys, title views, "more" links, recycler views and their adapters. After that, one request per
 * category is sent. Each response marks its slot in flags, parses the "results" array into the
 * adapter at the same index, and calls stopLoader, which closes the dialog once all four slots are
 * marked. Tapping an item or a "more" link puts the choice into an intent for the detail or
 * full-list screen.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cazaea.sweetalert.SweetAlertDialog;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_adapter.SimilarMovieAdapter;
import com.norreren.downmovie.movieList.list_adapter.SimilarTVAdapter;
import com.norreren.downmovie.movieList.list_model.Movie;
import com.norreren.downmovie.movieList.list_model.TVShow;
import com.norreren.downmovie.movieList.list_ui.ads.AdHelper;
import com.norreren.downmovie.movieList.list_ui.ads.AdsWebViewActivity;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;
import com.norreren.downmovie.movieList.list_utils.ApiCall;
import com.norreren.downmovie.movieList.list_utils.OnMovieClickListener;
import com.norreren.downmovie.movieList.list_utils.OnTVShowClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class List_MovieScreen extends AppCompatActivity {
    SweetAlertDialog pDialog;
    public ArrayList<String> types;
    ArrayList<TextView> tvMore;
    ArrayList<TextView> tvTitle;
    ArrayList<RecyclerView> recyclerViews;
    ArrayList<SimilarMovieAdapter> moviesAdapter;
    ArrayList<SimilarTVAdapter> tvShowAdapter;
    /**
     * Holds one slot per category row, indexed like types, and its fixed length of four matches
     * the four keys init adds. A slot is set before its response is parsed, so a response whose
     * JSON fails still counts toward closing the loader.
     */
    boolean[] flags = new boolean[]{false, false, false, false};
    /**
     * Stays true until init overwrites it from the intent. onCreate tests it only after init has
     * run, so the extra decides which fetch runs.
     */
    boolean isMovie = true;
    AdView adView;
    com.facebook.ads.AdView fb_adView;
    LinearLayout ll_admob_banner, ll_fb_banner;
    TextView txt_ads;
    SharedPreferenceClass sharedPreferenceClass;
    AdHelper adHelper;
    ImageView img_back, img_ads1, img_ads2;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_movie_screen);

        sharedPreferenceClass = new SharedPreferenceClass(this);
        adHelper = new AdHelper(List_MovieScreen.this, sharedPreferenceClass);
        adHelper.loadIntertialAd();


        txt_ads = findViewById(R.id.txt_ads);
        ll_fb_banner = findViewById(R.id.ll_fb_banner);
        ll_admob_banner = findViewById(R.id.ll_admob_banner);
        adHelper.load_BannerAds(adView, ll_admob_banner, txt_ads, fb_adView, ll_fb_banner);

        // The dialog exists before any request is sent, so no response can reach stopLoader while
        // pDialog is unset.
        startLoader();
        // init must run before the fetch: it sets isMovie from the intent and fills types, and
        // with types still empty the fetch loops would send no request at all.
        init();
        if (isMovie) {
            fetchAndSetMoviesData();
        } else {
            fetchAndSetTvShowsData();
        }
    }

    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        img_back = findViewById(R.id.image_back);
        img_ads1 = findViewById(R.id.img_ads1);
        img_ads2 = findViewById(R.id.img_ads2);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Both custom image slots work the same way: the image is loaded from
        // SharedPreferenceClass when the screen is built, and the target URL is read again at each
        // tap and passed under "URL".
        Glide.with(this)
                .load(sharedPreferenceClass.getSecond_Custom_Banner_Image_Value())
                .into(img_ads1);

        img_ads1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_MovieScreen.this, AdsWebViewActivity.class)
                        .putExtra("URL", sharedPreferenceClass.getSecondCustomAdsUrlValue()));
            }
        });



        Glide.with(this)
                .load(sharedPreferenceClass.getThird_Custom_Banner_Image_Value())
                .into(img_ads2);

        img_ads2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_MovieScreen.this, AdsWebViewActivity.class)
                        .putExtra("URL", sharedPreferenceClass.getThirdCustomAdsUrlValue()));
            }
        });




        // A missing extra falls back to true, so a launch without it shows movies.
        isMovie = getIntent().getBooleanExtra("isMovie", true);
        recyclerViews = new ArrayList<>();
        moviesAdapter = new ArrayList<>();
        tvShowAdapter = new ArrayList<>();
        tvMore = new ArrayList<>();
        types = new ArrayList<>();
        tvTitle = new ArrayList<>();
        // These views are added in the same order as the category keys below. Index i therefore
        // names one row in tvTitle, recyclerViews, tvMore, types and the adapter list. Reordering
        // any single list mislabels or misroutes a row.
        tvTitle.add(findViewById(R.id.tvTitle1));
        tvTitle.add(findViewById(R.id.tvTitle2));
        tvTitle.add(findViewById(R.id.tvTitle3));
        tvTitle.add(findViewById(R.id.tvTitle4));
        recyclerViews.add(findViewById(R.id.rvPopular));
        recyclerViews.add(findViewById(R.id.rvNowPlaying));
        recyclerViews.add(findViewById(R.id.rvUpcoming));
        recyclerViews.add(findViewById(R.id.rvTopRated));
        tvMore.add(findViewById(R.id.tvMorePopular));
        tvMore.add(findViewById(R.id.tvMoreNowPlaying));
        tvMore.add(findViewById(R.id.tvMoreUpcoming));
        tvMore.add(findViewById(R.id.tvMoreTopRated));

        if (isMovie) {
            toolbar.setTitle("Movies");
            types.add("popular");
            types.add("now_playing");
            types.add("upcoming");
            types.add("top_rated");
            tvTitle.get(0).setText("Popular");
            tvTitle.get(1).setText("Now Playing");
            tvTitle.get(2).setText("Upcoming");
            tvTitle.get(3).setText("Top Rated");
            for (int i = 0; i < types.size(); i++) {

                // Keeps a final copy of the loop index for the listeners, which read types and
                // tvTitle by it at click time. For example, tapping the third "more" link sends
                // type "upcoming" with title "Upcoming".
                final int finalI = i;
                tvMore.get(i).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(List_MovieScreen.this, List_MovieActivity.class);
                        intent.putExtra("isMovie", isMovie);
                        intent.putExtra("type", types.get(finalI));
                        intent.putExtra("title", tvTitle.get(finalI).getText());
                        adHelper.showIntertitial(intent);

                    }
                });


                // Adapters are added in loop order, so moviesAdapter.get(i) is the one the fetch
                // for types.get(i) fills. A tapped Movie goes to the detail screen as Gson JSON
                // under "movie".
                moviesAdapter.add(new SimilarMovieAdapter(new OnMovieClickListener() {
                    @Override
                    public void onMovieClick(Movie movie) {
                        final Gson gson = new Gson();
                        Intent intent = new Intent(List_MovieScreen.this, List_MovieDetailActivity.class);
                        intent.putExtra("movie", gson.toJson(movie));
                        adHelper.showIntertitial(intent);

                    }
                }, this));

                recyclerViews.get(i).setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                recyclerViews.get(i).setAdapter(moviesAdapter.get(i));
            }
        } else {
            // The TV branch has the same shape with TV keys; it fills tvShowAdapter and leaves
            // moviesAdapter empty.
            toolbar.setTitle("Tv Shows");
            types.add("popular");
            types.add("on_the_air");
            types.add("airing_today");
            types.add("top_rated");
            tvTitle.get(0).setText("Popular");
            tvTitle.get(1).setText("On the Air");
            tvTitle.get(2).setText("Airing Today");
            tvTitle.get(3).setText("Top Rated");
            for (int i = 0; i < types.size(); i++) {
                final int finalI = i;
                tvMore.get(i).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(List_MovieScreen.this, List_MovieActivity.class);
                        intent.putExtra("isMovie", isMovie);
                        intent.putExtra("type", types.get(finalI));
                        intent.putExtra("title", tvTitle.get(finalI).getText());
                        // Here the "more" link starts the list screen directly instead of passing
                        // the intent to adHelper.showIntertitial.
                        startActivity(intent);
                    }
                });
                tvShowAdapter.add(new SimilarTVAdapter(new OnTVShowClickListener() {
                    @Override
                    public void onTVShowClick(TVShow tvShow) {
                        final Gson gson = new Gson();
                        Intent intent = new Intent(List_MovieScreen.this, List_TVShowDetailActivity.class);
                        intent.putExtra("tvShow", gson.toJson(tvShow));
                        adHelper.showIntertitial(intent);
                    }
                }, this));

                recyclerViews.get(i).setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                recyclerViews.get(i).setAdapter(tvShowAdapter.get(i));
            }

        }

    }

    /**
     * Sends one page-1 request per category. Each callback writes only to the flag and adapter at
     * its captured index, so the outcome does not depend on the order in which answers arrive.
     */
    private void fetchAndSetTvShowsData() {
        for (int i = 0; i < types.size(); i++) {
            final int finalI = i;
            ApiCall.getTVShowsList(types.get(i), 1, new ApiCall.ICallback() {
                @Override
                public void onResponse(String response) {
                    flags[finalI] = true;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<TVShow>>() {
                        }.getType();
                        // The body is an object whose "results" array is turned into TVShow
                        // objects. The TypeToken supplies the generic List<TVShow> type that a
                        // plain class literal cannot express.
                        ArrayList<TVShow> tvShows = gson.fromJson(jsonObject.getJSONArray("results").toString(), listType);
                        tvShowAdapter.get(finalI).updateItems(tvShows);
                        tvShowAdapter.get(finalI).notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after every response, but only the one that completes the set of four
                    // flags closes the dialog.
                    stopLoader();
                }
            });
        }

    }

    private void fetchAndSetMoviesData() {
        for (int i = 0; i < types.size(); i++) {
            final int finalI = i;
            ApiCall.getMovieList(types.get(i), 1, new ApiCall.ICallback() {
                @Override
                public void onResponse(String response) {
                    flags[finalI] = true;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("results");
                        Gson gson = new Gson();
                        Type listType = new TypeToken<List<Movie>>() {
                        }.getType();
                        ArrayList<Movie> movies = gson.fromJson(jsonArray.toString(), listType);
                        moviesAdapter.get(finalI).updateItems(movies);
                        moviesAdapter.get(finalI).notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    stopLoader();
                }
            });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A row that answers later finds the dialog already down.
        pDialog.dismiss();
    }

    public void startLoader() {
        // Builds a new non-cancelable dialog on each call and keeps it in pDialog, which
        // stopLoader and onDestroy dismiss.
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("Loading");
        pDialog.setCancelable(false);
        pDialog.show();
    }

    public void stopLoader() {
        // Example: if the now-playing request never answers, flags[1] stays false and the dialog
        // stays up even though the other three rows are filled.
        if (flags[0] && flags[1] && flags[2] && flags[3]) pDialog.dismissWithAnimation();
    }
}
