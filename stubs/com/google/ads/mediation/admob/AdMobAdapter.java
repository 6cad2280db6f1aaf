// Stand-in for Google's Mobile Ads SDK, which no registry here serves: the key of AdMob's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
