package com.norreren.downmovie.movieList.list_ui.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores each ad and link setting as one string, each in its own private preferences file. Every
 * getter/editor pair opens the file named by one constant below and uses one lowercase key inside
 * it. A pair only sees the same value while both use the same file name and the same key.
 */
public class SharedPreferenceClass {

    /**
     * Every method opens preferences through this context. A null context therefore fails on the
     * first get or edit call, not in the constructor.
     */
    Context context;
    /**
     * These strings are the preference file names on disk. Renaming one leaves the old file
     * behind, and its getter returns "" until the value is written again.
     */
    public static final String APPVERSION = "APPVERSION";
    public static final String ADSTYPE = "ADSTYPE";
    public static final String GOOGLEAPPID = "GOOGLEAPPID";
    public static final String GOOGLEBANNER = "GOOGLEBANNER";
    public static final String GOOGLEINTERTITIAL = "GOOGLEINTERTITIAL";
    public static final String GOOGLENATIVE = "GOOGLENATIVE";
    public static final String GOOGLEREWARD = "GOOGLEREWARD";
    public static final String GOOGLEOPENAPP = "GOOGLEOPENAPP";
    public static final String FACEBOOKBANNER = "FACEBOOKBANNER";
    public static final String FACEBOOKINTERTITIAL = "FACEBOOKINTERTITIAL";
    public static final String FACEBOOKNATIVE = "FACEBOOKNATIVE";
    public static final String FACEBOOKREWARD = "FACEBOOKREWARD";
    public static final String DEVELOPERURL = "DEVELOPERURL";
    public static final String APPURL = "APPURL";
    public static final String POLICYURL = "POLICYURL";
    public static final String FIRSTCUSTOMADSURL = "FIRSTCUSTOMADSURL";
    public static final String FIRSTCUSTOMADSROUNDGIFURL = "FIRSTCUSTOMADSROUNDGIFURL";
    public static final String FIRSTCUSTOMADSBANNERIMAGEURL = "FIRSTCUSTOMADSBANNERIMAGEURL";
    public static final String FIRSTCUSTOMADSHALFSCREENIMAGEURL = "FIRSTCUSTOMADSHALFSCREENIMAGEURL";
    public static final String FIRSTCUSTOMADSFULLSCREENIMAGEURL = "FIRSTCUSTOMADSFULLSCREENIMAGEURL";
    public static final String SECONDCUSTOMADSURL = "SECONDCUSTOMADSURL";
    public static final String SECONDCUSTOMADSROUNDGIFURL = "SECONDCUSTOMADSROUNDGIFURL";
    public static final String SECONDCUSTOMADSBANNERIMAGEURL = "SECONDCUSTOMADSBANNERIMAGEURL";
    public static final String SECONDCUSTOMADSHALFSCREENIMAGEURL = "SECONDCUSTOMADSHALFSCREENIMAGEURL";
    public static final String SECONDCUSTOMADSFULLSCREENIMAGEURL = "SECONDCUSTOMADSFULLSCREENIMAGEURL";
    public static final String THIRDCUSTOMADSURL = "THIRDCUSTOMADSURL";
    public static final String THIRDCUSTOMADSROUNDGIFURL = "THIRDCUSTOMADSROUNDGIFURL";
    public static final String THIRDCUSTOMADSBANNERIMAGEURL = "THIRDCUSTOMADSBANNERIMAGEURL";
    public static final String THIRDCUSTOMADSHALFSCREENIMAGEURL = "THIRDCUSTOMADSHALFSCREENIMAGEURL";
    public static final String THIRDCUSTOMADSFULLSCREENIMAGEURL = "THIRDCUSTOMADSFULLSCREENIMAGEURL";


