// Stand-in for Google's Mobile Ads SDK, which no registry here serves: a blank banner view that keeps
// its size and the request it was loaded with; no ad is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private AdRequest adRequest;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * The id is ignored here, unlike the SDK, which keeps it.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest adRequest) {
        this.adRequest = adRequest;
    }

    // the stand-in's own: what the view was loaded with
    public AdRequest getAdRequest() {
        return adRequest;
    }
}
