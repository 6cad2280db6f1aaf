/*
 * Picks between personalized and non-personalized AdMob banners from the user's ad consent, and
 * keeps an interstitial ad loaded for the activities that use it. checkForConsent asks the consent
 * SDK for the stored status and routes it to showPersonalizedAds or showNonPersonalizedAds. When
 * the status is UNKNOWN and the SDK places the request in the EEA or an unknown location,
 * requestConsent loads a consent form and routes the user's choice the same way. Either banner
 * path places at most one banner, in the static banner container of the calling screen. A static
 * bitmap slot also lets one screen hand a cropped image to the next.
 */
package lory.pretty.photo.editor.camera.activities;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.MalformedURLException;
import java.net.URL;

import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.utils.Constants;

public class BaseActivity extends AppCompatActivity {

    /**
     * Static, so a bitmap set by one screen (the crop screen sets it before starting the collage
     * screen) can be read by the next screen; it stays until replaced.
     */
    static Bitmap globalBitmap;
    public final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 1;
    static int mDialogType;
    static String mPermissionRejectWarning = "Cannot Proceed Without Permissions";
    static String mRequestPermissions = "We are requesting the editor and Gallery permission as it is absolutely necessary for the app to perform it's functionality.\nPlease select \"Grant Permission\" to try again and \"Cancel \" to exit the application.";
    static String mRequsetSettings = "You have rejected the editor and Gallery permission for the application. As it is absolutely necessary for the app to perform you need to enable it in the settings of your device.\nPlease select \"Go to settings\" to go to application settings in your device and \"Cancel \" to exit the application.";
    static String mGrantPermissions = "Grant Permissions";
    static String mGoToSettings = "Go To Settings";
    static String mCancel = "Cancel";
    String CAMERA_PERMISSION = Manifest.permission.CAMERA;
    String READ_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;
    String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * Replaced with a fresh instance on every onResume by loadFullScreenAds and read by
     * showInterstitial.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Holds the most recently created banner from either banner path.
     */
    AdView mAdView;
    /**
     * Kept as a field because the form's own load callback calls showForm, which needs to reach
     * the built form.
     */
    private ConsentForm consentForm;

