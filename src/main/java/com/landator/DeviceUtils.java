/*
 * Two stateless helpers: a connectivity check that needs an active network that reports connected,
 * and a conversion from dp to pixels.
 */
package com.landator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }


    /**
     * Scales by the display density and rounds, e.g. 10 dp at density 2.75 gives 27.5, which
     * rounds to 28 px.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
