/*
 * Shows the details of one movie, received as Gson JSON in the "movie" intent extra, together with
 * banner and interstitial ads. onCreate binds the views, starts the ads, decodes the Movie and
 * calls setData. setData resets the screen and requests the movie info. Only when that answer
 * arrives does it fill the text, images and trailer list, and then start the cast and
 * similar-movie requests. Choosing a similar movie opens another instance of this screen through
 * the interstitial helper. The download row opens the search screen with the displayed title.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_adapter.CastAdapter;
import com.norreren.downmovie.movieList.list_adapter.SimilarMovieAdapter;
import com.norreren.downmovie.movieList.list_adapter.VideoAdapter;
import com.norreren.downmovie.movieList.list_model.Cast;
import com.norreren.downmovie.movieList.list_model.Movie;
import com.norreren.downmovie.movieList.list_model.MovieDetail;
import com.norreren.downmovie.movieList.list_model.VideoModel;
import com.norreren.downmovie.movieList.list_ui.ads.AdHelper;
import com.norreren.downmovie.movieList.list_ui.ads.AdsWebViewActivity;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;
import com.norreren.downmovie.movieList.list_utils.ApiCall;
import com.norreren.downmovie.movieList.list_utils.OnMovieClickListener;
import com.norreren.downmovie.movieList.list_utils.OnVideoClickListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as an OnMovieClickListener: onMovieClick reloads a chosen movie into this same screen
 * instead of starting a new one.
 */
