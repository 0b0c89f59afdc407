/*
 * Robolectric tests of the app's start path: the application's start counter, the starter screen
 * handing over to MainActivity, the notification that reopens MainActivity, and the rating dialog
 * tied to ReviewDialogs.STARTS_BEFORE_RATING. JUnit builds a new StartTest for each test method,
 * so each test gets its own AppHost.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final AppHost host = new AppHost();


    @Test
    public void starterScreenOpensMainAndTheStartIsCounted() {
        assertTrue(host.app instanceof PaymentApp);
        // Robolectric created the application before the test, so one start is already counted,
        // and each further onCreate call adds one.
        assertEquals(1, SessionCounter.getCount(host.app));
        host.app.onCreate();
        assertEquals(2, SessionCounter.getCount(host.app));

        // The starter's only click target is taken as the first child of the content view, its
        // root layout.
        StarterActivity starter = (StarterActivity) host.launch().get();
        ((ViewGroup) starter.findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertTrue(ShadowLog.getLogsForTag("### StarterActivity").stream().anyMatch(log -> log.msg.equals("buttonClicked!!")));
        assertTrue(host.next().get() instanceof MainActivity);
        // The starter finishes itself once it has started MainActivity.
        assertTrue(starter.isFinishing());
    }


    @Test
    public void notificationReturnsToMainUntilExit() {
        ActivityController<MainActivity> controller = host.startMain();
        NotificationManager manager = host.app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // Destroying MainActivity must cancel the notification, leaving the manager empty.
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(manager).size());
    }


    @Test
    public void rateDialogShowsOnceAtTheSetCount() {
        host.startMain();
        // The first start of main has a count of 1, below the rating threshold, so no dialog is
        // built yet.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Starting at 1 and stopping below the constant adds STARTS_BEFORE_RATING − 1 starts; with
        // a constant of 5, four calls take the count from 1 to 5, which equals the threshold.
        for (int start = 1; start < ReviewDialogs.STARTS_BEFORE_RATING; start++) {
            host.app.onCreate();
        }

        host.startMain();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The started activity is read only after idle(), so work queued by the click has run
        // first.
        host.idle();
        Intent rate = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.landator", rate.getDataString());

        host.startMain();
        // assertSame shows that no new dialog was built on the next start, so the dialog appears
        // only once.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }
}
