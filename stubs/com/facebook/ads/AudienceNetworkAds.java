/* Stand-in for the ad network's SDK, which is not rebuilt here: no ads process runs. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