    /**
     * The publisher id comes from resources, and the answer arrives asynchronously in the
     * listener, so no banner exists when this method returns.
     */
    public void checkForConsent(final Context context) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(context);
        String[] publisherIds = {getResources().getString(R.string.publisherIds)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Known statuses go straight to their banner path. UNKNOWN opens the consent form
                // only when the SDK places the request in the EEA or cannot tell; otherwise it
                // falls back to personalized ads.
                switch (consentStatus) {
                    case PERSONALIZED:
                        showPersonalizedAds(context);
                        Log.e("tagConsent","PERSONALIZED");
                        break;

                    case NON_PERSONALIZED:
                        Log.e("tagConsent","NON_PERSONALIZED");
                        showNonPersonalizedAds(context);
                        break;

                    case UNKNOWN:
                        Log.e("tagConsent","UNKNOWN");
                        if (ConsentInformation.getInstance(context).
                                isRequestLocationInEeaOrUnknown()) {
                            requestConsent(context);
                        } else {
                            showPersonalizedAds(context);
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // On failure no banner is placed and the user is not asked.
                Log.e("tagConsent","Failed to update consent information ");
            }
        });
        ConsentInformation.getInstance(context).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
    }

    /**
     * Builds a new interstitial tied to this activity with the configured unit id and starts
     * loading it. The ad appears only later, through showInterstitial, once loading has finished.
     * The listener adds no behavior beyond the superclass calls.
     */
    void loadFullScreenAds() throws Exception {
        mInterstitialAd = new InterstitialAd(BaseActivity.this);
        mInterstitialAd.setAdUnitId(Constants.ADS_ADMOB_FULLSCREEN_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Builds a consent form that offers both the personalized and the non-personalized choice,
     * then starts loading it. Loading is asynchronous, and the form is shown from
     * onConsentFormLoaded through showForm. If the URL cannot be parsed, null is passed to the
     * builder as the privacy link.
     */
    public void requestConsent(final Context context) {
        URL privacyUrl;
        try {
            privacyUrl = new URL("https://privacy-policy.example");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            privacyUrl = null;
        }

        consentForm = new ConsentForm.Builder(context, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        showForm();
                        Log.d("TAG", "form is loaded");
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                        // Routes the choice as checkForConsent does, with two differences. An
                        // UNKNOWN result inside the EEA, or at an unknown location, calls
                        // requestConsent again, so the form keeps reopening while the status stays
                        // UNKNOWN. Outside the EEA an UNKNOWN result falls back to
                        // non-personalized ads here, not personalized ones.
                        switch (consentStatus) {
                            case PERSONALIZED:
                                showPersonalizedAds(context);
                                break;

                            case NON_PERSONALIZED:
                                showNonPersonalizedAds(context);
                                break;

                            case UNKNOWN:
                                if (ConsentInformation.getInstance(context).
                                        isRequestLocationInEeaOrUnknown()) {
                                    requestConsent(context);
                                } else {
                                    showNonPersonalizedAds(context);
                                }
                                break;
                        }
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {

                    }

                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    /**
     * Called only after the form reports it has loaded, so consentForm has already been assigned
     * by requestConsent.
     */
    private void showForm() {
        if (consentForm == null) {
            Log.d("TAG", "form is null");
        } else if (consentForm != null) {
            Log.d("TAG", "form ~show ");
            consentForm.show();
        } else
            Log.d("TAG", "Form isnt't showing");
    }

    /**
     * Does nothing while offline. The container is chosen by the concrete screen type of the
     * context. A banner is added only when the container has no child yet, so repeated consent
     * callbacks do not stack banners. The home screen gets a medium rectangle and other screens a
     * smart banner.
     */
    private void showNonPersonalizedAds(Context context) {
        if (isOnline()) {

            final LinearLayout linearLayout;
            mAdView = new AdView(context);
            if (context instanceof HomeScreenActivity) {
                linearLayout = HomeScreenActivity.linearAdsBanner;
            } else if (context instanceof SaveShareImageActivity) {
                linearLayout = SaveShareImageActivity.linearAdsBanner;
            } else if (context instanceof MirrorImageActivity) {
                linearLayout = MirrorImageActivity.linearAdsBanner;
            } else if (context instanceof CreateCollageActivity) {
                linearLayout = CreateCollageActivity.linearAdsBanner;
            } else {
                linearLayout = null;
            }

            if (linearLayout.getChildCount() <= 0) {
                mAdView = new AdView(context);

                if (!(context instanceof HomeScreenActivity)) {
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                } else {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                // The network extras bundle carries the "npa" flag that the AdMob adapter reads to
                // request non-personalized ads.
                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, getNonPersonalizedAdsBundle())
                        .build();
                linearLayout.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }

    /**
     * Stores the reference only; a later call replaces it, and readers get whatever was set last.
     */
    public static void setFinalCropedImage(Bitmap cropedImageBitmap) {
        globalBitmap = cropedImageBitmap;
    }

    public static Bitmap getFinalCropedImage(){
        return globalBitmap;
    }
    /**
     * True only when an active network exists and is connected or connecting. Any exception during
     * the lookup gives false, so the ad paths quietly skip instead of failing.
     */
    public boolean isOnline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            return netInfo != null && netInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A fresh bundle on every call, holding the single "npa" = "1" extra.
     */
    public static Bundle getNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    /**
     * Same container choice, empty-container check and sizing as showNonPersonalizedAds, but sends
     * a plain request with no non-personalized extras.
     */
    private void showPersonalizedAds(Context context) {
        if (isOnline()) {

            final LinearLayout linearLayout;
            if (context instanceof HomeScreenActivity) {
                linearLayout = HomeScreenActivity.linearAdsBanner;
            } else if (context instanceof SaveShareImageActivity) {
                linearLayout = SaveShareImageActivity.linearAdsBanner;
            } else if (context instanceof MirrorImageActivity) {
                linearLayout = MirrorImageActivity.linearAdsBanner;
            } else if (context instanceof CreateCollageActivity) {
                linearLayout = CreateCollageActivity.linearAdsBanner;
            } else {
                linearLayout = null;
            }

            if (linearLayout.getChildCount() <= 0) {
                mAdView = new AdView(context);

                if (!(context instanceof HomeScreenActivity)) {
                    mAdView.setAdSize(AdSize.SMART_BANNER);
                } else {
                    mAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                }
                mAdView.setAdUnitId(Constants.ADS_ADMOB_BANNER_ID);
                AdRequest adRequest = new AdRequest.Builder().build();
                linearLayout.addView(mAdView);
                mAdView.loadAd(adRequest);
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Initialization runs on every resume, before the interstitial load that depends on it.
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        try {
            // A load error is printed and swallowed, so resuming the screen never fails because of
            // ads.
            loadFullScreenAds();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Shows the interstitial only when ads are enabled, the configured type is "admob" and the ad
     * has finished loading. Otherwise the call returns without waiting or retrying.
     */
    public void showInterstitial() {
        if (Constants.ADS_STATUS) {
            if (Constants.ADS_TYPE.equals("admob")) {
                if (mInterstitialAd != null) {
                    if (mInterstitialAd.isLoaded())
                        mInterstitialAd.show();
                }
            }
        }
    }

    /**
     * Source-only int constants for the two kinds of permission dialog, deny and never-ask-again,
     * kept alongside mDialogType.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DialogType {
        int DIALOG_DENY = 0;
        int DIALOG_NEVER_ASK = 1;
    }
}
