/*
 * Shows a static HTML info page in a WebView and, unless ads are turned off, a banner when the
 * screen opens and a loaded interstitial when it stops. The ads decision is read once in onCreate
 * and kept in a field, so onStop acts on the same choice.
 */
package com.landator;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.InterstitialAd;

public class InfoActivity extends AppCompatActivity {

    private Boolean adsDisabled = false;
    private MemoryStorage settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);


        WebView infoWebView = findViewById ( R.id.info);
        WebSettings webSettings = infoWebView.getSettings();
        webSettings.setJavaScriptEnabled(false);
        // The HTML comes from a string resource, and the asset base URL lets it refer to files
        // under the app's assets folder.
        infoWebView.loadDataWithBaseURL("file:///android_asset/", getResources().getString(R.string.infoDescription), "text/html", "utf-8", null);
        infoWebView.setBackgroundColor(Color.TRANSPARENT);

        settings = MemoryStorage.getInstance(this);
        adsDisabled = settings.getBoolean("ADS_DISABLED");
        // Either stored flag alone is enough to suppress ads on this screen.
        adsDisabled = adsDisabled || settings.getBoolean("ADS_DISABLED_AND_BEER");
        if (adsDisabled) {
            return;
        }

        AdBanner.showBanner(this);
    }


    @Override
    public void onStop() {
        if (!adsDisabled) {
            InterstitialAd mInterstitialAd = InterstitialManager.instance.getInterstitialAd();
            // An interstitial that has not finished loading is skipped, so leaving the screen
            // early shows nothing.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
        }
        super.onStop();
    }
}
