/* Stand-in for the crash-report service's setup, which no registry serves: it only logs. */
package d.a.a.a;

import android.content.Context;
import android.util.Log;

public class c_2 {

    public static void a(Context context, Object... kits) {
        Log.i("CrashReports", "set up with " + kits.length + " kit(s)");
    }
}
