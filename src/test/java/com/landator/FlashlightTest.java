/*
 * Robolectric tests of the flashlight mode through the real app start. AppHost supplies a flash
 * camera and the launcher start, and each test clicks the bottom button, then checks the torch,
 * the service and the views. Blink rates are compared by counting torch changes over one second of
 * both real and looper time.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host and a started
     * MainActivity.
     */
    private final AppHost host = new AppHost();
    private final ActivityController<MainActivity> controller = host.startMain();
    private final MainActivity main = controller.get();


    @Test
    public void bottomToggleTurnsTheTorchOnAndOff() {
        host.click(main, R.id.bottomButton);
        assertTrue(host.torch());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tresholdLevel).getVisibility());

        host.click(main, R.id.bottomButton);
        assertFalse(host.torch());
        assertNull(host.service);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tresholdLevel).getVisibility());
    }


    @Test
    public void scrollingSetsTheLevelImageAndBlinkRate() throws Exception {
        host.click(main, R.id.bottomButton);
        HorizontalScrollView scrollBar = main.findViewById(R.id.scrollBar);
        // The scroll range is split into nine steps: position 0 is level 9, 8 steps is level 1,
        // and the end is steady light.
        int step = scrollBar.getWidth() / 9;

        scrollBar.scrollTo(0, 0);
        assertEquals(R.drawable.n09, levelImage());
        // Level 9 toggles about every 50 ms, roughly 20 changes a second, and level 1 every 450
        // ms, roughly 2, so fastest must exceed slowest.
        int fastest = host.torchChanges(1000);
        scrollBar.scrollTo(8 * step, 0);
        assertEquals(R.drawable.n01, levelImage());
        int slowest = host.torchChanges(1000);
        scrollBar.scrollTo(9 * step, 0);
        // Idles the main looper so the scroll's command reaches the running service before the
        // torch is checked.
        host.idle();
        assertTrue(host.torch());
        assertEquals(0, host.torchChanges(1000));
        assertTrue(fastest + " changes at level 9, " + slowest + " at level 1", fastest > slowest && slowest > 0);
    }


    @Test
    public void exitStopsEverythingAndSavesTheSettings() {
        host.click(main, R.id.bottomButton);
        // Full teardown, after which syncServices runs the stop the activity asked for, so the
        // service is destroyed.
        controller.pause().stop().destroy();
        host.syncServices();

        assertNull(host.service);
        assertFalse(host.torch());
        assertEquals(0, shadowOf(main.getSystemService(NotificationManager.class)).size());
        // The keep-screen-on window flag must be cleared.
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(MemoryStorage.getInstance(main).preferences.contains("THRESHOLD"));
    }


    /**
     * Reads the drawable resource the level image was created from.
     */
    private int levelImage() {
        return shadowOf(((ImageView) main.findViewById(R.id.tresholdLevel)).getDrawable()).getCreatedFromResId();
    }
}
