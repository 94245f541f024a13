/*
 * Displays one category of movies in a paged vertical list, loading each page through ApiCall and
 * appending it to movieList. The category string travels in the fragment arguments and is read
 * back in onCreateView, so it survives the framework rebuilding the fragment through the empty
 * constructor. The scroll listener updates pageCounter and calls getData again, and each response
 * adds to the same list that the adapter is refreshed with. Tapping a row serializes the Movie
 * with Gson and passes the detail intent to AdHelper, whose interstitial starts loading when the
 * view is created.
 */
package com.norreren.downmovie.movieList.list_ui.list_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_adapter.MovieAdapter;
import com.norreren.downmovie.movieList.list_model.Movie;
import com.norreren.downmovie.movieList.list_ui.ads.AdHelper;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;
import com.norreren.downmovie.movieList.list_ui.list_activity.List_MovieDetailActivity;
import com.norreren.downmovie.movieList.list_utils.ApiCall;
import com.norreren.downmovie.movieList.list_utils.EndlessScrollRecyclListener;
import com.norreren.downmovie.movieList.list_utils.OnMovieClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MovieFragment extends Fragment implements OnMovieClickListener {
    private static final String TAG = "MOVIE_FRAGMENT";
    ProgressBar pbMovies;
    RecyclerView rvMovieList;
    MovieAdapter adapter;
    SharedPreferenceClass sharedPreferenceClass;
    AdHelper adHelper;
    String type;
    /**
     * Page requested by the next getData call; it starts at 1 and is overwritten with the page
     * number reported by the scroll listener.
     */
    int pageCounter = 1;
    ArrayList<Movie> movieList = new ArrayList<>();
    private EndlessScrollRecyclListener scroll =
            new EndlessScrollRecyclListener() {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // Only the main list updates the counter, while getData runs for any view the
                    // listener is attached to, which here is rvMovieList alone.
                    if (view == rvMovieList) {
                        pageCounter = page;
                    }
                    getData();
                }
            };

    /**
     * Used by the framework to recreate the fragment, in which case type comes from the arguments
     * bundle and not from this constructor.
     */
    public MovieFragment() {
    }

    public MovieFragment(String type) {
        this.type = type;
        movieList = new ArrayList<>();
    }

    public static MovieFragment newInstance(String type) {
        MovieFragment fragment = new MovieFragment(type);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_movie_fragment, container, false);
        // Requires the fragment to have been built through newInstance, since getArguments is null
        // otherwise; reading from the bundle keeps type set after recreation.
        type = getArguments().getString("type");
        sharedPreferenceClass = new SharedPreferenceClass(getActivity());
        adHelper = new AdHelper(getActivity(), sharedPreferenceClass);
        // Called before any click, so loading the interstitial starts as soon as the list appears.
        adHelper.loadIntertialAd();
        pbMovies = view.findViewById(R.id.pbMovies);
        rvMovieList = view.findViewById(R.id.rvMovieList);


        adapter = new MovieAdapter(new OnMovieClickListener() {
            @Override
            public void onMovieClick(Movie movie) {
                Gson gson = new Gson();
                Intent intent = new Intent(getActivity(), List_MovieDetailActivity.class);
                intent.putExtra("movie", gson.toJson(movie));
                // The detail intent is not started here; it is passed to AdHelper, which received
                // the interstitial load request above.
                adHelper.showIntertitial(intent);
            }
        }, getContext());
        rvMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMovieList.setAdapter(adapter);
        rvMovieList.addOnScrollListener(scroll);
        getData();
        return view;
    }

    public void getData() {
        pbMovies.setVisibility(View.VISIBLE);
        ApiCall.getMovieList(type, pageCounter, new ApiCall.ICallback() {
            @Override
            public void onResponse(String rsp) {
                try {
                    // Hidden before parsing, so a malformed reply still clears the spinner and the
                    // catch only logs the error.
                    pbMovies.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(rsp);
                    ArrayList<Movie> list = new Gson()
                            .fromJson(
                                    jsonObject.getJSONArray("results").toString(), new TypeToken<List<Movie>>() {
                                    }.getType());
                    // Pages accumulate: after two pages of 20 results movieList holds 40 items,
                    // and the adapter receives the full list each time.
                    movieList.addAll(list);
                    adapter.updateItems(movieList);
                    adapter.notifyDataSetChanged();
                    Log.e(TAG, "onResponse: " + list.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onMovieClick(Movie movie) {
        // Interface path that starts the detail screen directly with the same movie extra,
        // skipping the AdHelper step used by the adapter's listener.
        Gson gson = new Gson();
        Intent intent = new Intent(getActivity(), List_MovieDetailActivity.class);
        intent.putExtra("movie", gson.toJson(movie));
        getActivity().startActivity(intent);
        Log.d("MOVIELIST", gson.toJson(movie));
    }
}
