/*
 * Robolectric tests of the bass-driven stroboscope in MainActivity. They feed a tone through the
 * host's microphone and check torch flashes, the sound graph, BassDetector.bassLevel, and settings
 * that survive a restart. They also check the service's start and stop commands. MainActivity's
 * private soundGraph is read by reflection so the levels and thresholds it plots can be checked.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StroboscopeTest {

    private final AppHost host = new AppHost();
    private final ActivityController<MainActivity> controller = host.startMain();
    private final MainActivity main = controller.get();


    @After
    public void stopDetector() {
        // BassDetector is a shared singleton, so it is stopped after each test so it cannot keep
        // running into the next one.
        BassDetector.getInstance().stop();
    }


    @Test
    public void bassFlashesTheTorchAndFeedsTheGraphUntilToggledOff() throws Exception {
        host.microphone(60, 1);
        host.click(main, R.id.topButton);
        assertEquals(View.VISIBLE, main.findViewById(R.id.debugPanel).getVisibility());
        // Within one second the bass tone must switch the torch at least four times. The first
        // plotted level is above the 0.8 threshold, which the graph plots alongside it.
        assertTrue(host.torchChanges(1000) >= 4);
        GraphSetup graph = graph();
        assertTrue(graph.levels.get(0)[1] > 0.8);
        assertEquals(0.8, graph.thresholds.get(0)[1], 1e-9);

        host.click(main, R.id.topButton);
        // After toggling off, three things must hold. The torch stays off with no changes for 300
        // ms, and the graph stops gaining samples.
        int samples = graph.levels.size();
        assertEquals(0, host.torchChanges(300));
        assertFalse(host.torch());
        assertEquals(samples, graph.levels.size());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.debugPanel).getVisibility());
    }


    @Test
    public void trebleDoesNotFlash() throws Exception {
        host.microphone(3000, 1);
        host.click(main, R.id.topButton);
        // The treble tone still produces graph samples, so the detector runs but never reaches the
        // flash threshold.
        assertEquals(0, host.torchChanges(1000));
        assertTrue(graph().levels.size() > 5);
    }


    @Test
    public void levelIsTheLowPassedPeakOverFullScale() {
        // 1102 samples at 22050 Hz last about 50 ms, which is three full periods of 60 Hz and 150
        // periods of 3000 Hz.
        short[] bass = new short[1102];
        short[] treble = new short[1102];
        for (int i = 0; i < bass.length; i++) {
            bass[i] = (short) (32767 * Math.sin(2 * Math.PI * 60 * i / 22050));
            treble[i] = (short) (32767 * Math.sin(2 * Math.PI * 3000 * i / 22050));
        }
        // A full-scale 60 Hz wave passes the low-pass at about 0.93 of full scale, while 3000 Hz
        // is cut below 0.1.
        assertEquals(0.93, BassDetector.bassLevel(bass, bass.length, 22050), 0.03);
        assertTrue(BassDetector.bassLevel(treble, treble.length, 22050) < 0.1);
        assertEquals(0, BassDetector.bassLevel(new short[1102], 1102, 22050), 0);
        // A length of 0 gives 0 even with data in the array, so the length argument, not the array
        // size, bounds what is read.
        assertEquals(0, BassDetector.bassLevel(bass, 0, 22050), 0);
    }


    @Test
    public void graphWindowFollowsTheNewest150SamplesOnlyWhileThePanelShows() {
        // Samples added while the debug panel is hidden are dropped.
        main.addGraphSample(0.5, 0.8);
        assertTrue(graph().levels.isEmpty());

        main.showDebugPanel();
        for (int i = 0; i <= 200; i++) {
            main.addGraphSample(0.5, 0.8);
        }
        // The 201 samples end at x 200, and the window reaches back 150 to x 50, where the oldest
        // kept level also sits.
        assertEquals(50, graph().minX, 0);
        assertEquals(200, graph().maxX, 0);
        assertEquals(50, graph().levels.get(0)[0], 0);
    }


    @Test
    public void seekBarAndCheckBoxSetTheDetectorAndAreKept() throws Exception {
        host.click(main, R.id.topButton);
        ((SeekBar) main.findViewById(R.id.threshold)).setProgress(100);
        assertEquals(1.2, BassDetector.getInstance().getThreshold(), 1e-9);
        host.click(main, R.id.useHighBitrate);
        // The sample-rate change reaches the host asynchronously, so the test waits before reading
        // it.
        Thread.sleep(300);
        assertEquals(44100, host.sampleRate);

        controller.pause().stop().destroy();
        // The detector's values are reset by hand. A new main restoring 1.2 and the checked box
        // then shows the settings were stored and reapplied, not just left in the singleton.
        BassDetector.getInstance().setThreshold(0.5);
        BassDetector.getInstance().setHighSampleRate(false);
        MainActivity next = host.startMain().get();
        assertEquals(1.2, BassDetector.getInstance().getThreshold(), 1e-6);
        assertTrue(((CheckBox) next.findViewById(R.id.useHighBitrate)).isChecked());
    }


    @Test
    public void switchingToFlashlightHidesThePanel() {
        host.click(main, R.id.topButton);
        // Switching to the flashlight turns the torch on and hides the debug panel.
        host.click(main, R.id.bottomButton);
        assertTrue(host.torch());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.debugPanel).getVisibility());
    }


    @Test
    public void serviceStopsOnlyTheStroboscopeItStarted() {
        host.click(main, R.id.bottomButton);
        // The flashlight was started from the activity, so the service's stop command leaves the
        // torch on. After the service starts the stroboscope with threshold 1.1, stop does turn
        // the torch off.
        host.service.get().handleCommand("STOP_STROBOSCOPE", 0);
        assertTrue(host.torch());

        host.service.get().handleCommand("START_STROBOSCOPE", 1.1);
        assertEquals(1.1, BassDetector.getInstance().getThreshold(), 0);
        host.service.get().handleCommand("STOP_STROBOSCOPE", 0);
        assertFalse(host.torch());
    }


    private GraphSetup graph() {
        try {
            Field field = MainActivity.class.getDeclaredField("soundGraph");
            field.setAccessible(true);
            return (GraphSetup) field.get(main);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an assertion error.
            throw new AssertionError(e);
        }
    }
}
