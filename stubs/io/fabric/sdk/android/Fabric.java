/* Stand-in for the crash-report service's setup, which no registry serves: it only logs. */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Object... kits) {
        Log.i("CrashReports", "set up with " + kits.length + " kit(s)");
    }
}
