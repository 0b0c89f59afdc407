/*
 * Builds one interstitial ad on the first request and loads fresh ad requests into it, and callers
 * reach it through the static instance field.
 */
package com.landator;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the app's one interstitial ad, made with the application context.
 */
public class InterstitialManager {

    /**
     * Not final, so reassigning it drops the built ad, and the next getInterstitialAd call builds
     * a new one.
     */
    public static InterstitialManager instance = new InterstitialManager();
    private InterstitialAd interstitialAd;


    /**
     * Built on the first call, which needs PaymentApp to exist by then.
     */
    public InterstitialAd getInterstitialAd() {
        if (interstitialAd == null) {
            PaymentApp app = PaymentApp.getInstance();
            interstitialAd = new InterstitialAd(app);
            interstitialAd.setAdUnitId(app.getString(R.string.interstitialAdUnitId));
        }
        return interstitialAd;
    }


    public void loadAd() {
        getInterstitialAd().loadAd(new AdRequest());
    }
}