    /**
     * Each editor is replaced by a fresh one every time its edit method runs. Nothing in this
     * class reads them again after apply().
     */
    SharedPreferences.Editor appversionvalueditor, developerurlvalueditor, appurlvalueditor, firstcustomadseditor,
            policyurlvalueditor,
            adstypevalueditor, googleappidvalue, googlebannervalue, googleintertitialvalueditor, googlenativevalueditor, googlerewardvalueditor, googleopenappvalueditor,
            facebookbannervalue, facebookintertitialvalueditor, facebooknativevalueditor, facebookrewardvalueditor,
            secondcustomadseditor, thirdcustomadseditor,
            firstcustomadsbannerimage_editor, firstcustomadshalfscreenimage_editor, firstcustomadsfullscreenimage_editor, firstcustomadsroundgif_editor,
            secondcustomadsbannerimage_editor, secondcustomadshalfscreenimage_editor, secondcustomadsfullscreenimage_editor, secondcustomadsroundgif_editor,
            thirdcustomadsbannerimage_editor, thirdcustomadshalfscreenimage_editor, thirdcustomadsfullscreenimage_editor, thirdcustomadsroundgif_editor;

    /**
     * These are reassigned on every call. Getters and editors always reopen the file through the
     * context rather than relying on an earlier assignment.
     */
    SharedPreferences pref_appversion, pref_developerurl, pref_appurl, pref_firstcustomadsurl, pref_policyurl,
            pref_adstype, pref_googleappid, pref_googlebanner, pref_googleintertitial, pref_googlenative, pref_googlereward, pref_googleopenapp,
            pref_facebookbanner, pref_facebookintertitial, pref_facebooknative, pref_facebookreward,
            pref_secondcustomadsurl, pref_thirdcustomadsurl,
            pref_firstcustomadsbannerimage, pref_firstcustomadshalfscreenimage, pref_firstcustomadsfullscreenimage, pref_firstcustomadsroundgif,
            pref_secondcustomadsbannerimage, pref_secondcustomadshalfscreenimage, pref_secondcustomadsfullscreenimage, pref_secondcustomadsroundgif,
            pref_thirdcustomadsbannerimage, pref_thirdcustomadshalfscreenimage, pref_thirdcustomadsfullscreenimage, pref_thirdcustomadsroundgif;

    /**
     * Each field is written only by its edit method and holds the value stored before that call,
     * or "" if there was none. It stays null until that edit method runs on this instance. Getters
     * never update it.
     */
    public String appversiondata, developerurldata, appurldata, firstcustomadsdata, policyurldata,
            adstypedata, googleappdata, googlebannerdata, googleintertitialdata, googlenativedata, googlerewarddata, googleopenappdata,
            facebookbannerdata, facebookintertitialdata, facebooknativedata, facebookrewarddata,
            secondcustomadsdata, thirdcustomadsdata,
            firstcustomadsbannerimage_data, firstcustomadshalfscreenimage_data, firstcustomadsfullscreenimage_data, firstcustomadsroundgif_data,
            secondcustomadsbannerimage_data, secondcustomadshalfscreenimage_data, secondcustomadsfullscreenimage_data, secondcustomadsroundgif_data,
            thirdcustomadsbannerimage_data, thirdcustomadshalfscreenimage_data, thirdcustomadsfullscreenimage_data, thirdcustomadsroundgif_data;


    /**
     * Only keeps the context; no preference file is opened until a getter or editor runs.
     */
    public SharedPreferenceClass(Context context) {
        this.context = context;
    }

    /**
     * Returns "" both when no version has been stored and when "" was stored, so callers cannot
     * tell the two apart.
     */
    public String getAppVersionValue() {
        SharedPreferences testfile = context.getSharedPreferences(APPVERSION, Context.MODE_PRIVATE);
        pref_appversion = testfile;
        // The key "appversion" must match the one written by editAppVersion.
        return pref_appversion.getString("appversion", "");
    }

    public void editAppVersion(String appversion) {
        SharedPreferences testfile = context.getSharedPreferences(APPVERSION, Context.MODE_PRIVATE);
        pref_appversion = testfile;

        appversionvalueditor = pref_appversion.edit();
        // Must stay before apply(). Read afterwards, the in-memory value would already be the new
        // one and appversiondata would no longer hold the previous value. Its position relative to
        // putString does not matter, because editor changes are not visible until applied.
        appversiondata = pref_appversion.getString("appversion", "");
        // Passing null removes the key, after which the getter returns "" again.
        appversionvalueditor.putString("appversion", appversion);
        // apply() updates the in-memory copy at once and writes the file in the background. A
        // getter called right after sees the new value, but the write can be lost if the process
        // dies first.
        appversionvalueditor.apply();
    }


