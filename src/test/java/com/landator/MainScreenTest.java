/*
 * Robolectric tests of the main screen: the wait for denied permissions, the no-flash error, the
 * pause warning, the more-apps link, and the info screen with its banner and interstitial. Each
 * test starts from a new AppHost, which grants the permissions and adds a flash camera unless the
 * test changes that before starting the activity.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final AppHost host = new AppHost();


    @Test
    public void modeWaitsForPermissions() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denied before the start, so the activity has no permissions when the mode is clicked.
        shadowOf(host.app).denyPermissions(permissions);
        ActivityController<MainActivity> controller = host.startMain();
        MainActivity main = controller.get();

        host.click(main, R.id.bottomButton);
        // The camera permission must come first in the request.
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(host.service);
        assertFalse(host.torch());

        // Grants while paused, then delivers the result by hand with request code 111 and three
        // results of 0, which is PERMISSION_GRANTED.
        controller.pause();
        shadowOf(host.app).grantPermissions(permissions);
        controller.resume();
        main.onRequestPermissionsResult(111, permissions, new int[] {0, 0, 0});
        host.click(main, R.id.bottomButton);
        assertTrue(host.torch());
    }


    @Test
    public void noFlashShowsAnErrorWhoseOkCloses() {
        // Cleared before startMain, because the error dialog must appear during the start.
        shadowOf(host.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, false);
        MainActivity main = host.startMain().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.noFlashlightMessage), shadowOf(dialog).getMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles so the OK button's handler finishes the activity.
        host.idle();
        assertTrue(main.isFinishing());
    }


    @Test
    public void pausingWarnsOnlyWithAModeOn() {
        ActivityController<MainActivity> controller = host.startMain();
        // With no mode on, a pause shows no toast.
        controller.pause().resume();
        assertNull(ShadowToast.getLatestToast());

        host.click(controller.get(), R.id.bottomButton);
        controller.pause();
        assertEquals(host.app.getString(R.string.background_work_warning), ShadowToast.getTextOfLatestToast());
    }


    @Test
    public void moreAppsOpensTheStoreSearch() {
        MainActivity main = host.startMain().get();
        host.click(main, "More apps");
        // The link is read as the started intent rather than opened.
        Intent intent = shadowOf(host.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().contains("store/search"));
    }


    @Test
    public void infoShowsTheDescriptionWithABannerAndAnInterstitialOnLeaving() {
        // A fresh manager, so no interstitial built by an earlier test is reused.
        InterstitialManager.instance = new InterstitialManager();
        MainActivity main = host.startMain().get();
        host.click(main, "Info");
        // Opens the activity that the Info click started.
        ActivityController<?> info = host.next();

        WebView page = info.get().findViewById(R.id.info);
        assertEquals(main.getString(R.string.infoDescription), shadowOf(page).getLastLoadDataWithBaseURL().data);
        // The container holds exactly the one banner view.
        assertEquals(1, ((FrameLayout) info.get().findViewById(R.id.adContainer)).getChildCount());
        assertTrue(InterstitialManager.instance.getInterstitialAd().isLoaded());
        // After the info screen is left, the interstitial must no longer report itself loaded.
        info.pause().stop();
        assertFalse(InterstitialManager.instance.getInterstitialAd().isLoaded());
    }
}