public class List_MovieDetailActivity extends AppCompatActivity
        implements OnMovieClickListener {
    private static final String TAG = "MovieDetailActivity";
    RecyclerView videosList;
    TextView videosTitle;
    Group videoGroup;
    TextView castTitle;
    TextView movietime,noDownloadData;
    RecyclerView castList;
    Group castGroup;
    TextView similarTitle;
    RecyclerView similarList;
    Group similarGroup;
    TextView movieyr, movieTimeTxt;
    ImageView imageHeader;
    ImageView moviePoster;
    TextView moviegen;
    TextView moviestar;
    TextView movietag;
    TextView movieNm;
    TextView moviedes;
    TextView movieRdate,movieRdateTxt,movieCountry,movieProd,movieStatus;
    TextView movieStatusTxt,movieCountryTxt,movieProdTxt;
    ImageView mStar;
    boolean isMovie = true;
    MovieDetail mMovieDetail;
    SimilarMovieAdapter similarMovieAdapter;
    VideoAdapter videoAdapter;
    CastAdapter castAdapter;
    NestedScrollView scroll;
    RelativeLayout cmMovie,ll_castlist,ll_video;
    AVLoadingIndicatorView pbPoster, pbBackdrop;
    CollapsingToolbarLayout collapsingToolbar;
    AppBarLayout appbar;
    Button btnDown;
    Guideline guide3, guide4;
    Group expandedGroup;
    /**
     * Height applied to the description view when onMovieClick reloads the screen.
     */
    int height;
    Intent i;

    AdView adView;
    com.facebook.ads.AdView fb_adView;
    LinearLayout ll_admob_banner, ll_fb_banner;
    ImageView img_ads4,img_ads5;
    TextView txt_ads;
    LinearLayout ll_download;
    /**
     * Supplies the custom banner image addresses and their target URLs. The same instance is
     * handed to AdHelper.
     */
    SharedPreferenceClass sharedPreferenceClass;
    /**
     * Navigation from this screen passes the Intent to start to showIntertitial rather than
     * calling startActivity directly.
     */
    AdHelper adHelper;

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
        // The layout has to be inflated before any findViewById call below, or every lookup
        // returns null.
        setContentView(R.layout.list_activity_movie_detail);
        sharedPreferenceClass = new SharedPreferenceClass(this);

        adHelper = new AdHelper(this, sharedPreferenceClass);
        // The interstitial is requested at creation so it has time to load before a click reaches
        // showIntertitial.
        adHelper.loadIntertialAd();
        txt_ads = findViewById(R.id.txt_ads);
        ll_fb_banner = findViewById(R.id.ll_fb_banner);
        ll_admob_banner = findViewById(R.id.ll_admob_banner);
        // The admob and facebook banner containers and the ad label are looked up just above,
        // because the helper needs them at this point.
        adHelper.load_BannerAds(
                adView, ll_admob_banner,txt_ads,fb_adView,ll_fb_banner
        );

        Toolbar toolbar = findViewById(R.id.toolbar);

        img_ads4 = findViewById(R.id.img_ads4);
        img_ads5 = findViewById(R.id.img_ads5);

        appbar = findViewById(R.id.appbar);
        btnDown = findViewById(R.id.btnDown);
        castGroup = findViewById(R.id.castGroup);
        castList = findViewById(R.id.castList);
        castTitle = findViewById(R.id.castTitle);
        cmMovie = findViewById(R.id.cmMovie);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        expandedGroup = findViewById(R.id.expanded_group);
        guide3 = findViewById(R.id.guide3);
        guide4 = findViewById(R.id.guide4);
        imageHeader = findViewById(R.id.image_header);
        mStar = findViewById(R.id.mStar);
        movieCountry = findViewById(R.id.movieCountry);
        movieCountryTxt = findViewById(R.id.movieCountryTxt);

        movieNm = findViewById(R.id.movieNm);
        moviePoster = findViewById(R.id.moviePoster);
        movieProd = findViewById(R.id.movieProd);
        movieProdTxt = findViewById(R.id.movieProdTxt);
        movieRdate = findViewById(R.id.movieRdate);
        movieRdateTxt = findViewById(R.id.movieRdateTxt);
        movieStatus = findViewById(R.id.movieStatus);
        movieStatusTxt = findViewById(R.id.movieStatusTxt);
        movieTimeTxt = findViewById(R.id.movieTimeTxt);
        moviedes = findViewById(R.id.moviedes);
        moviegen = findViewById(R.id.moviegen);
        noDownloadData = findViewById(R.id.no_download_data);
        moviestar = findViewById(R.id.moviestar);
        movietag = findViewById(R.id.movietag);
        movietime = findViewById(R.id.movietime);
        movieyr = findViewById(R.id.movieyr);
        pbBackdrop = findViewById(R.id.pbBackdrop);
        pbPoster = findViewById(R.id.pbPoster);
        scroll = findViewById(R.id.scroll);
        similarGroup = findViewById(R.id.similarGroup);
        similarList = findViewById(R.id.similarList);
        similarTitle = findViewById(R.id.similarTitle);
        videoGroup = findViewById(R.id.videoGroup);
        videosList = findViewById(R.id.videosList);
        videosTitle = findViewById(R.id.videosTitle);



        ll_castlist = findViewById(R.id.ll_castlist);
        ll_video = findViewById(R.id.ll_video);
        ll_download = findViewById(R.id.ll_download);

        // The toolbar serves as the action bar, and its up arrow simply finishes this screen.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The response handler in setData parses its own MovieDetail, so this object stays empty.
        mMovieDetail = new MovieDetail();
        // Similar-movie clicks write this extra with gson.toJson(Movie), and it is read back the
        // same way just below.
        String movieJson = getIntent().getStringExtra("movie");
        Log.d("MOVIEDATAPASS", movieJson);

        // All three lists scroll sideways. Layout managers are set once here, while setData
        // replaces the adapters on every call.
        videosList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        Gson gson = new Gson();
        // The decoded Movie provides the id for the three requests, the poster and backdrop paths,
        // and the release date.
        Movie movie = gson.fromJson(movieJson, Movie.class);
        setData(movie);

        // The search screen receives the trimmed title text. Until getMovieInfo answers, that text
        // is whatever the layout holds.
        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_MovieDetailActivity.this, List_SearchResultActivity.class);
                intent.putExtra("name", movieNm.getText().toString().trim());
                adHelper.showIntertitial(intent);

            }
        });

        // img_ads4 shows the third custom banner and opens the third custom URL, while img_ads5
        // below uses the first banner and URL, each in AdsWebViewActivity.
        Glide.with(List_MovieDetailActivity.this)
                .load(sharedPreferenceClass.getThird_Custom_Banner_Image_Value())
                .into(img_ads4);

        img_ads4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(List_MovieDetailActivity.this, AdsWebViewActivity.class)
                        .putExtra("URL", sharedPreferenceClass.getThirdCustomAdsUrlValue()));
            }
        });

        Glide.with(List_MovieDetailActivity.this)
                .load(sharedPreferenceClass.getFirst_Custom_Banner_Image_Value())
                .into(img_ads5);

        img_ads5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(List_MovieDetailActivity.this, AdsWebViewActivity.class)
                        .putExtra("URL", sharedPreferenceClass.getFirstCustomAdsUrlValue()));
            }
        });
    }

    /**
     * Loads one movie into the screen, both on first creation and again from onMovieClick. The
     * content stays hidden until the detail request answers.
     */
    private void setData(final Movie movie) {
        // A reused screen could still show the previous scroll position and a collapsed bar. It is
        // hidden, scrolled to the top and expanded before new data arrives.
        scroll.setVisibility(View.GONE);
        scroll.fullScroll(View.FOCUS_UP);
        scroll.scrollTo(0, 0);
        appbar.setExpanded(true);
        // Clearing the poster keeps the previous movie's image from showing while the new one
        // loads.
        moviePoster.setImageResource(0);
        // New adapters are made on every call, so old lists are dropped. Cast and similar adapters
        // are attached now, the video adapter only after the response fills it.
        videoAdapter = new VideoAdapter(this, new OnVideoClickListener() {
            @Override
            public void onVideoClick(String key) {
                watchYoutubeVideo(List_MovieDetailActivity.this, key);
            }
        });
        // A tapped similar movie is serialized back to JSON and opened as a new instance of this
        // screen, after the interstitial step.
        similarMovieAdapter = new SimilarMovieAdapter(new OnMovieClickListener() {
            @Override
            public void onMovieClick(Movie similarMovie) {
                Gson gson = new Gson();
                Intent intent = new Intent(List_MovieDetailActivity.this, List_MovieDetailActivity.class);
                intent.putExtra("movie", gson.toJson(similarMovie));
                adHelper.showIntertitial(intent);
            }
        }, this);
        castAdapter = new CastAdapter(this);


        castList.setAdapter(castAdapter);

        similarList.setAdapter(similarMovieAdapter);

        // The cast and similar requests are nested in this callback. They start only after the
        // detail answer is handled, and not at all once the screen is destroyed.
        ApiCall.getMovieInfo(movie.getId(), new ApiCall.ICallback() {
            @Override
            public void onResponse(String response) {
                // A screen left before the answer came starts no image loads.
                if (isDestroyed()) {
                    return;
                }
                try {
                    // The response is parsed twice: as a JSONObject for the raw videos array, and
                    // by Gson into a typed MovieDetail for the fields.
                    JSONObject jsonObject = new JSONObject(response);
                    Gson gson = new Gson();
                    MovieDetail movieDetail = gson.fromJson(response, MovieDetail.class);
                    collapsingToolbar.setTitle(movieDetail.getOriginalTitle());
                    scroll.setVisibility(View.VISIBLE);

                    // Image URLs join a fixed w780 base with the path from the passed Movie. On
                    // failure the loading indicator is shown, on success it is hidden. Returning
                    // false lets Glide still update the target as usual.
                    Glide.with(List_MovieDetailActivity.this)
                            .load("http://image.tmdb.org/t/p/w780" + movie.getPosterPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    pbPoster.show();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    pbPoster.hide();
                                    return false;
                                }
                            })
                            .into(moviePoster);
                    Glide.with(List_MovieDetailActivity.this).load("http://image.tmdb.org/t/p/w780" + movie.getBackdropPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    pbBackdrop.show();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    pbBackdrop.hide();
                                    return false;
                                }
                            }).into(imageHeader);
                    movieNm.setText(movieDetail.getOriginalTitle());

                    moviedes.setText(movieDetail.getOverview());
                    // Cleared first because setData can run again on the same views. Every genre,
                    // the last one included, gets " , ", so Action and Drama give "Action , Drama
                    // , ".
                    moviegen.setText("");
                    for (int i = 0; i < movieDetail.getGenres().size(); i++) {
                        moviegen.append(movieDetail.getGenres().get(i).getName() + " , ");
                    }


                    movietag.setText(movieDetail.getTagline());
                    // The release date comes from the passed Movie, not from the detail response.
                    movieRdateTxt.setText(movie.getReleaseDate());

                    // Runtime in minutes is split into hours mod 24 and minutes mod 60. For
                    // example, 135 gives "2 Hour 15 Minute", 45 gives "45 Minute", 60 gives "1
                    // Hour 0 Minute", and 1500 (25 hours) gives "1 Hour 0 Minute".
                    Duration duration = Duration.ofMinutes(movieDetail.getRuntime());
                    long hours = duration.toHours() % 24;
                    long minutes = duration.toMinutes() % 60;
                    if (hours == 0) {
                        movieTimeTxt.setText(String.format("%d Minute", minutes));

                    } else {
                        movieTimeTxt.setText(String.format("%d Hour %d Minute", hours, minutes));
                    }

                    movieStatusTxt.setText(movieDetail.getStatus());

                    // Countries, and the companies below, are joined the same way with a trailing
                    // comma, after clearing any earlier text.
                    movieCountryTxt.setText("");
                    for (int i = 0; i < movieDetail.getProductionCountries().size(); i++) {
                        movieCountryTxt.append(movieDetail.getProductionCountries().get(i).getName() + ",");
                    }

                    movieProdTxt.setText("");
                    for (int i = 0; i < movieDetail.getProductionCompanies().size(); i++) {
                        movieProdTxt.append(movieDetail.getProductionCompanies().get(i).getName() + ",");
                    }

                    // getJSONObject throws when "videos" or "results" is missing. The rest of this
                    // block is then skipped, but the cast and similar requests after the catch
                    // still start.
                    JSONArray videoArray = jsonObject.getJSONObject("videos").getJSONArray("results");
                    // An empty trailer array hides both the video group and its container, so no
                    // empty strip is shown.
                    if (videoArray.length() > 0) {

                        videoGroup.setVisibility(View.VISIBLE);
                        ll_video.setVisibility(View.VISIBLE);
                        Type type = new TypeToken<List<VideoModel>>() {
                        }.getType();
                        // Gson needs the TypeToken to build a List of VideoModel, since a plain
                        // class literal cannot carry the element type.
                        ArrayList<VideoModel> videoList = gson.fromJson(videoArray.toString(), type);
                        videoAdapter.updateItems(videoList);
                    } else {
                        videoGroup.setVisibility(View.GONE);
                        ll_video.setVisibility(View.GONE);

                    }
                    // Attached only now, so the list first appears with the items just given to
                    // it.
                    videosList.setAdapter(videoAdapter);

                    // These two views are hidden only when the detail response parsed through to
                    // this point.
                    noDownloadData.setVisibility(View.GONE);
                    btnDown.setVisibility(View.GONE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiCall.getCastList(movie.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optJSONArray returns null when "cast" is absent, so a missing key
                            // and an empty array both hide the cast section.
                            JSONArray castArray = jsonObject.optJSONArray("cast");
                            if (castArray != null && castArray.length() > 0) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<Cast>>() {
                                }.getType();
                                // This local list shadows the castList RecyclerView field inside
                                // this callback.
                                ArrayList<Cast> castList = gson.fromJson(castArray.toString(), type);
                                castGroup.setVisibility(View.VISIBLE);
                                ll_castlist.setVisibility(View.VISIBLE);
                                castAdapter.updateItems(castList);
                            } else {
                                castGroup.setVisibility(View.GONE);
                                ll_castlist.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The similar response is handled like the cast one, using its "results" array,
                // but only similarGroup is toggled because there is no separate container.
                ApiCall.getSimilarMovie(movie.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optJSONArray gives null for a missing "results", and that case falls
                            // into the hide branch below.
                            JSONArray similarArray = jsonObject.optJSONArray("results");
                            if (similarArray != null && similarArray.length() > 0) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<Movie>>() {
                                }.getType();
                                ArrayList<Movie> movieList = gson.fromJson(similarArray.toString(), type);
                                similarGroup.setVisibility(View.VISIBLE);
                                similarMovieAdapter.updateItems(movieList);
                            } else {
                                similarGroup.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onMovieClick(Movie similarMovie) {
        moviedes.getLayoutParams().height = height;
        expandedGroup.setVisibility(View.GONE);
        setData(similarMovie);
    }

    /**
     * Tries the YouTube app scheme first. If no activity handles it, startActivity throws
     * ActivityNotFoundException and the watch page URL opens instead. A failure of that second
     * start is not caught.
     */
    public static void watchYoutubeVideo(Context context, String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            context.startActivity(webIntent);
        }
    }
}
