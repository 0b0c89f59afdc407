/* Stand-in for the crash-report kit, which no registry serves (see d.a.a.a.c_2). */
package com.crashlytics.android;

public class Crashlytics {
}
