/*
 * Offers a search box with live suggestions from Google's public suggest endpoint, along with
 * banner, native and custom image ads, and a button that opens the result screen. Text changes
 * feed updateList. It encodes the text, queues a Volley request and, if the answer still belongs
 * to the latest change, fills names and attaches a new ArrayAdapter to the box. The search box and
 * the activity are both held in static fields, and the request queue made in onCreate is stopped
 * in onDestroy.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_ui.ads.AdHelper;
import com.norreren.downmovie.movieList.list_ui.ads.AdsWebViewActivity;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;

public class List_SearchActivity extends AppCompatActivity {
    AdView adView;
    com.facebook.ads.AdView fb_adView;
    LinearLayout ll_admob_banner, ll_fb_banner;

    TextView txt_ads;

    NativeAd nativeAd;
    NativeAdLayout native_ad_container;
    FrameLayout fl_adplaceholder;

    /**
     * Static, assigned in onCreate, so it can be reached without a reference to this activity.
     */
    public static AutoCompleteTextView etSearch;
    /**
     * Holds the suggestions for the latest qualifying change. A new list object replaces it on
     * each such change, which is how updateList tells stale answers from current ones.
     */
    public ArrayList<String> names;
    private String url;
    public ArrayAdapter<String> adapter;
    RequestQueue requestQueue;
    public static String content;
    public static List_SearchActivity instance;


    Button button;
    private TextView text_another;
    private ProgressDialog progressBar;
    private TextView tvError;
    private ImageView image_back, img_ads, img_ads1;
    AdHelper adHelper;
    SharedPreferenceClass sharedPreferenceClass;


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
        setContentView(R.layout.list_activity_search);

        sharedPreferenceClass = new SharedPreferenceClass(this);

        adHelper = new AdHelper(this, sharedPreferenceClass);
        adHelper.loadIntertialAd();

        txt_ads=findViewById(R.id.txt_ads);
        ll_fb_banner=findViewById(R.id.ll_fb_banner);
        ll_admob_banner=findViewById(R.id.ll_admob_banner);

        adHelper.load_BannerAds(adView,ll_admob_banner,txt_ads,fb_adView,ll_fb_banner);

        fl_adplaceholder=findViewById(R.id.fl_adplaceholder);
        native_ad_container=findViewById(R.id.native_ad_container);
        adHelper.load_Nativeads(fl_adplaceholder, native_ad_container, nativeAd);


        button = findViewById(R.id.button);
        image_back = findViewById(R.id.image_back);
        img_ads=findViewById(R.id.img_ads);
        img_ads1=findViewById(R.id.img_ads1);


        image_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });



        Glide.with(this)
                .load(sharedPreferenceClass.getSecond_Custom_Half_Screen_Image_Value())
                .into(img_ads);

        img_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_SearchActivity.this, AdsWebViewActivity.class)
                        .putExtra("URL", sharedPreferenceClass.getSecondCustomAdsUrlValue()));
            }
        });


        Glide.with(this)
                .load(sharedPreferenceClass.getFirstCustom_Round_Image_Value())
                .into(img_ads1);

        img_ads1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(List_SearchActivity.this,  AdsWebViewActivity.class)
                        .putExtra("URL", sharedPreferenceClass.getFirstCustomAdsUrlValue()));
            }
        });




        instance = this;
        etSearch = findViewById(R.id.etSearch);
        etSearch.setThreshold(0);
        names = new ArrayList<>();
        // The queue must exist before the watcher below is added, because every qualifying text
        // change queues a request on it.
        requestQueue = Volley.newRequestQueue(this);
        //Adding Listener to listen text change in AutoCompleteTextView
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only texts of up to three characters start a new lookup. For example, typing
                // "matr" looks up "m", "ma" and "mat" but not the fourth letter. Deleting back to
                // an empty box also qualifies and sends an empty query.
                if (s.toString().length() <= 3) {
                    names = new ArrayList<String>();
                    updateList(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tvError = findViewById(R.id.tvError);

        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String name = etSearch.getText().toString();
                // Empty text shows an inline error and launches nothing. Otherwise the raw,
                // unencoded text is sent as "name".
                if (TextUtils.isEmpty(name)) {
                    etSearch.setError("Please Enter Search");
                } else {
                    Intent intent = new Intent(List_SearchActivity.this, List_SearchResultActivity.class);
                    intent.putExtra("name", name);
                    adHelper.showIntertitial(intent);

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatchers, so pending suggestion requests are not sent
        // after the screen is gone.
        requestQueue.stop();
    }

    public void updateList(String search) {
        // The list of this change; an answer that comes after a later change is dropped.
        final ArrayList<String> list = names;
        // If encoding throws, query stays empty and the request asks for suggestions on an empty
        // term.
        String query = "";
        try {
            // Example: "star wars" becomes "star+wars", so spaces and non-ASCII letters survive
            // inside the query string.
            query = URLEncoder.encode(search, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        url = "http://suggestqueries.google.com/complete/search?client=firefox&q=" + query;

        // Fetch search suggestions with Volley; the second array element holds the suggestion strings
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Example: "a" then "ab" typed quickly. If the answer for "a" arrives after "ab"
                // has replaced names, its captured list no longer matches, and it returns without
                // touching names or the adapter.
                if (list != names) {
                    return;
                }
                try {
                    JSONArray jsonArray = response.getJSONArray(1);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Appends to the current names list, which at this point is the same
                        // object as the captured list.
                        names.add(jsonArray.getString(i));
                    }
                    // A new adapter over names is built for each accepted answer. Its getView
                    // forces black text on the platform's simple list row.
                    adapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_list_item_1, names) {
                        @NonNull
                        @Override
                        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                            View view = super.getView(position, convertView, parent);
                            TextView textView = view.findViewById(android.R.id.text1);
                            textView.setTextColor(Color.BLACK);
                            return view;
                        }
                    };
                    etSearch.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                } catch (Exception error) {
                    // Malformed suggestion responses are ignored
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });

        requestQueue.add(jsonArrayRequest);

    }
}
