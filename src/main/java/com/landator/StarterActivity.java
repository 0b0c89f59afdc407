/*
 * Launcher screen that starts crash reporting, shows its layout, then hands over to MainActivity
 * and finishes itself. No user action is needed for the handover.
 */
package com.landator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class StarterActivity extends Activity {

    private MemoryStorage settings;

    // ---------------------------------------------------------------
    // Starts MainActivity from the main thread
    // ---------------------------------------------------------------
    private void startMainActivity() {
        // Posting to the main looper runs the start after onCreate has returned, not inside it.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(StarterActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }


    public void buttonClicked(View v) {
        // Only logs; it starts nothing.
        Log.i("### StarterActivity", "buttonClicked!!");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("### StarterActivity", "onCreate - START");
        super.onCreate(savedInstanceState);
        // Crash reporting is set up before the layout is inflated, so failures from that point on
        // are reported.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_starter);

        settings = MemoryStorage.getInstance(this);

        // This activity finishes once MainActivity is started, so back leaves the app.
        startMainActivity();
    }
}
