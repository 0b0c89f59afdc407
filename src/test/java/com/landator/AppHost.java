package com.landator;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The host's part under Robolectric: a device with a camera flash and a microphone, the start from
 * the launcher intent, and the activities and services that the app asks for.
 */
class AppHost {

    final Application app = RuntimeEnvironment.getApplication();
    final CameraManager cameraManager = app.getSystemService(CameraManager.class);
    ServiceController<StroboService> service;
    volatile int sampleRate;


    AppHost() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameraManager).addCamera("0", characteristics);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        microphone(0, 0);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /** A tone of the given frequency and amplitude (0..1) at the microphone, in real time. */
    void microphone(double hz, double amplitude) {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            long sample;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                sampleRate = record.getSampleRate();
                try {
                    Thread.sleep(1000L * size / sampleRate);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int i = 0; i < size; i++) {
                    data[offset + i] = (short) (amplitude * 32767 * Math.sin(2 * Math.PI * hz * sample++ / sampleRate));
                }
                return size;
            }
        });
    }


    /** Starts the launcher activity with the MAIN/LAUNCHER intent. */
    ActivityController<? extends Activity> launch() {
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }


    /** Starts the app as the launcher does, and opens the MainActivity that it starts. */
    @SuppressWarnings("unchecked")
    ActivityController<MainActivity> startMain() {
        launch();
        return (ActivityController<MainActivity>) next();
    }


    void click(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }


    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        syncServices();
    }


    @SuppressWarnings("unchecked")
    ActivityController<? extends Activity> open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }


    /** Opens the activity that the app started last, or returns null when it started none. */
    ActivityController<? extends Activity> next() {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : open(intent);
    }


    /** Runs the service stops and starts the app asked for, stops first as handleModeClick orders them. */
    void syncServices() {
        idle();
        while (shadowOf(app).getNextStoppedService() != null) {
            if (service != null) {
                service.destroy();
                service = null;
            }
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (service == null) {
                service = Robolectric.buildService(StroboService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        idle();
    }


    /** Counts the torch's changes over the given time, both real and looper time. */
    int torchChanges(long millis) throws InterruptedException {
        int changes = 0;
        boolean last = torch();
        for (long t = 0; t < millis; t += 10) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (torch() != last) {
                last = !last;
                changes++;
            }
        }
        return changes;
    }


    boolean torch() {
        try {
            return shadowOf(cameraManager).getTorchMode("0");
        } catch (NullPointerException neverSet) {
            return false;
        }
    }


    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
