/*
 * Persists app and ad configuration strings, keeping each setting in its own private
 * SharedPreferences file through a getter and an editor per setting. Each getter opens the file
 * named by one of the constants below and returns the value under a fixed lowercase key, or an
 * empty string if that key was never written. Each editor opens the same file, copies the value it
 * is about to replace into a public ...data field, writes the argument and calls apply(). The
 * pref_ and editor fields are reassigned on every call and carry nothing between calls; only the
 * stored files and the ...data snapshots outlive a call. No call order is required, but a ...data
 * field stays null until its editor has run once.
 */
package com.norreren.downmovie.movieList.list_ui.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Instances hold no cached values, so several instances built on the same Context read and write
 * the same files and always see each other's writes.
 */
public class SharedPreferenceClass {

    /**
     * Every getter and editor calls getSharedPreferences on this Context, so it must be non-null
     * before any method runs or each call throws a NullPointerException.
     */
    Context context;
    /**
     * Each constant is used only as a SharedPreferences file name, never as a key; the key inside
     * each file is a separate lowercase literal repeated in the getter and the editor.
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
    /**
     * Renaming any of these file-name constants points both methods at a new, empty file, so
     * values saved under the old name read back as "" until they are written again.
     */
    public static final String FIRSTCUSTOMADSURL = "FIRSTCUSTOMADSURL";
    /**
     * The file name ends in ROUNDGIFURL while the key stored in it is the shorter
     * "firstcustomadsroundgif"; file name and key are independent strings, and both must stay
     * unchanged to keep old values readable.
     */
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
     * Each editor here is replaced by a fresh edit() result on every call to its setter and is
     * used exactly once, for one putString followed by apply().
     */
    SharedPreferences.Editor appversionvalueditor, developerurlvalueditor, appurlvalueditor, firstcustomadseditor,
            policyurlvalueditor,
            adstypevalueditor, googleappidvalueditor, googlebannervalueditor, googleintertitialvalueditor, googlenativevalueditor, googlerewardvalueditor, googleopenappvalueditor,
            facebookbannervalueditor, facebookintertitialvalueditor, facebooknativevalueditor, facebookrewardvalueditor,
            secondcustomadseditor, thirdcustomadseditor,
            firstcustomadsbannerimage_editor, firstcustomadshalfscreenimage_editor, firstcustomadsfullscreenimage_editor, firstcustomadsroundgif_editor,
            secondcustomadsbannerimage_editor, secondcustomadshalfscreenimage_editor, secondcustomadsfullscreenimage_editor, secondcustomadsroundgif_editor,
            thirdcustomadsbannerimage_editor, thirdcustomadshalfscreenimage_editor, thirdcustomadsfullscreenimage_editor, thirdcustomadsroundgif_editor;

    /**
     * These references are reassigned at the start of every getter and setter rather than once in
     * the constructor, so none of them is meaningful before the matching method has run.
     */
    SharedPreferences pref_appversion, pref_developerurl, pref_appurl, pref_firstcustomadsurl, pref_policyurl,
            pref_adstype, pref_googleappid, pref_googlebanner, pref_googleintertitial, pref_googlenative, pref_googlereward, pref_googleopenapp,
            pref_facebookbanner, pref_facebookintertitial, pref_facebooknative, pref_facebookreward,
            pref_secondcustomadsurl, pref_thirdcustomadsurl,
            pref_firstcustomadsbannerimage, pref_firstcustomadshalfscreenimage, pref_firstcustomadsfullscreenimage, pref_firstcustomadsroundgif,
            pref_secondcustomadsbannerimage, pref_secondcustomadshalfscreenimage, pref_secondcustomadsfullscreenimage, pref_secondcustomadsroundgif,
            pref_thirdcustomadsbannerimage, pref_thirdcustomadshalfscreenimage, pref_thirdcustomadsfullscreenimage, pref_thirdcustomadsroundgif;

