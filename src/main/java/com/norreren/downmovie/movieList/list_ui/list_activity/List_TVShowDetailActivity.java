/*
 * Shows the detail screen for one TV show passed in as JSON, and fills it from a chain of network
 * calls. onCreate binds the views, sets up ads and click handlers, then calls setData, which
 * resets the screen and requests the show's details. Only after that answer arrives does setData
 * request seasons, cast and similar shows, using the season count read from the details. Each
 * answer's handler fills its own section and shows or hides that section's views depending on
 * whether its list is empty. Tapping a similar show opens a new copy of this screen, while
 * onTVShowClick reloads this same screen in place; the height field links the 'more' expansion to
 * that reset.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Explode;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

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
import com.norreren.downmovie.movieList.list_adapter.SimilarTVAdapter;
import com.norreren.downmovie.movieList.list_adapter.VideoAdapter;
import com.norreren.downmovie.movieList.list_model.Cast;
import com.norreren.downmovie.movieList.list_model.TVShow;
import com.norreren.downmovie.movieList.list_model.TvShowDetail;
import com.norreren.downmovie.movieList.list_model.VideoModel;
import com.norreren.downmovie.movieList.list_ui.ads.AdHelper;
import com.norreren.downmovie.movieList.list_ui.ads.AdsWebViewActivity;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;
import com.norreren.downmovie.movieList.list_utils.ApiCall;
import com.norreren.downmovie.movieList.list_utils.OnTVShowClickListener;
import com.norreren.downmovie.movieList.list_utils.OnVideoClickListener;
import com.norreren.downmovie.movieList.list_utils.TvSeasons;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also an OnTVShowClickListener whose handler reloads this screen; the view fields
 * are looked up in onCreate after setContentView, so they are null before that call.
 */
public class List_TVShowDetailActivity extends AppCompatActivity implements OnTVShowClickListener {

    /**
     * Created in onCreate; the interstitial it loads there is what showIntertitial uses for the
     * download and similar-show taps.
     */
    AdHelper adHelper;
    private static final String TAG = "MovieDetailActivity";
    AppBarLayout appbar;
    Barrier barrier;
    Group castGroup;
    RecyclerView castList;
    TextView castTitle;
    RelativeLayout cmMovie;
    CollapsingToolbarLayout collapsingToolbar;
    Group expandedGroup;
    Guideline guide3;
    Guideline guide4;
    ImageView imageHeader;
    ImageView mStar;
    TextView more;
    TextView movieCountry;
    TextView movieCountryTxt;
    TextView movieNm;
    ImageView moviePoster;
    TextView movieProd;
    TextView movieProdTxt;
    TextView movieRdate;
    TextView movieRdateTxt;
    TextView movieStatus;
    TextView movieStatusTxt;
    TextView movieTimeTxt;
    TextView moviedes;
    TextView moviegen;
    TextView moviestar;
    TextView movietag;
    TextView movietime;
    TextView movieyr;
    TextView noDownloadData;
    AVLoadingIndicatorView pbBackdrop;
    AVLoadingIndicatorView pbPoster;
    /**
     * Layout height the description had before 'more' switched it to wrap content; onTVShowClick
     * writes it back. It keeps the int default 0 until 'more' is first tapped.
     */
    public int height;
    NestedScrollView scroll;
    Group similarGroup;
    RecyclerView similarList;
    TextView similarTitle;
    Group videoGroup;
    RecyclerView videosList;
    TextView videosTitle;
    /**
     * Rebuilt from each seasons response in setData, together with the season count the detail
     * response gave.
     */
    TvSeasons tvSeasons;
    SimilarTVAdapter similarTVAdapter;
    VideoAdapter videoAdapter;
    TvShowDetail tvShowDetail;
    Button btnDown;
    View viewSeason;
    AdView adView;
    LinearLayout ll_admob_banner;
    RelativeLayout ll_video, ll_cast;
    LinearLayout ll_download;

    CastAdapter castAdapter;
    SharedPreferenceClass sharedPreferenceClass;
    TextView txt_ads;
    ImageView img_ads4,img_ads5;
    com.facebook.ads.AdView fb_adView;
    LinearLayout ll_fb_banner;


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
        // Must come before every findViewById below, since they look up ids in this layout.
        setContentView(R.layout.list_activity_tvshow_detail);

        sharedPreferenceClass = new SharedPreferenceClass(List_TVShowDetailActivity.this);
        adHelper = new AdHelper(List_TVShowDetailActivity.this, sharedPreferenceClass);
        // Loaded here, before any click handler that calls adHelper.showIntertitial can run.
        adHelper.loadIntertialAd();

