/* Stand-in for the billing library's check for a store on the device (see f_2). */
package f.b.a.a;

import android.content.Context;
import android.content.Intent;

public class t0 {

    public static boolean a(Context context) {
        return !context.getPackageManager().queryIntentServices(new Intent("billing.BIND"), 0).isEmpty();
    }
}