    /**
     * An empty result means no ads type has been saved yet; callers should treat it as unset.
     */
    public String getAdsTypeValue() {
        SharedPreferences testfile = context.getSharedPreferences(ADSTYPE, Context.MODE_PRIVATE);
        pref_adstype = testfile;
        return pref_adstype.getString("adstype", "");
    }

    /**
     * Same order as editAppVersion: adstypedata captures the prior value, then the new one is
     * applied asynchronously.
     */
    public void editAdsType(String adstype) {
        SharedPreferences testfile = context.getSharedPreferences(ADSTYPE, Context.MODE_PRIVATE);
        pref_adstype = testfile;

        adstypevalueditor = pref_adstype.edit();
        adstypedata = pref_adstype.getString("adstype", "");
        adstypevalueditor.putString("adstype", adstype);
        adstypevalueditor.apply();
    }


    /**
     * Reads from the GOOGLEAPPID file under key "googleappid". Returns "" until editGoogleAppId
     * has stored something.
     */
    public String getGoogleAppIdValue() {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEAPPID, Context.MODE_PRIVATE);
        pref_googleappid = testfile;
        return pref_googleappid.getString("googleappid", "");
    }

    /**
     * googleappdata receives the value from before this call, not the argument.
     */
    public void editGoogleAppId(String googleappid) {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEAPPID, Context.MODE_PRIVATE);
        pref_googleappid = testfile;

        googleappidvalue = pref_googleappid.edit();
        googleappdata = pref_googleappid.getString("googleappid", "");
        googleappidvalue.putString("googleappid", googleappid);
        googleappidvalue.apply();
    }

    /**
     * Returns "" when no banner value is stored.
     */
    public String getGoogleBannerValue() {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEBANNER, Context.MODE_PRIVATE);
        pref_googlebanner = testfile;
        return pref_googlebanner.getString("googlebanner", "");
    }

    /**
     * The previous value is left in googlebannerdata; the argument replaces it on disk.
     */
    public void editGoogleBanner(String googlebanner) {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEBANNER, Context.MODE_PRIVATE);
        pref_googlebanner = testfile;

        googlebannervalue = pref_googlebanner.edit();
        googlebannerdata = pref_googlebanner.getString("googlebanner", "");
        googlebannervalue.putString("googlebanner", googlebanner);
        googlebannervalue.apply();
    }


    /**
     * The file name and key use the spelling "intertitial"; both must match editGoogleIntertitial
     * exactly, or reads return "".
     */
    public String getGoogleIntertitialValue() {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEINTERTITIAL, Context.MODE_PRIVATE);
        pref_googleintertitial = testfile;
        return pref_googleintertitial.getString("googleintertitial", "");
    }

    /**
     * googleintertitialdata keeps the value that was stored before this write.
     */
    public void editGoogleIntertitial(String googleintertitial) {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEINTERTITIAL, Context.MODE_PRIVATE);
        pref_googleintertitial = testfile;

        googleintertitialvalueditor = pref_googleintertitial.edit();
        googleintertitialdata = pref_googleintertitial.getString("googleintertitial", "");
        googleintertitialvalueditor.putString("googleintertitial", googleintertitial);
        googleintertitialvalueditor.apply();
    }


    /**
     * Returns "" until editGoogleNative has run at least once on this device.
     */
    public String getGoogleNativeValue() {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLENATIVE, Context.MODE_PRIVATE);
        pref_googlenative = testfile;
        return pref_googlenative.getString("googlenative", "");
    }

    /**
     * googlenativedata keeps the prior value; the new one is applied asynchronously.
     */
    public void editGoogleNative(String googlenative) {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLENATIVE, Context.MODE_PRIVATE);
        pref_googlenative = testfile;

        googlenativevalueditor = pref_googlenative.edit();
        googlenativedata = pref_googlenative.getString("googlenative", "");
        googlenativevalueditor.putString("googlenative", googlenative);
        googlenativevalueditor.apply();
    }


    /**
     * Returns "" when nothing is stored under "googlereward".
     */
    public String getGoogleRewardValue() {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEREWARD, Context.MODE_PRIVATE);
        pref_googlereward = testfile;
        return pref_googlereward.getString("googlereward", "");
    }

    /**
     * googlerewarddata is set to the value being replaced.
     */
    public void editGoogleReward(String googlereward) {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEREWARD, Context.MODE_PRIVATE);
        pref_googlereward = testfile;

        googlerewardvalueditor = pref_googlereward.edit();
        googlerewarddata = pref_googlereward.getString("googlereward", "");
        googlerewardvalueditor.putString("googlereward", googlereward);
        googlerewardvalueditor.apply();
    }


    /**
     * Returns "" until an open-app value has been saved.
     */
    public String getGoogleOpenAppValue() {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEOPENAPP, Context.MODE_PRIVATE);
        pref_googleopenapp = testfile;
        return pref_googleopenapp.getString("googleopenapp", "");
    }

    /**
     * googleopenappdata holds the previous value after this returns.
     */
    public void editGoogleOpenApp(String googleopenapp) {
        SharedPreferences testfile = context.getSharedPreferences(GOOGLEOPENAPP, Context.MODE_PRIVATE);
        pref_googleopenapp = testfile;

        googleopenappvalueditor = pref_googleopenapp.edit();
        googleopenappdata = pref_googleopenapp.getString("googleopenapp", "");
        googleopenappvalueditor.putString("googleopenapp", googleopenapp);
        googleopenappvalueditor.apply();
    }


    /**
     * Returns "" when no value is stored under "facebookbanner".
     */
    public String getFacebookBannerValue() {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKBANNER, Context.MODE_PRIVATE);
        pref_facebookbanner = testfile;
        return pref_facebookbanner.getString("facebookbanner", "");
    }

    /**
     * facebookbannerdata keeps the value stored before this call.
     */
    public void editFacebookBanner(String facebookbanner) {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKBANNER, Context.MODE_PRIVATE);
        pref_facebookbanner = testfile;

        facebookbannervalue = pref_facebookbanner.edit();
        facebookbannerdata = pref_facebookbanner.getString("facebookbanner", "");
        facebookbannervalue.putString("facebookbanner", facebookbanner);
        facebookbannervalue.apply();
    }


    /**
     * Uses the same "intertitial" spelling as the Google pair; the getter and editor must stay
     * identical.
     */
    public String getFacebookIntertitialValue() {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKINTERTITIAL, Context.MODE_PRIVATE);
        pref_facebookintertitial = testfile;
        return pref_facebookintertitial.getString("facebookintertitial", "");
    }

    /**
     * facebookintertitialdata keeps the old value, not the argument.
     */
    public void editFacebookIntertitial(String facebookintertitial) {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKINTERTITIAL, Context.MODE_PRIVATE);
        pref_facebookintertitial = testfile;

        facebookintertitialvalueditor = pref_facebookintertitial.edit();
        facebookintertitialdata = pref_facebookintertitial.getString("facebookintertitial", "");
        facebookintertitialvalueditor.putString("facebookintertitial", facebookintertitial);
        facebookintertitialvalueditor.apply();
    }


    /**
     * Returns "" until editFacebookNative has stored a value.
     */
    public String getFacebookNativeValue() {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKNATIVE, Context.MODE_PRIVATE);
        pref_facebooknative = testfile;
        return pref_facebooknative.getString("facebooknative", "");
    }

    /**
     * facebooknativedata receives the value being overwritten.
     */
    public void editFacebookNative(String facebooknative) {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKNATIVE, Context.MODE_PRIVATE);
        pref_facebooknative = testfile;

        facebooknativevalueditor = pref_facebooknative.edit();
        facebooknativedata = pref_facebooknative.getString("facebooknative", "");
        facebooknativevalueditor.putString("facebooknative", facebooknative);
        facebooknativevalueditor.apply();
    }


    /**
     * Returns "" when nothing is stored under "facebookreward".
     */
    public String getFacebookRewardValue() {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKREWARD, Context.MODE_PRIVATE);
        pref_facebookreward = testfile;
        return pref_facebookreward.getString("facebookreward", "");
    }

    /**
     * facebookrewarddata keeps the prior value; the argument is written by apply().
     */
    public void editFacebookReward(String facebookreward) {
        SharedPreferences testfile = context.getSharedPreferences(FACEBOOKREWARD, Context.MODE_PRIVATE);
        pref_facebookreward = testfile;

        facebookrewardvalueditor = pref_facebookreward.edit();
        facebookrewarddata = pref_facebookreward.getString("facebookreward", "");
        facebookrewardvalueditor.putString("facebookreward", facebookreward);
        facebookrewardvalueditor.apply();
    }




    /**
     * Returns "" if no developer URL has been saved, so callers should check for empty before
     * using it as a link.
     */
    public String getDeveloperurlValue() {
        SharedPreferences testfile = context.getSharedPreferences(DEVELOPERURL, Context.MODE_PRIVATE);
        pref_developerurl = testfile;
        return pref_developerurl.getString("developerurl", "");
    }

    /**
     * developerurldata receives the previously stored URL.
     */
    public void editDeveloperUrl(String developerurl) {
        SharedPreferences testfile = context.getSharedPreferences(DEVELOPERURL, Context.MODE_PRIVATE);
        pref_developerurl = testfile;

        developerurlvalueditor = pref_developerurl.edit();
        developerurldata = pref_developerurl.getString("developerurl", "");
        developerurlvalueditor.putString("developerurl", developerurl);
        developerurlvalueditor.apply();
    }

    /**
     * Returns "" if no app URL has been saved.
     */
    public String getAppurlValue() {
        SharedPreferences testfile = context.getSharedPreferences(APPURL, Context.MODE_PRIVATE);
        pref_appurl = testfile;
        return pref_appurl.getString("appurl", "");
    }

    /**
     * appurldata receives the previously stored URL.
     */
    public void editAppUrl(String appurl) {
        SharedPreferences testfile = context.getSharedPreferences(APPURL, Context.MODE_PRIVATE);
        pref_appurl = testfile;

        appurlvalueditor = pref_appurl.edit();
        appurldata = pref_appurl.getString("appurl", "");
        appurlvalueditor.putString("appurl", appurl);
        appurlvalueditor.apply();
    }

    /**
     * Returns "" if no policy URL has been saved.
     */
    public String getPolicyurlValue() {
        SharedPreferences testfile = context.getSharedPreferences(POLICYURL, Context.MODE_PRIVATE);
        pref_policyurl = testfile;
        return pref_policyurl.getString("policyurl", "");
    }

    /**
     * policyurldata receives the previously stored URL.
     */
    public void editPolicyUrl(String policyurl) {
        SharedPreferences testfile = context.getSharedPreferences(POLICYURL, Context.MODE_PRIVATE);
        pref_policyurl = testfile;

        policyurlvalueditor = pref_policyurl.edit();
        policyurldata = pref_policyurl.getString("policyurl", "");
        policyurlvalueditor.putString("policyurl", policyurl);
        policyurlvalueditor.apply();
    }


    /**
     * The first, second and third custom ad sets each keep a URL plus round, banner, half-screen
     * and full-screen image values. Each value lives in its own file, so clearing one does not
     * affect the others.
     */
    public String getFirstCustomAdsUrlValue() {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSURL, Context.MODE_PRIVATE);
        pref_firstcustomadsurl = testfile;
        return pref_firstcustomadsurl.getString("firstcustomadsurl", "");
    }

    /**
     * firstcustomadsdata keeps the URL stored before this call.
     */
    public void editFirstCustomAdsUrl(String firstcustomadsurl) {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSURL, Context.MODE_PRIVATE);
        pref_firstcustomadsurl = testfile;

        firstcustomadseditor = pref_firstcustomadsurl.edit();
        firstcustomadsdata = pref_firstcustomadsurl.getString("firstcustomadsurl", "");
        firstcustomadseditor.putString("firstcustomadsurl", firstcustomadsurl);
        firstcustomadseditor.apply();
    }

    /**
     * The file constant ends in ROUNDGIFURL while the key is "firstcustomadsroundgif". Both must
     * stay paired with editFirst_Custom_Round_Image.
     */
    public String getFirstCustom_Round_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        pref_firstcustomadsroundgif = testfile;
        return pref_firstcustomadsroundgif.getString("firstcustomadsroundgif", "");
    }

    /**
     * firstcustomadsroundgif_data keeps the value being replaced.
     */
    public void editFirst_Custom_Round_Image(String firstcustomadsroundgif) {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        pref_firstcustomadsroundgif = testfile;

        firstcustomadsroundgif_editor = pref_firstcustomadsroundgif.edit();
        firstcustomadsroundgif_data = pref_firstcustomadsroundgif.getString("firstcustomadsroundgif", "");
        firstcustomadsroundgif_editor.putString("firstcustomadsroundgif", firstcustomadsroundgif);
        firstcustomadsroundgif_editor.apply();
    }

    /**
     * Returns "" until a first-set banner image has been saved.
     */
    public String getFirst_Custom_Banner_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        pref_firstcustomadsbannerimage = testfile;
        return pref_firstcustomadsbannerimage.getString("firstcustomadsbannerimage", "");
    }

    /**
     * The argument is stored under the banner key, whatever the parameter name says.
     */
    public void editFirst_Custom_Banner_Image(String firstcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        pref_firstcustomadsbannerimage = testfile;

        firstcustomadsbannerimage_editor = pref_firstcustomadsbannerimage.edit();
        firstcustomadsbannerimage_data = pref_firstcustomadsbannerimage.getString("firstcustomadsbannerimage", "");
        firstcustomadsbannerimage_editor.putString("firstcustomadsbannerimage", firstcustomadsroundimage);
        firstcustomadsbannerimage_editor.apply();
    }

    /**
     * Returns "" until a first-set half-screen image has been saved.
     */
    public String getFirst_Custom_Half_Screen_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_firstcustomadshalfscreenimage = testfile;
        return pref_firstcustomadshalfscreenimage.getString("firstcustomadshalfscreenimage", "");
    }

    /**
     * The argument is stored under the half-screen key; firstcustomadshalfscreenimage_data gets
     * the old value.
     */
    public void editFirst_Custom_Half_Screen_Image(String firstcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_firstcustomadshalfscreenimage = testfile;

        firstcustomadshalfscreenimage_editor = pref_firstcustomadshalfscreenimage.edit();
        firstcustomadshalfscreenimage_data = pref_firstcustomadshalfscreenimage.getString("firstcustomadshalfscreenimage", "");
        firstcustomadshalfscreenimage_editor.putString("firstcustomadshalfscreenimage", firstcustomadsroundimage);
        firstcustomadshalfscreenimage_editor.apply();
    }

    /**
     * Returns "" until a first-set full-screen image has been saved.
     */
    public String getFirst_Custom_Full_Screen_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_firstcustomadsfullscreenimage = testfile;
        return pref_firstcustomadsfullscreenimage.getString("firstcustomadsfullscreenimage", "");
    }

    /**
     * The argument is stored under the full-screen key; firstcustomadsfullscreenimage_data gets
     * the old value.
     */
    public void editFirst_Custom_Full_Screen_Image(String firstcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(FIRSTCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_firstcustomadsfullscreenimage = testfile;

        firstcustomadsfullscreenimage_editor = pref_firstcustomadsfullscreenimage.edit();
        firstcustomadsfullscreenimage_data = pref_firstcustomadsfullscreenimage.getString("firstcustomadsfullscreenimage", "");
        firstcustomadsfullscreenimage_editor.putString("firstcustomadsfullscreenimage", firstcustomadsroundimage);
        firstcustomadsfullscreenimage_editor.apply();
    }





    /**
     * Returns "" until a second-set URL has been saved.
     */
    public String getSecondCustomAdsUrlValue() {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSURL, Context.MODE_PRIVATE);
        pref_secondcustomadsurl = testfile;
        return pref_secondcustomadsurl.getString("secondcustomadsurl", "");
    }

    /**
     * secondcustomadsdata keeps the URL stored before this call.
     */
    public void editSecondCustomAdsUrl(String secondcustomadsurl) {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSURL, Context.MODE_PRIVATE);
        pref_secondcustomadsurl = testfile;

        secondcustomadseditor = pref_secondcustomadsurl.edit();
        secondcustomadsdata = pref_secondcustomadsurl.getString("secondcustomadsurl", "");
        secondcustomadseditor.putString("secondcustomadsurl", secondcustomadsurl);
        secondcustomadseditor.apply();
    }

    /**
     * File constant SECONDCUSTOMADSROUNDGIFURL with key "secondcustomadsroundgif" must match the
     * editor below.
     */
    public String getSecond_Custom_Round_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        pref_secondcustomadsroundgif = testfile;
        return pref_secondcustomadsroundgif.getString("secondcustomadsroundgif", "");
    }

    /**
     * secondcustomadsroundgif_data keeps the value being replaced.
     */
    public void editSecond_Custom_Round_Image(String secondcustomadsroundgif) {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        pref_secondcustomadsroundgif = testfile;

        secondcustomadsroundgif_editor = pref_secondcustomadsroundgif.edit();
        secondcustomadsroundgif_data = pref_secondcustomadsroundgif.getString("secondcustomadsroundgif", "");
        secondcustomadsroundgif_editor.putString("secondcustomadsroundgif", secondcustomadsroundgif);
        secondcustomadsroundgif_editor.apply();
    }


    /**
     * Returns "" until a second-set banner image has been saved.
     */
    public String getSecond_Custom_Banner_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        pref_secondcustomadsbannerimage = testfile;
        return pref_secondcustomadsbannerimage.getString("secondcustomadsbannerimage", "");
    }

    /**
     * The argument goes under the banner key regardless of its parameter name.
     */
    public void editSecond_Custom_Banner_Image(String secondcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        pref_secondcustomadsbannerimage = testfile;

        secondcustomadsbannerimage_editor = pref_secondcustomadsbannerimage.edit();
        secondcustomadsbannerimage_data = pref_secondcustomadsbannerimage.getString("secondcustomadsbannerimage", "");
        secondcustomadsbannerimage_editor.putString("secondcustomadsbannerimage", secondcustomadsroundimage);
        secondcustomadsbannerimage_editor.apply();
    }

    /**
     * Returns "" until a second-set half-screen image has been saved.
     */
    public String getSecond_Custom_Half_Screen_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_secondcustomadshalfscreenimage = testfile;
        return pref_secondcustomadshalfscreenimage.getString("secondcustomadshalfscreenimage", "");
    }

    /**
     * The argument goes under the half-screen key; the old value lands in
     * secondcustomadshalfscreenimage_data.
     */
    public void editSecond_Custom_Half_Screen_Image(String secondcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_secondcustomadshalfscreenimage = testfile;

        secondcustomadshalfscreenimage_editor = pref_secondcustomadshalfscreenimage.edit();
        secondcustomadshalfscreenimage_data = pref_secondcustomadshalfscreenimage.getString("secondcustomadshalfscreenimage", "");
        secondcustomadshalfscreenimage_editor.putString("secondcustomadshalfscreenimage", secondcustomadsroundimage);
        secondcustomadshalfscreenimage_editor.apply();
    }


    /**
     * Returns "" until a second-set full-screen image has been saved.
     */
    public String getSecond_Custom_Full_Screen_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_secondcustomadsfullscreenimage = testfile;
        return pref_secondcustomadsfullscreenimage.getString("secondcustomadsfullscreenimage", "");
    }

    /**
     * The argument goes under the full-screen key; the old value lands in
     * secondcustomadsfullscreenimage_data.
     */
    public void editSecond_Custom_Full_Screen_Image(String secondcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(SECONDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_secondcustomadsfullscreenimage = testfile;

        secondcustomadsfullscreenimage_editor = pref_secondcustomadsfullscreenimage.edit();
        secondcustomadsfullscreenimage_data = pref_secondcustomadsfullscreenimage.getString("secondcustomadsfullscreenimage", "");
        secondcustomadsfullscreenimage_editor.putString("secondcustomadsfullscreenimage", secondcustomadsroundimage);
        secondcustomadsfullscreenimage_editor.apply();
    }


    /**
     * Returns "" until a third-set URL has been saved.
     */
    public String getThirdCustomAdsUrlValue() {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsurl = testfile;
        return pref_thirdcustomadsurl.getString("thirdcustomadsurl", "");
    }

    /**
     * thirdcustomadsdata keeps the URL stored before this call.
     */
    public void editThirdCustomAdsUrl(String thirdcustomadsurl) {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsurl = testfile;

        thirdcustomadseditor = pref_thirdcustomadsurl.edit();
        thirdcustomadsdata = pref_thirdcustomadsurl.getString("thirdcustomadsurl", "");
        thirdcustomadseditor.putString("thirdcustomadsurl", thirdcustomadsurl);
        thirdcustomadseditor.apply();
    }




    /**
     * File constant THIRDCUSTOMADSROUNDGIFURL with key "thirdcustomadsroundgif" must match the
     * editor below.
     */
    public String getThird_Custom_Round_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsroundgif = testfile;
        return pref_thirdcustomadsroundgif.getString("thirdcustomadsroundgif", "");
    }

    /**
     * thirdcustomadsroundgif_data keeps the value being replaced.
     */
    public void editThird_Custom_Round_Image(String thirdcustomadsroundgif) {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsroundgif = testfile;

        thirdcustomadsroundgif_editor = pref_thirdcustomadsroundgif.edit();
        thirdcustomadsroundgif_data = pref_thirdcustomadsroundgif.getString("thirdcustomadsroundgif", "");
        thirdcustomadsroundgif_editor.putString("thirdcustomadsroundgif", thirdcustomadsroundgif);
        thirdcustomadsroundgif_editor.apply();
    }


    /**
     * Returns "" until a third-set banner image has been saved.
     */
    public String getThird_Custom_Banner_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsbannerimage = testfile;
        return pref_thirdcustomadsbannerimage.getString("thirdcustomadsbannerimage", "");
    }

    /**
     * The argument goes under the banner key regardless of its parameter name.
     */
    public void editThird_Custom_Banner_Image(String thirdcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsbannerimage = testfile;

        thirdcustomadsbannerimage_editor = pref_thirdcustomadsbannerimage.edit();
        thirdcustomadsbannerimage_data = pref_thirdcustomadsbannerimage.getString("thirdcustomadsbannerimage", "");
        thirdcustomadsbannerimage_editor.putString("thirdcustomadsbannerimage", thirdcustomadsroundimage);
        thirdcustomadsbannerimage_editor.apply();
    }


    /**
     * Returns "" until a third-set half-screen image has been saved.
     */
    public String getThird_Custom_Half_Screen_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_thirdcustomadshalfscreenimage = testfile;
        return pref_thirdcustomadshalfscreenimage.getString("thirdcustomadshalfscreenimage", "");
    }

    /**
     * The argument goes under the half-screen key; the old value lands in
     * thirdcustomadshalfscreenimage_data.
     */
    public void editThird_Custom_Half_Screen_Image(String thirdcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_thirdcustomadshalfscreenimage = testfile;

        thirdcustomadshalfscreenimage_editor = pref_thirdcustomadshalfscreenimage.edit();
        thirdcustomadshalfscreenimage_data = pref_thirdcustomadshalfscreenimage.getString("thirdcustomadshalfscreenimage", "");
        thirdcustomadshalfscreenimage_editor.putString("thirdcustomadshalfscreenimage", thirdcustomadsroundimage);
        thirdcustomadshalfscreenimage_editor.apply();
    }

    /**
     * Returns "" until a third-set full-screen image has been saved.
     */
    public String getThird_Custom_Full_Screen_Image_Value() {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsfullscreenimage = testfile;
        return pref_thirdcustomadsfullscreenimage.getString("thirdcustomadsfullscreenimage", "");
    }

    /**
     * The argument goes under the full-screen key; the old value lands in
     * thirdcustomadsfullscreenimage_data.
     */
    public void editThird_Custom_Full_Screen_Image(String thirdcustomadsroundimage) {
        SharedPreferences testfile = context.getSharedPreferences(THIRDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        pref_thirdcustomadsfullscreenimage = testfile;

        thirdcustomadsfullscreenimage_editor = pref_thirdcustomadsfullscreenimage.edit();
        thirdcustomadsfullscreenimage_data = pref_thirdcustomadsfullscreenimage.getString("thirdcustomadsfullscreenimage", "");
        thirdcustomadsfullscreenimage_editor.putString("thirdcustomadsfullscreenimage", thirdcustomadsroundimage);
        thirdcustomadsfullscreenimage_editor.apply();
    }

}