        txt_ads = findViewById(R.id.txt_ads);
        ll_fb_banner = findViewById(R.id.ll_fb_banner);
        ll_admob_banner = findViewById(R.id.ll_admob_banner);
        // The banner call needs the two container layouts and the text view bound on the three
        // lines above, which is why those lookups come first.
        adHelper.load_BannerAds(adView, ll_admob_banner,  txt_ads, fb_adView, ll_fb_banner);


        Toolbar toolbar =  findViewById(R.id.toolbar);
        img_ads4 =  findViewById(R.id.img_ads4);
        img_ads5 =  findViewById(R.id.img_ads5);
        btnDown =  findViewById(R.id.btnDown);
        appbar =  findViewById(R.id.appbar);
        barrier =  findViewById(R.id.barrier);
        castGroup =  findViewById(R.id.castGroup);
        castList =  findViewById(R.id.castList);
        castTitle =  findViewById(R.id.castTitle);
        cmMovie =  findViewById(R.id.cmMovie);
        collapsingToolbar =  findViewById(R.id.collapsing_toolbar);
        expandedGroup =  findViewById(R.id.expanded_group);
        guide3 =  findViewById(R.id.guide3);
        guide4 =  findViewById(R.id.guide4);
        imageHeader =  findViewById(R.id.image_header);
        mStar =  findViewById(R.id.mStar);
        more =  findViewById(R.id.more);
        movieCountry =  findViewById(R.id.movieCountry);
        movieCountryTxt =  findViewById(R.id.movieCountryTxt);
        movieNm =  findViewById(R.id.movieNm);
        moviePoster =  findViewById(R.id.moviePoster);
        movieProd =  findViewById(R.id.movieProd);
        movieProdTxt =  findViewById(R.id.movieProdTxt);
        movieRdate =  findViewById(R.id.movieRdate);
        movieRdateTxt =  findViewById(R.id.movieRdateTxt);
        movieStatus =  findViewById(R.id.movieStatus);
        movieStatusTxt =  findViewById(R.id.movieStatusTxt);
        movieTimeTxt =  findViewById(R.id.movieTimeTxt);
        moviedes =  findViewById(R.id.moviedes);
        moviegen =  findViewById(R.id.moviegen);
        moviestar =  findViewById(R.id.moviestar);
        movietag =  findViewById(R.id.movietag);
        movietime =  findViewById(R.id.movietime);
        movieyr =  findViewById(R.id.movieyr);
        noDownloadData =  findViewById(R.id.no_download_data);
        pbBackdrop =  findViewById(R.id.pbBackdrop);
        pbPoster =  findViewById(R.id.pbPoster);
        scroll =  findViewById(R.id.scroll);
        similarGroup =  findViewById(R.id.similarGroup);
        similarList =  findViewById(R.id.similarList);
        similarTitle =  findViewById(R.id.similarTitle);
        videoGroup =  findViewById(R.id.videoGroup);
        videosList =  findViewById(R.id.videosList);
        videosTitle =  findViewById(R.id.videosTitle);
        viewSeason =  findViewById(R.id.view_season);
        ll_video =  findViewById(R.id.ll_video);
        ll_cast =  findViewById(R.id.ll_cast);
        ll_download =  findViewById(R.id.ll_download);


        // setSupportActionBar must run before getSupportActionBar so the bar being configured is
        // this toolbar.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow closes this screen instead of navigating to a parent activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvShowDetail = new TvShowDetail();
        // The caller must put the show as Gson JSON under the 'tvShow' extra, as the similar-show
        // click in setData does. Without that extra fromJson receives null and returns null, so
        // the getId call below fails.
        final TVShow tvShow = new Gson().fromJson(getIntent().getStringExtra("tvShow"), TVShow.class);
        Log.e("CU---->",tvShow.getId().toString());
        // All three lists scroll horizontally; layout managers are set once here, while setData
        // attaches fresh adapters on every load.
        videosList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        castList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        similarList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // First load; onTVShowClick calls setData again with another show without recreating the
        // activity.
        setData(tvShow);