    /**
     * Each field receives, inside its setter, the stored value as it was before the new write,
     * never the argument itself. Example: a first editAdsType("x") sets adstypedata to "", and a
     * later editAdsType("y") sets it to "x".
     */
    public String appversiondata, developerurldata, appurldata, firstcustomadsdata, policyurldata,
            adstypedata, googleappdata, googlebannerdata, googleintertitialdata, googlenativedata, googlerewarddata, googleopenappdata,
            facebookbannerdata, facebookintertitialdata, facebooknativedata, facebookrewarddata,
            secondcustomadsdata, thirdcustomadsdata,
            firstcustomadsbannerimage_data, firstcustomadshalfscreenimage_data, firstcustomadsfullscreenimage_data, firstcustomadsroundgif_data,
            secondcustomadsbannerimage_data, secondcustomadshalfscreenimage_data, secondcustomadsfullscreenimage_data, secondcustomadsroundgif_data,
            thirdcustomadsbannerimage_data, thirdcustomadshalfscreenimage_data, thirdcustomadsfullscreenimage_data, thirdcustomadsroundgif_data;


    /**
     * Only the Context is kept; no file is opened here, so building an instance costs nothing
     * until a getter or setter is called.
     */
    public SharedPreferenceClass(Context context) {
        this.context = context;
    }

    /**
     * Opens the file on every call; the platform hands back one cached SharedPreferences per file
     * name within the process, so only the first call in a process loads from disk.
     */
    public String getAppVersionValue() {
        pref_appversion = context.getSharedPreferences(APPVERSION, Context.MODE_PRIVATE);
        // The empty-string default means "never set" and "set to empty" look the same to callers.
        return pref_appversion.getString("appversion", "");
    }

    /**
     * The in-memory value changes when apply() returns, so a getAppVersionValue() right after this
     * call already sees the new string even while the disk write is still pending.
     */
    public void editAppVersion(String appversion) {
        pref_appversion = context.getSharedPreferences(APPVERSION, Context.MODE_PRIVATE);

        // A new Editor is taken on each call so that no puts left over from an earlier call can be
        // committed along with this one.
        appversionvalueditor = pref_appversion.edit();
        // Read before putString on purpose: reading after the put would still return the old
        // value, because an Editor's changes are invisible until apply().
        appversiondata = pref_appversion.getString("appversion", "");
        // Passing null to putString removes the key, so after editAppVersion(null) the getter
        // returns "" again.
        appversionvalueditor.putString("appversion", appversion);
        // apply() writes to disk asynchronously and reports no failure; the caller cannot learn
        // from this method whether the write reached storage.
        appversionvalueditor.apply();
    }


    /**
     * Reads the ADSTYPE file; the value is returned as a raw string, with no check here against
     * any fixed set of types.
     */
    public String getAdsTypeValue() {
        pref_adstype = context.getSharedPreferences(ADSTYPE, Context.MODE_PRIVATE);
        return pref_adstype.getString("adstype", "");
    }

    /**
     * Example trace on a fresh install: adstypedata becomes "", the argument is stored under
     * "adstype", and the next getAdsTypeValue() returns the argument.
     */
    public void editAdsType(String adstype) {
        pref_adstype = context.getSharedPreferences(ADSTYPE, Context.MODE_PRIVATE);

        adstypevalueditor = pref_adstype.edit();
        // The snapshot is taken from the shared file, so it reflects writes made through any
        // instance, not only this one.
        adstypedata = pref_adstype.getString("adstype", "");
        adstypevalueditor.putString("adstype", adstype);
        adstypevalueditor.apply();
    }


    /**
     * Returns "" until the editor below has stored a value, so a caller needing a real id must
     * treat "" as missing.
     */
    public String getGoogleAppIdValue() {
        pref_googleappid = context.getSharedPreferences(GOOGLEAPPID, Context.MODE_PRIVATE);
        return pref_googleappid.getString("googleappid", "");
    }

    /**
     * Same pattern as the other setters: open file, snapshot old value, put, apply.
     */
    public void editGoogleAppId(String googleappid) {
        pref_googleappid = context.getSharedPreferences(GOOGLEAPPID, Context.MODE_PRIVATE);

        googleappidvalueditor = pref_googleappid.edit();
        // The snapshot lands in googleappdata, whose name differs from the key "googleappid"; the
        // key literal must match the getter exactly, the field name does not matter.
        googleappdata = pref_googleappid.getString("googleappid", "");
        googleappidvalueditor.putString("googleappid", googleappid);
        googleappidvalueditor.apply();
    }

    /**
     * Each ad unit lives in a separate file, so reading this one never loads the others.
     */
    public String getGoogleBannerValue() {
        pref_googlebanner = context.getSharedPreferences(GOOGLEBANNER, Context.MODE_PRIVATE);
        return pref_googlebanner.getString("googlebanner", "");
    }

