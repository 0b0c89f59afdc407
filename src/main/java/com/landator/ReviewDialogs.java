package com.landator;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

public class ReviewDialogs {

    /** Starts of the app before it asks for a rating. */
    static final int STARTS_BEFORE_RATING = 5;


    /**
     * Asks for a rating once the app has been started often enough, until the user has rated it.
     */
    public static void showRateDialog(final Activity activity) {
        final MemoryStorage storage = MemoryStorage.getInstance(activity);
        if (SessionCounter.getCount(activity) < STARTS_BEFORE_RATING || storage.getBoolean("RATED")) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage("Do you like the app? Please rate it.")
                .setPositiveButton("Rate", (dialog, which) -> {
                    storage.setBoolean("RATED", true);
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