        more.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                more.setVisibility(View.GONE);
                ChangeBounds changeBounds = new ChangeBounds();
                Transition transition = new Explode();
                TransitionSet transitionSet = new TransitionSet().addTransition(changeBounds).addTransition(transition);
                transitionSet.setDuration(300L);
                // beginDelayedTransition must run before the layout changes below, so ChangeBounds
                // and Explode animate the description growing and the expanded group appearing
                // over 300 ms.
                TransitionManager.beginDelayedTransition(cmMovie, transitionSet);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) moviedes.getLayoutParams();
                // The current height is saved in the field before it is replaced, so onTVShowClick
                // can collapse the text again.
                height = layoutParams.height;
                layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                expandedGroup.setVisibility(View.VISIBLE);
            }
        });

        ll_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a search for the show's name; the intent goes to adHelper.showIntertitial
                // instead of startActivity.
                Intent intent = new Intent(List_TVShowDetailActivity.this, List_SearchResultActivity.class);
                intent.putExtra("name", tvShow.getName());
                adHelper.showIntertitial(intent);
            }
        });


        // The custom banner image and its target URL both come from SharedPreferenceClass; tapping
        // the image opens that URL in AdsWebViewActivity under the 'URL' extra.
        Glide.with(this).load(sharedPreferenceClass.getFirst_Custom_Banner_Image_Value()).into(img_ads4);

        img_ads4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_TVShowDetailActivity.this, AdsWebViewActivity.class).putExtra("URL", sharedPreferenceClass.getFirstCustomAdsUrlValue());
                startActivity(intent);
            }
        });


        // The second banner follows the same pattern, using the second image and URL preferences.
        Glide.with(this).load(sharedPreferenceClass.getSecond_Custom_Banner_Image_Value()).into(img_ads5);

        img_ads5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_TVShowDetailActivity.this, AdsWebViewActivity.class).putExtra("URL", sharedPreferenceClass.getSecondCustomAdsUrlValue());
                startActivity(intent);
            }
        });
    }


    /**
     * Resets the screen for a show and loads it. New adapters replace the old ones on every call,
     * so items from a previous show are dropped, not merged. The details request must answer
     * before the seasons, cast and similar requests start, because the seasons call needs
     * number_of_seasons.
     */
    private void setData(final TVShow tvShow) {

        scroll.setVisibility(View.GONE);
        scroll.fullScroll(View.FOCUS_UP);
        scroll.scrollTo(0, 0);
        appbar.setExpanded(true);
        // Resource id 0 clears the image, so the previous poster is not shown while the new one
        // loads.
        moviePoster.setImageResource(0);

        // A video tap passes the video key to watchYoutubeVideo.
        videoAdapter = new VideoAdapter(this, new OnVideoClickListener() {
            public void onVideoClick(String key) {
                watchYoutubeVideo(List_TVShowDetailActivity.this, key);
            }
        });

        // A similar show opens as a new copy of this activity, serialized under the same 'tvShow'
        // extra that onCreate reads.
        similarTVAdapter = new SimilarTVAdapter(new OnTVShowClickListener() {
            @Override
            public void onTVShowClick(TVShow similarShow) {
                Gson gson = new Gson();
                Intent intent = new Intent(List_TVShowDetailActivity.this, List_TVShowDetailActivity.class);
                intent.putExtra("tvShow", gson.toJson(similarShow));
                adHelper.showIntertitial(intent);
            }
        }, this);
        castAdapter = new CastAdapter(this);
        videosList.setAdapter(videoAdapter);
        castList.setAdapter(castAdapter);
        similarList.setAdapter(similarTVAdapter);
        // The request is keyed only by the show id; the poster, backdrop and first air date still
        // come from the passed TVShow, not from the response.
        ApiCall.getTvShowInfo(tvShow.getId(), new ApiCall.ICallback() {
            @Override
            public void onResponse(String result) {
                // A screen left before the answer came starts no image loads.
                if (isDestroyed()) {
                    return;
                }

                // Season count; stays 1 if the detail response cannot be parsed
                int seasonCount = 1;
                try {
                    // The same text is parsed twice: Gson fills TvShowDetail, while the raw
                    // JSONObject is kept for videos and number_of_seasons, which are read by key
                    // below.
                    JSONObject response = new JSONObject(result);

                    Gson gson = new Gson();

                    TvShowDetail tvShowDetail = gson.fromJson(result, TvShowDetail.class);

                    collapsingToolbar.setTitle(tvShowDetail.getOriginalName());

                    // The scroll view becomes visible only after the JSONObject constructor
                    // succeeds; if it throws, the view stays hidden.
                    scroll.setVisibility(View.VISIBLE);


                    // Poster and backdrop use the w780 size path; for a poster path '/a.jpg' the
                    // URL ends in 'w780/a.jpg'.
                    Glide.with(List_TVShowDetailActivity.this)
                            .load("http://image.tmdb.org/t/p/w780"+ tvShow.getPosterPath())
                            .listener(new RequestListener<Drawable>() {
                                // Both listeners return false, so Glide still applies its own
                                // handling of the result. The spinner is shown on failure and
                                // hidden once an image is ready.
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    pbPoster.show();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    pbPoster.hide();
                                    return false;
                                }
                            }).into(moviePoster);

                    Glide.with(List_TVShowDetailActivity.this)
                            .load("http://image.tmdb.org/t/p/w780"+ tvShow.getBackdropPath())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    pbBackdrop.show();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    pbBackdrop.hide();
                                    return false;
                                }
                            }).into(imageHeader);
                    movieNm.setText(tvShowDetail.getOriginalName());
                    moviedes.setText(tvShowDetail.getOverview());

                    // The text is cleared and rebuilt with append, so a reload does not add to the
                    // previous show's genres. For example, 'Drama' and 'Crime' give 'Drama , Crime
                    // , '.
                    moviegen.setText("");
                    for (int j = 0; j < tvShowDetail.getGenres().size(); j++) {
                        moviegen.append(tvShowDetail.getGenres().get(j).getName() + " , ");
                    }

                    movieRdateTxt.setText(tvShow.getFirstAirDate());
                    movieStatusTxt.setText(tvShowDetail.getStatus());
                    movieCountryTxt.setText(String.valueOf(tvShowDetail.getOriginCountry()));

                    // Company names are joined the same way but with a bare comma; companies 'A'
                    // and 'B' give 'A,B,'.
                    movieProdTxt.setText("");
                    for (int j = 0; j < tvShowDetail.getProductionCompanies().size(); j++) {
                        movieProdTxt.append(tvShowDetail.getProductionCompanies().get(j).getName() + ",");
                    }


                    // These reads come after every text field is set. A response without 'videos'
                    // or number_of_seasons throws here with the text already filled, leaves the
                    // video section as it was and keeps seasonCount at 1.
                    JSONArray results = response.getJSONObject("videos").getJSONArray("results");
                    seasonCount = response.getInt("number_of_seasons");
                    // An empty results array hides both the video group and its container;
                    // otherwise both are shown and the array reaches the adapter as VideoModel
                    // items.
                    if (results.length() > 0) {
                        videoGroup.setVisibility(View.VISIBLE);
                        ll_video.setVisibility(View.VISIBLE);
                        Type type = new TypeToken<List<VideoModel>>() {
                        }.getType();
                        // Gson builds an ArrayList for a List TypeToken, the type updateItems takes.
                        videoAdapter.updateItems(gson.fromJson(results.toString(), type));
                    } else {
                        videoGroup.setVisibility(View.GONE);

                        ll_video.setVisibility(View.GONE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // These steps and the three follow-up requests sit after the try, so they run even
                // when the details failed to parse, in that case with seasonCount 1.
                noDownloadData.setVisibility(View.GONE);
                viewSeason.setVisibility(View.VISIBLE);

                // A copy is needed because the anonymous callback can capture only effectively
                // final locals, and seasonCount is reassigned inside the try.
                final int finalSeasonCount = seasonCount;
                // Seasons are requested with the count from the details: a show with 3 seasons
                // passes 3, and the same number goes into TvSeasons with the response.
                ApiCall.getTvShowSeasons(tvShow.getId(), seasonCount, new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String result) {

                        try {
                            // tvSeasons is replaced on each load; a JSONException leaves the
                            // previous value in place.
                            tvSeasons = new TvSeasons(new JSONObject(result), finalSeasonCount);
                            tvSeasons.getSeasonArrayList();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                ApiCall.getTVCastList(tvShow.getId(), new ApiCall.ICallback() {
                    @Override
                    public void onResponse(String result) {
                        try {
                            JSONObject response = new JSONObject(result);
                            // optJSONArray returns null instead of throwing when 'cast' is
                            // missing, so a missing key and an empty array both hide the cast
                            // group and its container.
                            JSONArray results = response.optJSONArray("cast");
                            if (results != null && results.length() > 0) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<Cast>>() {
                                }.getType();
                                castGroup.setVisibility(View.VISIBLE);
                                ll_cast.setVisibility(View.VISIBLE);
                                castAdapter.updateItems(gson.fromJson(results.toString(), type));
                            } else {
                                castGroup.setVisibility(View.GONE);
                                ll_cast.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

                ApiCall.getSimilarTVShow(tvShow.getId(), new ApiCall.ICallback() {
                    public void onResponse(String result) {
                        try {
                            JSONObject response = new JSONObject(result);
                            // The same rule applies to 'results' for similar shows; here only
                            // similarGroup is toggled, since this section has no separate
                            // container field.
                            JSONArray results = response.optJSONArray("results");
                            if (results != null && results.length() > 0) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<List<TVShow>>() {
                                }.getType();
                                similarGroup.setVisibility(View.VISIBLE);
                                similarTVAdapter.updateItems(gson.fromJson(results.toString(), type));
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

    /**
     * Reloads this screen in place. The description gets back the height saved by 'more', 'more'
     * is shown again and the expanded group hidden, so the new show starts collapsed before
     * setData fetches it.
     */
    @Override
    public void onTVShowClick(TVShow tvShow) {
        moviedes.getLayoutParams().height = height;
        more.setVisibility(View.VISIBLE);
        expandedGroup.setVisibility(View.GONE);
        setData(tvShow);
    }

    /**
     * Tries the YouTube app's vnd.youtube scheme first and falls back to the watch page in a
     * browser when no activity handles that scheme; both intents carry the same video id.
     */
    public static void watchYoutubeVideo(Context context, String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(webIntent);
        }
    }
}
