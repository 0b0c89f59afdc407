/* Stand-in for the crash-report kit, which no registry serves (see io.fabric.sdk.android.Fabric). */
package com.crashlytics.android;

public class Crashlytics {
}