    /**
     * A duplicate write of the same string still rewrites the file and still copies that same
     * string into googlebannerdata.
     */
    public void editGoogleBanner(String googlebanner) {
        pref_googlebanner = context.getSharedPreferences(GOOGLEBANNER, Context.MODE_PRIVATE);

        googlebannervalueditor = pref_googlebanner.edit();
        googlebannerdata = pref_googlebanner.getString("googlebanner", "");
        googlebannervalueditor.putString("googlebanner", googlebanner);
        googlebannervalueditor.apply();
    }


    /**
     * The key is spelled "googleintertitial" in both methods; changing the spelling in only one of
     * them makes reads return "".
     */
    public String getGoogleIntertitialValue() {
        pref_googleintertitial = context.getSharedPreferences(GOOGLEINTERTITIAL, Context.MODE_PRIVATE);
        return pref_googleintertitial.getString("googleintertitial", "");
    }

    /**
     * Stores under the same key literal that getGoogleIntertitialValue() reads; the two literals
     * must stay identical.
     */
    public void editGoogleIntertitial(String googleintertitial) {
        pref_googleintertitial = context.getSharedPreferences(GOOGLEINTERTITIAL, Context.MODE_PRIVATE);

        googleintertitialvalueditor = pref_googleintertitial.edit();
        googleintertitialdata = pref_googleintertitial.getString("googleintertitial", "");
        googleintertitialvalueditor.putString("googleintertitial", googleintertitial);
        googleintertitialvalueditor.apply();
    }


    /**
     * Returns whatever string was last stored, or "" if none, with no validation of its format.
     */
    public String getGoogleNativeValue() {
        pref_googlenative = context.getSharedPreferences(GOOGLENATIVE, Context.MODE_PRIVATE);
        return pref_googlenative.getString("googlenative", "");
    }

    /**
     * After this call googlenativedata holds the value the file held before the call.
     */
    public void editGoogleNative(String googlenative) {
        pref_googlenative = context.getSharedPreferences(GOOGLENATIVE, Context.MODE_PRIVATE);

        googlenativevalueditor = pref_googlenative.edit();
        googlenativedata = pref_googlenative.getString("googlenative", "");
        googlenativevalueditor.putString("googlenative", googlenative);
        googlenativevalueditor.apply();
    }


    /**
     * Uses its own GOOGLEREWARD file, so clearing another setting's file leaves this value in
     * place.
     */
    public String getGoogleRewardValue() {
        pref_googlereward = context.getSharedPreferences(GOOGLEREWARD, Context.MODE_PRIVATE);
        return pref_googlereward.getString("googlereward", "");
    }

    /**
     * Two quick calls with "a" then "b" leave "b" stored and googlerewarddata equal to "a",
     * because each call reads the in-memory value left by the previous apply().
     */
    public void editGoogleReward(String googlereward) {
        pref_googlereward = context.getSharedPreferences(GOOGLEREWARD, Context.MODE_PRIVATE);

        googlerewardvalueditor = pref_googlereward.edit();
        googlerewarddata = pref_googlereward.getString("googlereward", "");
        googlerewardvalueditor.putString("googlereward", googlereward);
        googlerewardvalueditor.apply();
    }


    /**
     * Empty default again; callers cannot tell a blank stored value from an absent one.
     */
    public String getGoogleOpenAppValue() {
        pref_googleopenapp = context.getSharedPreferences(GOOGLEOPENAPP, Context.MODE_PRIVATE);
        return pref_googleopenapp.getString("googleopenapp", "");
    }

    /**
     * The old value is copied into googleopenappdata before the new one is put, following the same
     * order as every other setter.
     */
    public void editGoogleOpenApp(String googleopenapp) {
        pref_googleopenapp = context.getSharedPreferences(GOOGLEOPENAPP, Context.MODE_PRIVATE);

        googleopenappvalueditor = pref_googleopenapp.edit();
        googleopenappdata = pref_googleopenapp.getString("googleopenapp", "");
        googleopenappvalueditor.putString("googleopenapp", googleopenapp);
        googleopenappvalueditor.apply();
    }


    /**
     * Follows the same file-per-setting rule as the other ad network's settings, so the two
     * networks' banner values never overwrite each other.
     */
    public String getFacebookBannerValue() {
        pref_facebookbanner = context.getSharedPreferences(FACEBOOKBANNER, Context.MODE_PRIVATE);
        return pref_facebookbanner.getString("facebookbanner", "");
    }

