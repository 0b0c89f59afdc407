/*
 * Stand-in for the ad network's SDK, which is not rebuilt here. Its ads run in a process of their
 * own; this one tells whether the current process is another than the app's main one.
 */
package com.facebook.ads;

import android.app.Application;
import android.content.Context;

public class AudienceNetworkAds {

    public static boolean isInAdsProcess(Context context) {
        return !context.getApplicationInfo().processName.equals(Application.getProcessName());
    }
}
