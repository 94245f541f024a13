/*
 * Checks that every editor/getter pair of SharedPreferenceClass stores and reads its own entry,
 * and that each pair's public field ends up holding the value the last write replaced. Each pair
 * goes into a Row holding a method reference for writing, one for reading and the name of the
 * public field. The test writes every row twice, then reads them back. The class is built on
 * Robolectric's application context, so no device is needed.
 */
package com.norreren.downmovie.movieList.list_ui.ads;

import static org.junit.Assert.assertEquals;

import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceClassTest {

    @Test
    public void eachGetterReadsItsEditorAndEditorKeepsReplacedValue() throws Exception {
        SharedPreferenceClass p = new SharedPreferenceClass(RuntimeEnvironment.getApplication());
        Row[] rows = {
                row(p::editAppVersion, p::getAppVersionValue, "appversiondata"),
                row(p::editAdsType, p::getAdsTypeValue, "adstypedata"),
                row(p::editGoogleAppId, p::getGoogleAppIdValue, "googleappdata"),
                row(p::editGoogleBanner, p::getGoogleBannerValue, "googlebannerdata"),
                row(p::editGoogleIntertitial, p::getGoogleIntertitialValue, "googleintertitialdata"),
                row(p::editGoogleNative, p::getGoogleNativeValue, "googlenativedata"),
                row(p::editGoogleReward, p::getGoogleRewardValue, "googlerewarddata"),
                row(p::editGoogleOpenApp, p::getGoogleOpenAppValue, "googleopenappdata"),
                row(p::editFacebookBanner, p::getFacebookBannerValue, "facebookbannerdata"),
                row(p::editFacebookIntertitial, p::getFacebookIntertitialValue, "facebookintertitialdata"),
                row(p::editFacebookNative, p::getFacebookNativeValue, "facebooknativedata"),
                row(p::editFacebookReward, p::getFacebookRewardValue, "facebookrewarddata"),
                row(p::editDeveloperUrl, p::getDeveloperurlValue, "developerurldata"),
                row(p::editAppUrl, p::getAppurlValue, "appurldata"),
                row(p::editPolicyUrl, p::getPolicyurlValue, "policyurldata"),
                row(p::editFirstCustomAdsUrl, p::getFirstCustomAdsUrlValue, "firstcustomadsdata"),
                row(p::editFirst_Custom_Round_Image, p::getFirstCustom_Round_Image_Value, "firstcustomadsroundgif_data"),
                row(p::editFirst_Custom_Banner_Image, p::getFirst_Custom_Banner_Image_Value, "firstcustomadsbannerimage_data"),
                row(p::editFirst_Custom_Half_Screen_Image, p::getFirst_Custom_Half_Screen_Image_Value, "firstcustomadshalfscreenimage_data"),
                row(p::editFirst_Custom_Full_Screen_Image, p::getFirst_Custom_Full_Screen_Image_Value, "firstcustomadsfullscreenimage_data"),
                row(p::editSecondCustomAdsUrl, p::getSecondCustomAdsUrlValue, "secondcustomadsdata"),
                row(p::editSecond_Custom_Round_Image, p::getSecond_Custom_Round_Image_Value, "secondcustomadsroundgif_data"),
                row(p::editSecond_Custom_Banner_Image, p::getSecond_Custom_Banner_Image_Value, "secondcustomadsbannerimage_data"),
                row(p::editSecond_Custom_Half_Screen_Image, p::getSecond_Custom_Half_Screen_Image_Value, "secondcustomadshalfscreenimage_data"),
                row(p::editSecond_Custom_Full_Screen_Image, p::getSecond_Custom_Full_Screen_Image_Value, "secondcustomadsfullscreenimage_data"),
                row(p::editThirdCustomAdsUrl, p::getThirdCustomAdsUrlValue, "thirdcustomadsdata"),
                row(p::editThird_Custom_Round_Image, p::getThird_Custom_Round_Image_Value, "thirdcustomadsroundgif_data"),
                row(p::editThird_Custom_Banner_Image, p::getThird_Custom_Banner_Image_Value, "thirdcustomadsbannerimage_data"),
                row(p::editThird_Custom_Half_Screen_Image, p::getThird_Custom_Half_Screen_Image_Value, "thirdcustomadshalfscreenimage_data"),
                row(p::editThird_Custom_Full_Screen_Image, p::getThird_Custom_Full_Screen_Image_Value, "thirdcustomadsfullscreenimage_data"),
        };
        // All pairs are written twice before any is read, so two pairs sharing a file and key
        // would show up as a wrong value.
        for (String round : new String[]{"old", "new"}) {
            // The index goes into the value so that each row's value is unique. For example, row 3
            // (the Google banner pair) gets "old3" and then "new3", and no other row ever writes
            // either string.
            for (int i = 0; i < rows.length; i++) {
                rows[i].edit.accept(round + i);
            }
        }
        // Reading only after all writes have finished means a getter that reads another row's
        // entry returns that row's index, and the assertion reports the field name of the row that
        // failed.
        for (int i = 0; i < rows.length; i++) {
            // The getter must return the second write. For example, row 0 must read "new0" after
            // "old0" and then "new0" were written.
            assertEquals(rows[i].field, "new" + i, rows[i].get.get());
            // The public field must hold the first round's value, the one the second write
            // replaced. For row 0, the field appversiondata must read "old0" even though the
            // stored value is now "new0".
            assertEquals(rows[i].field, "old" + i, SharedPreferenceClass.class.getField(rows[i].field).get(p));
        }
    }

    /**
     * Bundles one pair of method references with the name of its field, so that a single loop can
     * drive all thirty pairs.
     */
    private static class Row {
        Consumer<String> edit;
        Supplier<String> get;
        String field;
    }

    private static Row row(Consumer<String> edit, Supplier<String> get, String field) {
        Row r = new Row();
        r.edit = edit;
        r.get = get;
        r.field = field;
        return r;
    }
}
