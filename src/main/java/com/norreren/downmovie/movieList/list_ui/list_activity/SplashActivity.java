/*
 * Shows a splash layout, posts the app's package name to a remote app-detail endpoint, and copies
 * the returned settings into SharedPreferenceClass before opening List_MainActivity. onCreate
 * builds the preference wrapper first, because the Volley callbacks write through it. On a
 * successful reply the JSON is parsed field by field, and the main screen opens SPLASH_TIME_OUT
 * milliseconds later. On a network error it opens at once. Either way the splash finishes itself,
 * so going back from the main screen does not return here.
 */
package com.norreren.downmovie.movieList.list_ui.list_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.norreren.downmovie.R;
import com.norreren.downmovie.movieList.list_ui.ads.SharedPreferenceClass;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the preference wrapper, and all its work is driven by the single request
 * issued from onCreate.
 */
public class SplashActivity extends AppCompatActivity {
    // Duration of wait
    private final static int SPLASH_TIME_OUT = 1000;
    //Shared Preaferences
    SharedPreferenceClass sharedPreferenceClass;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must be created before getAppDetailResponse runs, because the response listener writes
        // into this field.
        sharedPreferenceClass = new SharedPreferenceClass(this);
        getAppDetailResponse();

    }
    //App Details Responce
    private void getAppDetailResponse() {
        // A new queue is created for each call, and Volley delivers the listener callbacks on the
        // main thread, so the Handler and startActivity below run there.
        RequestQueue queue = Volley.newRequestQueue(this);  // this = context
        // POST request whose body comes from getParams and getBodyContentType below, with the
        // reply handled as a raw string.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://203.0.113.10/AppDetail/getappdetail.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Expects a top-level object whose Data array holds the app settings
                            // in its first element; an empty array or any missing key throws
                            // JSONException.
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray data = jsonObj.getJSONArray("Data");
                            JSONObject hits_object = data.getJSONObject(0);

                            // Each getString either stores a value or throws, and writes already
                            // made stay stored, so a reply lacking fb_native_ads keeps everything
                            // above that key and skips everything after it.
                            sharedPreferenceClass.editDeveloperUrl(hits_object.getString("developerurl"));
                            sharedPreferenceClass.editAppUrl(hits_object.getString("appurl"));
                            sharedPreferenceClass.editPolicyUrl(hits_object.getString("policy_url"));
                            sharedPreferenceClass.editAppVersion(hits_object.getString("app_version"));

                            sharedPreferenceClass.editAdsType(hits_object.getString("ads_type"));
                            sharedPreferenceClass.editGoogleAppId(hits_object.getString("app_ads_id"));
                            sharedPreferenceClass.editGoogleBanner(hits_object.getString("banner_ads"));
                            sharedPreferenceClass.editGoogleIntertitial(hits_object.getString("interstitial_ads"));
                            sharedPreferenceClass.editGoogleNative(hits_object.getString("native_ads"));
                            sharedPreferenceClass.editGoogleReward(hits_object.getString("reward_ads"));
                            sharedPreferenceClass.editGoogleOpenApp(hits_object.getString("openapp_ads"));

                            sharedPreferenceClass.editFacebookBanner(hits_object.getString("fb_banner_ads"));
                            sharedPreferenceClass.editFacebookIntertitial(hits_object.getString("fb_interstitial_ads"));
                            sharedPreferenceClass.editFacebookNative(hits_object.getString("fb_native_ads"));
                            sharedPreferenceClass.editFacebookReward(hits_object.getString("fb_reward_ads"));

                            // The three custom ad blocks share one field layout (cads_url,
                            // round_gif, banner, half_screen, full_screen), and only the first
                            // element of each array is read.
                            JSONArray first_cads_data = jsonObj.getJSONArray("First_CAds");
                            JSONObject first_cads_object = first_cads_data.getJSONObject(0);
                            sharedPreferenceClass.editFirstCustomAdsUrl(first_cads_object.getString("cads_url"));
                            sharedPreferenceClass.editFirst_Custom_Round_Image(first_cads_object.getString("round_gif"));
                            sharedPreferenceClass.editFirst_Custom_Banner_Image(first_cads_object.getString("banner"));
                            sharedPreferenceClass.editFirst_Custom_Half_Screen_Image(first_cads_object.getString("half_screen"));
                            sharedPreferenceClass.editFirst_Custom_Full_Screen_Image(first_cads_object.getString("full_screen"));

                            JSONArray second_cads_data = jsonObj.getJSONArray("Second_CAds");
                            JSONObject second_cads_object = second_cads_data.getJSONObject(0);
                            sharedPreferenceClass.editSecondCustomAdsUrl(second_cads_object.getString("cads_url"));
                            sharedPreferenceClass.editSecond_Custom_Round_Image(second_cads_object.getString("round_gif"));
                            sharedPreferenceClass.editSecond_Custom_Banner_Image(second_cads_object.getString("banner"));
                            sharedPreferenceClass.editSecond_Custom_Half_Screen_Image(second_cads_object.getString("half_screen"));
                            sharedPreferenceClass.editSecond_Custom_Full_Screen_Image(second_cads_object.getString("full_screen"));

                            JSONArray third_cads_data = jsonObj.getJSONArray("Third_CAds");
                            JSONObject third_cads_object = third_cads_data.getJSONObject(0);
                            sharedPreferenceClass.editThirdCustomAdsUrl(third_cads_object.getString("cads_url"));
                            sharedPreferenceClass.editThird_Custom_Round_Image(third_cads_object.getString("round_gif"));
                            sharedPreferenceClass.editThird_Custom_Banner_Image(third_cads_object.getString("banner"));
                            sharedPreferenceClass.editThird_Custom_Half_Screen_Image(third_cads_object.getString("half_screen"));
                            sharedPreferenceClass.editThird_Custom_Full_Screen_Image(third_cads_object.getString("full_screen"));


                            // Runs after every store, so a JSONException thrown here no longer
                            // affects any saved setting.
                            Log.d("RESPONCEDATA", hits_object.getString("ads_url_first"));

                        } catch (JSONException e) {
                            // Parse failures are only printed and control falls through to the
                            // delayed navigation, so a malformed reply still leads to the main
                            // screen with whatever was stored so far.
                            e.printStackTrace();
                        }
                        // This method will execute after 1 second .
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Runs on the Looper of the thread that created the Handler, which
                                // is the main thread inside this Volley callback.
                                Intent i = new Intent(SplashActivity.this, List_MainActivity.class);
                                startActivity(i);

                                // close the activity
                                finish();
                            }
                        }, SPLASH_TIME_OUT);
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path skips the delay and reads no body; a null error.getMessage() is
                // concatenated as the text null.
                Log.d("RESPONSEDATA", "Error Response:" + error.getMessage());
                // Without the server the app still opens, with the settings it stored before.
                startActivity(new Intent(SplashActivity.this, List_MainActivity.class));
                finish();
            }
        }) {

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {

                // Form fields sent as the POST body, where packagename is the only one and is
                // taken from the running app's own package.
                Map<String,String >params = new HashMap<String, String>();

                params.put("packagename",getPackageName());

                return params;
            }

            @Override
            public String getBodyContentType() {
                // Declares the body as URL-encoded form data in UTF-8, the encoding Volley applies
                // when it turns getParams into the request body.
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }


        };
        // Adding to the queue starts the request asynchronously, so onCreate returns at once and
        // the splash layout stays visible until a callback fires.
        queue.add(stringRequest);



    }


}
