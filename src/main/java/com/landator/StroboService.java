/*
 * At creation it finds the first camera with a flash. It then takes commands from onStartCommand,
 * where progress is a double extra, or from the local "action_from_activity" broadcast, where
 * progress is a string. Flashlight commands give steady or blinking light through the handler. The
 * stroboscope starts BassDetector, and each beat gives a 50 ms flash. onDestroy unregisters the
 * receiver and stops everything.
 */
package com.landator;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Drives the camera torch: steady light, blinking at a strobe level, or a short flash for each beat
 * that BassDetector hears. Commands come with the start intent and as local broadcasts from
 * MainActivity.
 */
public class StroboService extends Service {

    private static final long FLASH_MS = 50;
    private final Handler handler = new Handler();
    private CameraManager cameraManager;
    private String cameraId;
    private boolean torchOn;
    /**
     * True from START_STROBOSCOPE until stopAll, so STOP_STROBOSCOPE acts only on a strobe this
     * service started.
     */
    private boolean strobing;
    /**
     * Full on-off cycle in ms, each half spent on or off, e.g. level 7 gives 300 ms, which toggles
     * every 150 ms.
     */
    private long blinkPeriod;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            // Toggles from the last state that was set successfully, then reposts itself every
            // half period until setLevel or stopAll removes it.
            setTorch(!torchOn);
            handler.postDelayed(this, blinkPeriod / 2);
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Here progress travels as a string.
            handleCommand(intent.getStringExtra("data"), Double.parseDouble(intent.getStringExtra("progress")));
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Takes the first camera that reports a flash. If there is none, or the lookup throws,
            // cameraId stays null and setTorch does nothing.
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            Log.e("StroboService", "no camera", e);
        }
        // Registered for the service's whole life and unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("action_from_activity"));
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing progress extra reads as 0, which is steady light.
            handleCommand(intent.getStringExtra("data"), intent.getDoubleExtra("progress", 0));
        }
        // The system does not restart the service with a null intent after killing it.
        return START_NOT_STICKY;
    }


    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        stopAll();
        super.onDestroy();
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    void handleCommand(String command, double progress) {
        // Commands not listed here are ignored.
        switch (command) {
            case "START_FLASHLIGHT":
            case "SCROLL_FLASHLIGHT":
                // Progress is cut to an int level, so 7.9 becomes 7.
                setLevel((int) progress);
                break;
            case "START_STROBOSCOPE":
                strobing = true;
                BassDetector.getInstance().setThreshold(progress);
                // start stops any earlier recording first, so repeated starts keep a single
                // recording thread. Each beat runs flash on the main thread.
                BassDetector.getInstance().start(this::flash);
                break;
            case "STOP_STROBOSCOPE":
                // A stop for a stroboscope that this service did not start leaves the torch alone.
                if (strobing) {
                    stopAll();
                }
                break;
        }
    }


    /**
     * Level 0 is steady light; levels 1 to 9 blink with a period of 900 ms down to 100 ms.
     */
    private void setLevel(int level) {
        // Removes the previous blink so only one chain of toggles runs. The torch then starts on.
        handler.removeCallbacks(blink);
        setTorch(true);
        if (level > 0) {
            // Expects a level from 1 to 9, e.g. level 1 gives 900 ms and level 9 gives 100 ms.
            blinkPeriod = (10 - level) * 100L;
            handler.postDelayed(blink, blinkPeriod / 2);
        }
    }


    private void flash() {
        setTorch(true);
        // The off is posted rather than waited for, so the main thread is never blocked.
        handler.postDelayed(() -> setTorch(false), FLASH_MS);
    }


    private void stopAll() {
        strobing = false;
        // BassDetector.stop clears its beat listener before joining, so levels still posted after
        // it cause no flash.
        BassDetector.getInstance().stop();
        // Drops both pending blink toggles and flash-off runnables before the final off.
        handler.removeCallbacksAndMessages(null);
        setTorch(false);
    }


    private void setTorch(boolean on) {
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
            // Set only after the call succeeds, so blink toggles from the torch's real state.
            torchOn = on;
        } catch (CameraAccessException e) {
            Log.e("StroboService", "torch", e);
        }
    }
}
