/*
 * Adds an AdView with the app's banner unit id to the activity's adContainer frame and requests an
 * ad for it, so the activity's layout must contain that container.
 */
package com.landator;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdBanner {

    /**
     * Puts a banner into the activity's adContainer and loads it.
     */
    public static void showBanner(Activity activity) {
        FrameLayout adContainer = activity.findViewById(R.id.adContainer);
        AdView banner = new AdView(activity);
        banner.setAdUnitId(activity.getString(R.string.bannerAdUnitId));
        adContainer.addView(banner);
        banner.loadAd(new AdRequest());
    }
}