    /**
     * Overwrites the single key "facebookbanner"; no history is kept beyond the one previous value
     * in facebookbannerdata.
     */
    public void editFacebookBanner(String facebookbanner) {
        pref_facebookbanner = context.getSharedPreferences(FACEBOOKBANNER, Context.MODE_PRIVATE);

        facebookbannervalueditor = pref_facebookbanner.edit();
        facebookbannerdata = pref_facebookbanner.getString("facebookbanner", "");
        facebookbannervalueditor.putString("facebookbanner", facebookbanner);
        facebookbannervalueditor.apply();
    }


    /**
     * The key keeps the "intertitial" spelling used throughout this class; it must match the
     * literal in editFacebookIntertitial.
     */
    public String getFacebookIntertitialValue() {
        pref_facebookintertitial = context.getSharedPreferences(FACEBOOKINTERTITIAL, Context.MODE_PRIVATE);
        return pref_facebookintertitial.getString("facebookintertitial", "");
    }

    /**
     * Like every setter here it returns nothing, so callers learn the previous value only by
     * reading facebookintertitialdata afterwards.
     */
    public void editFacebookIntertitial(String facebookintertitial) {
        pref_facebookintertitial = context.getSharedPreferences(FACEBOOKINTERTITIAL, Context.MODE_PRIVATE);

        facebookintertitialvalueditor = pref_facebookintertitial.edit();
        facebookintertitialdata = pref_facebookintertitial.getString("facebookintertitial", "");
        facebookintertitialvalueditor.putString("facebookintertitial", facebookintertitial);
        facebookintertitialvalueditor.apply();
    }


    /**
     * Opens the FACEBOOKNATIVE file and reads the "facebooknative" key, defaulting to "".
     */
    public String getFacebookNativeValue() {
        pref_facebooknative = context.getSharedPreferences(FACEBOOKNATIVE, Context.MODE_PRIVATE);
        return pref_facebooknative.getString("facebooknative", "");
    }

    /**
     * Writing "" stores an empty string, which the getter cannot tell apart from a key that was
     * never set.
     */
    public void editFacebookNative(String facebooknative) {
        pref_facebooknative = context.getSharedPreferences(FACEBOOKNATIVE, Context.MODE_PRIVATE);

        facebooknativevalueditor = pref_facebooknative.edit();
        facebooknativedata = pref_facebooknative.getString("facebooknative", "");
        facebooknativevalueditor.putString("facebooknative", facebooknative);
        facebooknativevalueditor.apply();
    }


    /**
     * Reads only this one key; no other setting is consulted or combined.
     */
    public String getFacebookRewardValue() {
        pref_facebookreward = context.getSharedPreferences(FACEBOOKREWARD, Context.MODE_PRIVATE);
        return pref_facebookreward.getString("facebookreward", "");
    }

    /**
     * Each call commits exactly one key in one file, so a failed or pending write here cannot
     * affect the other ad settings.
     */
    public void editFacebookReward(String facebookreward) {
        pref_facebookreward = context.getSharedPreferences(FACEBOOKREWARD, Context.MODE_PRIVATE);

        facebookrewardvalueditor = pref_facebookreward.edit();
        facebookrewarddata = pref_facebookreward.getString("facebookreward", "");
        facebookrewardvalueditor.putString("facebookreward", facebookreward);
        facebookrewardvalueditor.apply();
    }




    /**
     * Returns the stored URL string as is; no format check is done here, so callers must handle ""
     * or malformed text.
     */
    public String getDeveloperurlValue() {
        pref_developerurl = context.getSharedPreferences(DEVELOPERURL, Context.MODE_PRIVATE);
        return pref_developerurl.getString("developerurl", "");
    }

    /**
     * developerurldata receives the previous URL, "" on first use.
     */
    public void editDeveloperUrl(String developerurl) {
        pref_developerurl = context.getSharedPreferences(DEVELOPERURL, Context.MODE_PRIVATE);

        developerurlvalueditor = pref_developerurl.edit();
        developerurldata = pref_developerurl.getString("developerurl", "");
        developerurlvalueditor.putString("developerurl", developerurl);
        developerurlvalueditor.apply();
    }

    /**
     * Reads the APPURL file under the key "appurl".
     */
    public String getAppurlValue() {
        pref_appurl = context.getSharedPreferences(APPURL, Context.MODE_PRIVATE);
        return pref_appurl.getString("appurl", "");
    }

