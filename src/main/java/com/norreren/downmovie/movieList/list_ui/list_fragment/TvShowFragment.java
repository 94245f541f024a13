/*
 * Shows one category of TV shows in a paged list that mirrors MovieFragment. The category is
 * carried in the arguments bundle, each page comes from ApiCall.getTVShowsList and is appended to
 * tvShowList, and the adapter is refreshed with the whole list. Of the four RecyclerViews looked
 * up in the layout, only upcommingMovieList gets the adapter, divider and scroll listener, so it
 * is the one that displays data and triggers further pages. A tap serializes the TVShow with Gson
 * and opens List_TVShowDetailActivity directly, with no ad step.
 */
package com.norreren.downmovie.movieList.list_ui.list_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_adapter.TvShowAdapter;
import com.norreren.downmovie.movieList.list_model.TVShow;
import com.norreren.downmovie.movieList.list_ui.list_activity.List_TVShowDetailActivity;
import com.norreren.downmovie.movieList.list_utils.ApiCall;
import com.norreren.downmovie.movieList.list_utils.EndlessScrollRecyclListener;
import com.norreren.downmovie.movieList.list_utils.OnTVShowClickListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TvShowFragment extends Fragment implements OnTVShowClickListener {

    RecyclerView nowPlayingMovieList;
    ProgressBar pbMovies;
    RecyclerView popularMovieList;
    RecyclerView topRatedMovieList;
    RecyclerView upcommingMovieList;
    ConstraintLayout constraintLayout;
    TvShowAdapter adapter;
    String type;
    /**
     * Grows across pages and is never cleared, so each response is added after the earlier ones.
     */
    ArrayList<TVShow> tvShowList = new ArrayList<>();
    /**
     * Paging
     */
    int pageCounter = 1;
    private EndlessScrollRecyclListener scroll =
            new EndlessScrollRecyclListener() {
                @Override
                public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    // The counter only follows the paging of upcommingMovieList, the only list
                    // carrying this listener, while the fetch itself runs regardless.
                    if (view == upcommingMovieList) {
                        pageCounter = page;
                    }
                    getData();
                }
            };
    private  Boolean isStarted = false;
    private Boolean isVisible = isStarted;

    /**
     * Empty constructor used when the framework recreates the fragment; type is then restored from
     * the arguments in onCreateView.
     */
    public TvShowFragment() {
    }

    public TvShowFragment(String type) {
        this.type = type;
        tvShowList = new ArrayList<>();
    }

    public static TvShowFragment newInstance(String type) {
        TvShowFragment fragment = new TvShowFragment(type);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_tv_show_fragment, container, false);
        // Needs the bundle set by newInstance, and overwrites the field set by the one-argument
        // constructor with the same value.
        type = getArguments().getString("type");
        constraintLayout = view.findViewById(R.id.constraintLayout);
        nowPlayingMovieList = view.findViewById(R.id.nowPlayingMovieList);
        popularMovieList = view.findViewById(R.id.popularMovieList);
        topRatedMovieList = view.findViewById(R.id.topRatedMovieList);
        upcommingMovieList = view.findViewById(R.id.upcommingMovieList);
        pbMovies = view.findViewById(R.id.pbMovies);

        adapter = new TvShowAdapter(new OnTVShowClickListener() {
            @Override
            public void onTVShowClick(TVShow tvShow) {
                Gson gson = new Gson();
                Intent intent = new Intent(getActivity(), List_TVShowDetailActivity.class);
                intent.putExtra("tvShow", gson.toJson(tvShow));
                getActivity().startActivity(intent);
            }
        }, getContext());

        /**
         *
         * Divider decoration
         */
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        // The divider drawable is applied only to the list that shows data; the other three views
        // are found but get no adapter or decoration.
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        upcommingMovieList.addItemDecoration(dividerDecoration);
        /**
         *
         * Recycler view init
         */
        upcommingMovieList.setLayoutManager(new LinearLayoutManager(getActivity()));
        upcommingMovieList.setAdapter(adapter);
        upcommingMovieList.addOnScrollListener(scroll);
        // Initial load for page 1; later pages arrive through the scroll listener.
        getData();

        return view;
    }

    public void getData() {
        pbMovies.setVisibility(View.VISIBLE);

        ApiCall.getTVShowsList(type, pageCounter, new ApiCall.ICallback() {
            @Override
            public void onResponse(String rsp) {
                try {
                    // Cleared before parsing, so the spinner also disappears when the reply has no
                    // results array and the exception is only printed.
                    pbMovies.setVisibility(View.GONE);
                    JSONObject jsonObject = new JSONObject(rsp);
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<TVShow>>() {
                    }.getType();
                    // Gson maps each element of results onto TVShow, and it builds an ArrayList
                    // for the declared List type, which is what allows the assignment.
                    ArrayList<TVShow> list = gson.fromJson(jsonObject.getJSONArray("results").toString(), listType);
                    tvShowList.addAll(list);
                    adapter.updateItems(tvShowList);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onTVShowClick(TVShow tvShow) {
        // Behaves the same as the adapter's listener above, for callers that hold this fragment as
        // an OnTVShowClickListener.
        Gson gson = new Gson();
        Intent intent = new Intent(getActivity(), List_TVShowDetailActivity.class);
        intent.putExtra("tvShow", gson.toJson(tvShow));
        getActivity().startActivity(intent);
    }
}
