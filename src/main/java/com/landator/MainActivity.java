/*
 * Main screen that switches between a flashlight mode and a stroboscope mode. Both toggle buttons
 * go through handleModeClick, which checks permissions, restarts StroboService with an intent for
 * the new mode, and records the mode through setMode, which tears down the UI of the previous
 * mode. While a mode runs, later commands reach the service as local broadcasts: the scroll bar
 * sends flashlight levels in flashlight mode, and the threshold seek bar feeds the shared
 * BassDetector. addGraphSample plots levels only while the debug panel is open. Settings are
 * restored in onCreate and saved whenever the panel closes and at shutdown.
 */
package com.landator;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.achartengine.GraphicalView;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements ScrollListener {


    /**
     * The same code is passed to the permission request and to the AfterPermissionGranted
     * annotation, so both refer to one request.
     */
    private static final int REQ_PERMISSION_WRITE_EXTERNAL_STORAGE = 111;
    private ToggleButton topButton;
    private ToggleButton bottomButton;
    private CheckBox highBitrateCheckBox;

    private ObservableHorizontalScrollView scrollBar;
    private ImageView levelImage;
    private GraphicalView graphView;
    private GraphSetup soundGraph;
    private Animation slideInAnimation;
    private Animation slideOutAnimation;
    private SeekBar thresholdSeekBar;


    /**
     * X position of the next graph point; it advances only when a point is actually plotted.
     */
    private int sampleIndex = 0;
    private BassDetector strobeController;
    private boolean debugPanelVisible = false;
    /**
     * A single handler, so shutdown can drop pending callbacks such as the delayed re-enabling of
     * a toggle.
     */
    private final Handler handler = new Handler();
    /**
     * Starts as DISABLED; onScrollChanged and onPause read it to decide what to do.
     */
    private StrobeMode mode = StrobeMode.DISABLED;
    private Boolean adsDisabled = false;


    private void setUpGraph() {
        LinearLayout layout = findViewById(R.id.graphLayout);

        soundGraph = new GraphSetup(this, "Sound Level", "", "", 1.2f, 0,  150, 0);
        graphView = soundGraph.createView(this);

        layout.addView(graphView);
    }


    private void loadAdsFlag() {
        MemoryStorage settings = MemoryStorage.getInstance(this);
        adsDisabled = settings.getBoolean("ADS_DISABLED");
        adsDisabled = adsDisabled || settings.getBoolean("ADS_DISABLED_AND_BEER");
    }


    private void resetControls() {
        scrollBar.scrollToEnd();
        setLevelImage(0);
        thresholdSeekBar.setProgress(50);
    }


    /**
     * The flag is read again on every resume, so a change made while another screen was open hides
     * the ad container on return.
     */
    private void hideAdsIfDisabled() {

            loadAdsFlag();

            if (adsDisabled) {
                FrameLayout adContainer = findViewById(R.id.adContainer);
                if (adContainer != null) {
                    adContainer.setVisibility(View.GONE);
                }
            }
    }


    /**
     * Calling with the current mode does nothing. Only the old mode's UI is torn down here:
     * leaving flashlight unchecks its button and hides the level image, and leaving stroboscope
     * closes the panel and broadcasts a stop. Starting the new mode is left to the caller.
     */
    private void setMode(StrobeMode newMode) {
        if (newMode == mode) {
            return;
        }

        StrobeMode oldMode = mode;

        if (oldMode == StrobeMode.FLASHLIGHT) {
            resetFlashlightUi();
        } else if (oldMode == StrobeMode.STROBOSCOPE) {
            hideDebugPanel();
            stopStroboscope();
        }
        mode = newMode;
    }


    /**
     * Returns true when a permission request was just issued, so the caller abandons the click. It
     * returns false only when camera, audio and storage are all granted.
     */
    @AfterPermissionGranted(REQ_PERMISSION_WRITE_EXTERNAL_STORAGE)
    private boolean checkPermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            return false; // already granted
        }

        EasyPermissions.requestPermissions(this,
                getString(R.string.cameraAudioWritePermissions),
                REQ_PERMISSION_WRITE_EXTERNAL_STORAGE, perms);
        return true;
    }


    /**
     * The drawable name is built from the level, so level 3 looks up "n03"; levels come from the
     * scroll view's progress.
     */
    private void setLevelImage(int number) {
        int rid = getResources().getIdentifier("n0"+  number, "drawable", getPackageName());
        levelImage.setImageResource(rid);
    }


    private void stopAll() {
        setMode(StrobeMode.DISABLED);
        resetControls();
    }


    private void checkFlashlightSupport() {
        // Devices without a camera flash get an error dialog that closes the app
        if (!getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
            alertDialog.setTitle(getResources().getString(R.string.error));
            alertDialog.setMessage(getResources().getString(R.string.noFlashlightMessage));
            // The dialog does not block onCreate, which goes on setting up the screen; pressing OK
            // finishes the activity.
            alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }
            );
            alertDialog.show();
        }
    }


    private void registerScrollListener() {
        scrollBar.setScrollViewListener(this);
    }


    private void initViews() {
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Light.ttf");
        levelImage = findViewById(R.id.tresholdLevel);
        topButton = findViewById(R.id.topButton);
        bottomButton = findViewById(R.id.bottomButton);
        scrollBar = findViewById(R.id.scrollBar);
        thresholdSeekBar = findViewById(R.id.threshold);
        highBitrateCheckBox = findViewById(R.id.useHighBitrate);
        highBitrateCheckBox.setTypeface(tf);


        // Layout
        thresholdSeekBar.setProgress(50);
        int offset = DeviceUtils.dpToPx(this, 0);
        thresholdSeekBar.setThumbOffset(offset);
        // Posting defers the reset until the scroll bar has been laid out, so getWidth in
        // scrollToEnd is no longer zero.
        scrollBar.post(this::resetControls);

        // Listeners
        thresholdSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // strobeController is assigned only near the end of onCreate, after this listener
                // is registered, so early progress changes are ignored.
                if (strobeController != null) {
                    // With a max of 100, progress 25 becomes 25 * 0.008 + 0.4 = 0.6.
                    strobeController.setThreshold(scaleProgress(progress, seekBar.getMax()));
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }


    private void resetFlashlightUi() {
        bottomButton.setChecked(false);
        levelImage.setVisibility(View.INVISIBLE);
    }


    private void stopStroboscope() {
        // The interstitial appears before the stop command is broadcast, and only when ads are on
        // and it has loaded.
        if (!adsDisabled && InterstitialManager.instance.getInterstitialAd().isLoaded()) {
            InterstitialManager.instance.getInterstitialAd().show();
        }

        topButton.setChecked(false);
        sendServiceCommand("STOP_STROBOSCOPE", "0");
    }


    private void activateFlashlight() {
        mode = StrobeMode.FLASHLIGHT;
        levelImage.setVisibility(View.VISIBLE);
    }


    /**
     * Returned as a float and compared against the ICE_CREAM_SANDWICH code in onCreate.
     */
    public static float getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }


    private void loadAnimations() {
        slideInAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in_up);
        slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_up);
    }


    private void applySavedSettings() {
        MemoryStorage memoryStorage = MemoryStorage.getInstance(this);
        Settings settings = memoryStorage.getSettings();
        highBitrateCheckBox.setChecked(settings.isHighSampleRate());
        // Goes through getInstance because this runs before the strobeController field is assigned
        // in onCreate.
        BassDetector.getInstance().setHighSampleRate(settings.isHighSampleRate());
        BassDetector.getInstance().setThreshold(settings.getThresholdLevel());
    }


    /**
     * Runs from onDestroy. Callbacks and the notification are cleared first, the detector is
     * detached from this activity before it stops, and the threshold and bitrate choice are saved
     * before the service is stopped.
     */
    public void shutdown() {
        handler.removeCallbacksAndMessages(null);
        NotificationHelper.cancelNotification(this);

        if (strobeController != null) {
            strobeController.setActivity(null);
            strobeController.stop();
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MemoryStorage memoryStorage = MemoryStorage.getInstance(MainActivity.this);
        memoryStorage.saveSettings(strobeController.getThreshold(), highBitrateCheckBox.isChecked());

        stopService(new Intent(this, StroboService.class));
        this.finish();
    }


    /**
     * Hiding an already hidden panel is a no-op, so it neither replays the animation nor saves
     * again. Each real close persists the current threshold and bitrate choice.
     */
    public void hideDebugPanel() {
        if (!debugPanelVisible) {
            return;
        }

        View debugPanel = findViewById(R.id.debugPanel);
        debugPanel.clearAnimation();
        debugPanel.startAnimation(slideOutAnimation);
        debugPanel.setVisibility(View.INVISIBLE);
        debugPanelVisible = false;

        MemoryStorage memoryStorage = MemoryStorage.getInstance(MainActivity.this);
        memoryStorage.saveSettings(strobeController.getThreshold(), highBitrateCheckBox.isChecked());
    }


    public void showDebugPanel() {
        if (debugPanelVisible) {
            return;
        }

        View debugPanel = findViewById(R.id.debugPanel);
        debugPanel.clearAnimation();
        debugPanel.startAnimation(slideInAnimation);
        debugPanel.setVisibility(View.VISIBLE);
        debugPanelVisible = true;
    }


    public void onClickInfo(View view) {
        Intent intent = new Intent(this, InfoActivity.class);
        startActivity(intent);
    }


    /**
     * Order matters: initViews must run before the scroll listener is registered and before saved
     * settings are applied to the checkbox. loadAnimations must run before showDebugPanel can
     * animate, and setUpGraph before addGraphSample can plot.
     */
    @TargetApi (Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        checkFlashlightSupport();
        initViews();
        registerScrollListener();
        // The fullscreen layout flag is applied only above ICE_CREAM_SANDWICH and on devices
        // without a hardware menu key.
        if (getSdkVersion() > Build.VERSION_CODES.ICE_CREAM_SANDWICH && !ViewConfiguration.get(getApplicationContext()).hasPermanentMenuKey()) {
            getWindow().getDecorView().setSystemUiVisibility(getUiVisibilityFlags());
        }
        loadAnimations();
        setUpGraph();
        applySavedSettings();
        NotificationHelper.showNotification(this);
        ReviewDialogs.showRateDialog(this);
        loadAdsFlag();

        strobeController = BassDetector.getInstance();
        strobeController.setActivity(this);

        // Ads are loaded here once; onResume later hides the container again if the flag changed.
        if (!adsDisabled) {
            InterstitialManager.instance.loadAd();
            AdBanner.showBanner(this);
        }
    }


    private static int getUiVisibilityFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        shutdown();
    }

    public void onFlashlightClicked(View view) {
        handleModeClick(view, StrobeMode.FLASHLIGHT, () -> {
            activateFlashlight();
            return null;
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both toggles are unchecked, but the mode field is left as it is. If a mode is still
        // active, a long toast shows the warning string.
        topButton.setChecked(false);
        bottomButton.setChecked(false);

        if (mode != StrobeMode.DISABLED) {
            Toast.makeText(this, R.string.background_work_warning, Toast.LENGTH_LONG).show();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onResume() {
        super.onResume();

        hideAdsIfDisabled();
    }

    public void onStroboscopeClicked(View view) {
        handleModeClick(view, StrobeMode.STROBOSCOPE, () -> {
            showDebugPanel();
            return null;
        });
    }

    public void openStore(View view) {
        if (!DeviceUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.networkNotAccessible), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent myIntent = new Intent(this, StoreActivity.class);
        startActivity(myIntent);
    }


    public void showMoreApps(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:example.developer")));
    }


    public void useHighBitrate(View view) {
        strobeController.setHighSampleRate(highBitrateCheckBox.isChecked());
    }


    // Maps the seek bar progress linearly onto the range 0.4 .. 1.2
    private double scaleProgress(int progress, int max) {
        return progress * ((1.2 - 0.4) / max) + 0.4;
    }


    /**
     * The service is stopped before any restart, so a running instance is replaced and receives
     * the new intent's extras. Turning a toggle off closes the panel and locks that button for 800
     * ms before everything is reset. afterStart runs only after the mode has been recorded.
     */
    private void handleModeClick(View view, StrobeMode newMode, Function0<Unit> afterStart) {
        ToggleButton toggleButton = (ToggleButton) view;
        if (checkPermissions()) {
            return;
        }

        final Intent intent = buildServiceIntent(newMode);
        stopService(intent);

        if (toggleButton.isChecked()) {
            startService(intent);
            setMode(newMode);
            afterStart.invoke();
        } else {
            hideDebugPanel();
            toggleButton.setClickable(false);

            handler.postDelayed(() -> toggleButton.setClickable(true), 800);
            stopAll();
        }
    }

    /**
     * The flashlight intent carries a level of 0.0. The stroboscope intent always carries the seek
     * bar's midpoint, scaled (0.8 with a max of 100), not its current position.
     */
    private Intent buildServiceIntent(StrobeMode newMode) {
        Intent intent = new Intent(this, StroboService.class);
        intent.putExtra("data", newMode == StrobeMode.FLASHLIGHT ? "START_FLASHLIGHT"
                : "START_STROBOSCOPE");
        intent.putExtra("progress", newMode == StrobeMode.FLASHLIGHT ? 0.0 :
                scaleProgress(50, thresholdSeekBar.getMax()));
        return intent;
    }

    /**
     * Commands after start go out as a local broadcast on "action_from_activity", with the value
     * passed as a string.
     */
    private void sendServiceCommand(String command, String progress) {
        Intent intent = new Intent("action_from_activity");
        intent.putExtra("data", command);
        intent.putExtra("progress", progress);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    /**
     * Scroll levels are forwarded to the service and the level image only in flashlight mode.
     */
    @Override
    public void onScrollChanged(ObservableHorizontalScrollView scrollView, int progress) {
        if (mode == StrobeMode.FLASHLIGHT) {
            sendServiceCommand("SCROLL_FLASHLIGHT", "" + progress);
            setLevelImage(progress);
        }
    }


    /**
     * While the panel is hidden, samples are dropped and sampleIndex stays put, so the graph
     * resumes at the next index once it is shown again.
     */
    protected void addGraphSample(double signalLevel, double threshold) {

        if (!debugPanelVisible) {
            return;
        }

        final LevelPair sample = new LevelPair(sampleIndex, signalLevel);
        soundGraph.addPoint(sample, threshold);

        // Past 150 samples, both values advance with each point. At index 200, setMinX gets 50
        // and setMaxX gets 200.
        if (sample.getIndex() > 150) {
            soundGraph.setMinX(sample.getIndex() - 150);
            soundGraph.setMaxX(sample.getIndex());
        }
        if (graphView != null) {
            graphView.repaint();
        }


        sampleIndex++;
    }
}