    /**
     * Any string is accepted, including one that is not a URL; only null differs, because it
     * removes the key.
     */
    public void editAppUrl(String appurl) {
        pref_appurl = context.getSharedPreferences(APPURL, Context.MODE_PRIVATE);

        appurlvalueditor = pref_appurl.edit();
        appurldata = pref_appurl.getString("appurl", "");
        appurlvalueditor.putString("appurl", appurl);
        appurlvalueditor.apply();
    }

    /**
     * The empty default means a caller opening this URL must check for "" first.
     */
    public String getPolicyurlValue() {
        pref_policyurl = context.getSharedPreferences(POLICYURL, Context.MODE_PRIVATE);
        return pref_policyurl.getString("policyurl", "");
    }

    /**
     * Stores under "policyurl"; the snapshot goes to policyurldata.
     */
    public void editPolicyUrl(String policyurl) {
        pref_policyurl = context.getSharedPreferences(POLICYURL, Context.MODE_PRIVATE);

        policyurlvalueditor = pref_policyurl.edit();
        policyurldata = pref_policyurl.getString("policyurl", "");
        policyurlvalueditor.putString("policyurl", policyurl);
        policyurlvalueditor.apply();
    }


    /**
     * The first custom-ad entry uses five separate files (target URL, round image, banner,
     * half-screen and full-screen image), each read independently.
     */
    public String getFirstCustomAdsUrlValue() {
        pref_firstcustomadsurl = context.getSharedPreferences(FIRSTCUSTOMADSURL, Context.MODE_PRIVATE);
        return pref_firstcustomadsurl.getString("firstcustomadsurl", "");
    }

    /**
     * Updating the target URL does not touch the four image files, so an entry can hold a new URL
     * with old images until each image setter is also called.
     */
    public void editFirstCustomAdsUrl(String firstcustomadsurl) {
        pref_firstcustomadsurl = context.getSharedPreferences(FIRSTCUSTOMADSURL, Context.MODE_PRIVATE);

        firstcustomadseditor = pref_firstcustomadsurl.edit();
        // The snapshot field is firstcustomadsdata, without "url" in its name, while the key is
        // "firstcustomadsurl".
        firstcustomadsdata = pref_firstcustomadsurl.getString("firstcustomadsurl", "");
        firstcustomadseditor.putString("firstcustomadsurl", firstcustomadsurl);
        firstcustomadseditor.apply();
    }

