/*
 * Tests how the base activity turns the stored consent status into ads, driving it through
 * HomeScreenActivity and CreateCollageActivity. Each test writes a status into the consent
 * information singleton before the activity is built, and then inspects the subclass's static
 * linearAdsBanner or its interstitial.
 */
package lory.pretty.photo.editor.camera.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import lory.pretty.photo.editor.camera.utils.Constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void consentFormChoiceGivesNonPersonalizedBanner() {
        consent(ConsentStatus.UNKNOWN);
        Robolectric.buildActivity(HomeScreenActivity.class).setup();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the work posted by the click run before the banner is inspected.
        ShadowLooper.idleMainLooper();

        assertEquals(1, HomeScreenActivity.linearAdsBanner.getChildCount());
        AdView banner = (AdView) HomeScreenActivity.linearAdsBanner.getChildAt(0);
        assertSame(AdSize.MEDIUM_RECTANGLE, banner.getAdSize());
        assertEquals("1", banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void personalizedCollageGetsPlainSmartBanner() {
        consent(ConsentStatus.PERSONALIZED);
        Robolectric.buildActivity(CreateCollageActivity.class).setup();
        assertEquals(1, CreateCollageActivity.linearAdsBanner.getChildCount());
        AdView banner = (AdView) CreateCollageActivity.linearAdsBanner.getChildAt(0);
        assertSame(AdSize.SMART_BANNER, banner.getAdSize());
        assertNull(banner.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class));
    }

    @Test
    public void interstitialShowsOnlyWhenLoadedAndAllowed() {
        consent(ConsentStatus.PERSONALIZED);
        BaseActivity activity = Robolectric.buildActivity(CreateCollageActivity.class).setup().get();
        // A one-element array, so the anonymous listener can set the flag.
        final boolean[] opened = {false};
        activity.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                opened[0] = true;
            }
        });
        // ADS_STATUS is a shared static, restored in finally so that a failed assertion cannot
        // leave it false for later tests.
        Constants.ADS_STATUS = false;
        try {
            activity.showInterstitial();
            assertFalse(opened[0]);
        } finally {
            Constants.ADS_STATUS = true;
        }
        ShadowLooper.idleMainLooper();
        activity.showInterstitial();
        assertTrue(opened[0]);
    }

    private static void consent(ConsentStatus status) {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(status);
    }
}