    /**
     * File constant ends in GIFURL but the key is "firstcustomadsroundgif"; both strings are used
     * exactly as written in the setter below.
     */
    public String getFirstCustom_Round_Image_Value() {
        pref_firstcustomadsroundgif = context.getSharedPreferences(FIRSTCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        return pref_firstcustomadsroundgif.getString("firstcustomadsroundgif", "");
    }

    /**
     * Writes the same file and key the getter above reads, so a value stored here reads back at
     * once.
     */
    public void editFirst_Custom_Round_Image(String firstcustomadsroundgif) {
        pref_firstcustomadsroundgif = context.getSharedPreferences(FIRSTCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);

        firstcustomadsroundgif_editor = pref_firstcustomadsroundgif.edit();
        // Holds the image value that was stored before this call.
        firstcustomadsroundgif_data = pref_firstcustomadsroundgif.getString("firstcustomadsroundgif", "");
        firstcustomadsroundgif_editor.putString("firstcustomadsroundgif", firstcustomadsroundgif);
        firstcustomadsroundgif_editor.apply();
    }

    /**
     * Banner image for the first entry, kept in a file separate from its half-screen and
     * full-screen images.
     */
    public String getFirst_Custom_Banner_Image_Value() {
        pref_firstcustomadsbannerimage = context.getSharedPreferences(FIRSTCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        return pref_firstcustomadsbannerimage.getString("firstcustomadsbannerimage", "");
    }

    /**
     * The argument is stored under the banner key.
     */
    public void editFirst_Custom_Banner_Image(String firstcustomadsbannerimage) {
        // The file name is the ...BANNERIMAGEURL constant, while the key is the shorter
        // "firstcustomadsbannerimage"; both must stay in step with the getter.
        pref_firstcustomadsbannerimage = context.getSharedPreferences(FIRSTCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);

        firstcustomadsbannerimage_editor = pref_firstcustomadsbannerimage.edit();
        // Copies the value about to be replaced into firstcustomadsbannerimage_data before the
        // put.
        firstcustomadsbannerimage_data = pref_firstcustomadsbannerimage.getString("firstcustomadsbannerimage", "");
        firstcustomadsbannerimage_editor.putString("firstcustomadsbannerimage", firstcustomadsbannerimage);
        firstcustomadsbannerimage_editor.apply();
    }

    /**
     * Returns "" if no half-screen image has been stored for the first entry.
     */
    public String getFirst_Custom_Half_Screen_Image_Value() {
        pref_firstcustomadshalfscreenimage = context.getSharedPreferences(FIRSTCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        return pref_firstcustomadshalfscreenimage.getString("firstcustomadshalfscreenimage", "");
    }

    /**
     * Overwrites only the half-screen key; the first entry's other images keep their values.
     */
    public void editFirst_Custom_Half_Screen_Image(String firstcustomadshalfscreenimage) {
        pref_firstcustomadshalfscreenimage = context.getSharedPreferences(FIRSTCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);

        firstcustomadshalfscreenimage_editor = pref_firstcustomadshalfscreenimage.edit();
        firstcustomadshalfscreenimage_data = pref_firstcustomadshalfscreenimage.getString("firstcustomadshalfscreenimage", "");
        firstcustomadshalfscreenimage_editor.putString("firstcustomadshalfscreenimage", firstcustomadshalfscreenimage);
        firstcustomadshalfscreenimage_editor.apply();
    }

    /**
     * Reads the full-screen image value for the first entry.
     */
    public String getFirst_Custom_Full_Screen_Image_Value() {
        pref_firstcustomadsfullscreenimage = context.getSharedPreferences(FIRSTCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        return pref_firstcustomadsfullscreenimage.getString("firstcustomadsfullscreenimage", "");
    }

    /**
     * Same snapshot, put and apply order as the other image setters; the old value ends up in
     * firstcustomadsfullscreenimage_data.
     */
    public void editFirst_Custom_Full_Screen_Image(String firstcustomadsfullscreenimage) {
        pref_firstcustomadsfullscreenimage = context.getSharedPreferences(FIRSTCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);

        firstcustomadsfullscreenimage_editor = pref_firstcustomadsfullscreenimage.edit();
        firstcustomadsfullscreenimage_data = pref_firstcustomadsfullscreenimage.getString("firstcustomadsfullscreenimage", "");
        firstcustomadsfullscreenimage_editor.putString("firstcustomadsfullscreenimage", firstcustomadsfullscreenimage);
        firstcustomadsfullscreenimage_editor.apply();
    }





    /**
     * The second custom-ad entry repeats the first entry's five-file layout with "second" prefixes
     * on every file name and key.
     */
    public String getSecondCustomAdsUrlValue() {
        pref_secondcustomadsurl = context.getSharedPreferences(SECONDCUSTOMADSURL, Context.MODE_PRIVATE);
        return pref_secondcustomadsurl.getString("secondcustomadsurl", "");
    }

    /**
     * A value written for the first entry never appears here, because file names and keys differ
     * by prefix.
     */
    public void editSecondCustomAdsUrl(String secondcustomadsurl) {
        pref_secondcustomadsurl = context.getSharedPreferences(SECONDCUSTOMADSURL, Context.MODE_PRIVATE);

        secondcustomadseditor = pref_secondcustomadsurl.edit();
        secondcustomadsdata = pref_secondcustomadsurl.getString("secondcustomadsurl", "");
        secondcustomadseditor.putString("secondcustomadsurl", secondcustomadsurl);
        secondcustomadseditor.apply();
    }

    /**
     * File SECONDCUSTOMADSROUNDGIFURL, key "secondcustomadsroundgif"; the file name and key differ
     * here in the same way as for the first entry.
     */
    public String getSecond_Custom_Round_Image_Value() {
        pref_secondcustomadsroundgif = context.getSharedPreferences(SECONDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        return pref_secondcustomadsroundgif.getString("secondcustomadsroundgif", "");
    }

    /**
     * The previous round image value goes into secondcustomadsroundgif_data.
     */
    public void editSecond_Custom_Round_Image(String secondcustomadsroundgif) {
        pref_secondcustomadsroundgif = context.getSharedPreferences(SECONDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);

        secondcustomadsroundgif_editor = pref_secondcustomadsroundgif.edit();
        secondcustomadsroundgif_data = pref_secondcustomadsroundgif.getString("secondcustomadsroundgif", "");
        secondcustomadsroundgif_editor.putString("secondcustomadsroundgif", secondcustomadsroundgif);
        secondcustomadsroundgif_editor.apply();
    }


    /**
     * Returns "" until editSecond_Custom_Banner_Image has stored a value.
     */
    public String getSecond_Custom_Banner_Image_Value() {
        pref_secondcustomadsbannerimage = context.getSharedPreferences(SECONDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        return pref_secondcustomadsbannerimage.getString("secondcustomadsbannerimage", "");
    }

    /**
     * The argument goes under the banner key.
     */
    public void editSecond_Custom_Banner_Image(String secondcustomadsbannerimage) {
        // Opens the same file the getter above reads; renaming the constant in only one place
        // splits reads from writes.
        pref_secondcustomadsbannerimage = context.getSharedPreferences(SECONDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);

        secondcustomadsbannerimage_editor = pref_secondcustomadsbannerimage.edit();
        secondcustomadsbannerimage_data = pref_secondcustomadsbannerimage.getString("secondcustomadsbannerimage", "");
        secondcustomadsbannerimage_editor.putString("secondcustomadsbannerimage", secondcustomadsbannerimage);
        secondcustomadsbannerimage_editor.apply();
    }

    /**
     * Half-screen image for the second entry, in its own file.
     */
    public String getSecond_Custom_Half_Screen_Image_Value() {
        pref_secondcustomadshalfscreenimage = context.getSharedPreferences(SECONDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        return pref_secondcustomadshalfscreenimage.getString("secondcustomadshalfscreenimage", "");
    }

    /**
     * Snapshot then put then apply, matching every other setter.
     */
    public void editSecond_Custom_Half_Screen_Image(String secondcustomadshalfscreenimage) {
        pref_secondcustomadshalfscreenimage = context.getSharedPreferences(SECONDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);

        secondcustomadshalfscreenimage_editor = pref_secondcustomadshalfscreenimage.edit();
        secondcustomadshalfscreenimage_data = pref_secondcustomadshalfscreenimage.getString("secondcustomadshalfscreenimage", "");
        secondcustomadshalfscreenimage_editor.putString("secondcustomadshalfscreenimage", secondcustomadshalfscreenimage);
        secondcustomadshalfscreenimage_editor.apply();
    }


    /**
     * Reads the full-screen key of the second entry.
     */
    public String getSecond_Custom_Full_Screen_Image_Value() {
        pref_secondcustomadsfullscreenimage = context.getSharedPreferences(SECONDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        return pref_secondcustomadsfullscreenimage.getString("secondcustomadsfullscreenimage", "");
    }

    /**
     * After the call secondcustomadsfullscreenimage_data holds the replaced value, not the
     * argument.
     */
    public void editSecond_Custom_Full_Screen_Image(String secondcustomadsfullscreenimage) {
        pref_secondcustomadsfullscreenimage = context.getSharedPreferences(SECONDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);

        secondcustomadsfullscreenimage_editor = pref_secondcustomadsfullscreenimage.edit();
        secondcustomadsfullscreenimage_data = pref_secondcustomadsfullscreenimage.getString("secondcustomadsfullscreenimage", "");
        secondcustomadsfullscreenimage_editor.putString("secondcustomadsfullscreenimage", secondcustomadsfullscreenimage);
        secondcustomadsfullscreenimage_editor.apply();
    }


    /**
     * The third entry uses the same five-file layout with "third" prefixes.
     */
    public String getThirdCustomAdsUrlValue() {
        pref_thirdcustomadsurl = context.getSharedPreferences(THIRDCUSTOMADSURL, Context.MODE_PRIVATE);
        return pref_thirdcustomadsurl.getString("thirdcustomadsurl", "");
    }

    /**
     * Changing the URL leaves the third entry's image files as they were.
     */
    public void editThirdCustomAdsUrl(String thirdcustomadsurl) {
        pref_thirdcustomadsurl = context.getSharedPreferences(THIRDCUSTOMADSURL, Context.MODE_PRIVATE);

        thirdcustomadseditor = pref_thirdcustomadsurl.edit();
        thirdcustomadsdata = pref_thirdcustomadsurl.getString("thirdcustomadsurl", "");
        thirdcustomadseditor.putString("thirdcustomadsurl", thirdcustomadsurl);
        thirdcustomadseditor.apply();
    }




    /**
     * Key "thirdcustomadsroundgif" inside the THIRDCUSTOMADSROUNDGIFURL file.
     */
    public String getThird_Custom_Round_Image_Value() {
        pref_thirdcustomadsroundgif = context.getSharedPreferences(THIRDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);
        return pref_thirdcustomadsroundgif.getString("thirdcustomadsroundgif", "");
    }

    /**
     * Passing null here clears the key, after which the getter above returns "".
     */
    public void editThird_Custom_Round_Image(String thirdcustomadsroundgif) {
        pref_thirdcustomadsroundgif = context.getSharedPreferences(THIRDCUSTOMADSROUNDGIFURL, Context.MODE_PRIVATE);

        thirdcustomadsroundgif_editor = pref_thirdcustomadsroundgif.edit();
        thirdcustomadsroundgif_data = pref_thirdcustomadsroundgif.getString("thirdcustomadsroundgif", "");
        thirdcustomadsroundgif_editor.putString("thirdcustomadsroundgif", thirdcustomadsroundgif);
        thirdcustomadsroundgif_editor.apply();
    }


    /**
     * Banner image for the third entry; returns "" when unset.
     */
    public String getThird_Custom_Banner_Image_Value() {
        pref_thirdcustomadsbannerimage = context.getSharedPreferences(THIRDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);
        return pref_thirdcustomadsbannerimage.getString("thirdcustomadsbannerimage", "");
    }

    /**
     * The argument goes under the banner key.
     */
    public void editThird_Custom_Banner_Image(String thirdcustomadsbannerimage) {
        // File and key match getThird_Custom_Banner_Image_Value exactly, which is what lets the
        // getter find the value.
        pref_thirdcustomadsbannerimage = context.getSharedPreferences(THIRDCUSTOMADSBANNERIMAGEURL, Context.MODE_PRIVATE);

        thirdcustomadsbannerimage_editor = pref_thirdcustomadsbannerimage.edit();
        thirdcustomadsbannerimage_data = pref_thirdcustomadsbannerimage.getString("thirdcustomadsbannerimage", "");
        thirdcustomadsbannerimage_editor.putString("thirdcustomadsbannerimage", thirdcustomadsbannerimage);
        thirdcustomadsbannerimage_editor.apply();
    }


    /**
     * Half-screen image for the third entry, read from its own file.
     */
    public String getThird_Custom_Half_Screen_Image_Value() {
        pref_thirdcustomadshalfscreenimage = context.getSharedPreferences(THIRDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);
        return pref_thirdcustomadshalfscreenimage.getString("thirdcustomadshalfscreenimage", "");
    }

    /**
     * Replaces only the half-screen key and snapshots the previous value into
     * thirdcustomadshalfscreenimage_data.
     */
    public void editThird_Custom_Half_Screen_Image(String thirdcustomadshalfscreenimage) {
        pref_thirdcustomadshalfscreenimage = context.getSharedPreferences(THIRDCUSTOMADSHALFSCREENIMAGEURL, Context.MODE_PRIVATE);

        thirdcustomadshalfscreenimage_editor = pref_thirdcustomadshalfscreenimage.edit();
        thirdcustomadshalfscreenimage_data = pref_thirdcustomadshalfscreenimage.getString("thirdcustomadshalfscreenimage", "");
        thirdcustomadshalfscreenimage_editor.putString("thirdcustomadshalfscreenimage", thirdcustomadshalfscreenimage);
        thirdcustomadshalfscreenimage_editor.apply();
    }

    /**
     * Full-screen image for the third entry, defaulting to "".
     */
    public String getThird_Custom_Full_Screen_Image_Value() {
        pref_thirdcustomadsfullscreenimage = context.getSharedPreferences(THIRDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);
        return pref_thirdcustomadsfullscreenimage.getString("thirdcustomadsfullscreenimage", "");
    }

    public void editThird_Custom_Full_Screen_Image(String thirdcustomadsfullscreenimage) {
        pref_thirdcustomadsfullscreenimage = context.getSharedPreferences(THIRDCUSTOMADSFULLSCREENIMAGEURL, Context.MODE_PRIVATE);

        thirdcustomadsfullscreenimage_editor = pref_thirdcustomadsfullscreenimage.edit();
        thirdcustomadsfullscreenimage_data = pref_thirdcustomadsfullscreenimage.getString("thirdcustomadsfullscreenimage", "");
        // The old value was copied one line earlier, so thirdcustomadsfullscreenimage_data already
        // holds it before this put.
        thirdcustomadsfullscreenimage_editor.putString("thirdcustomadsfullscreenimage", thirdcustomadsfullscreenimage);
        thirdcustomadsfullscreenimage_editor.apply();
    }

}
