/*
 * Robolectric tests of the "No ads" store flow and of ad display: offline handling, unpaid and
 * paid purchases through the billing client, and banners and interstitials on MainActivity and the
 * Info screen. Field initializers run top to bottom for each test, so the shared interstitial
 * manager is replaced before MainActivity starts.
 */
package com.landator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    private final AppHost host = new AppHost();
    /**
     * The static instance is set before main starts on the next line, so the activity works with
     * the manager this test inspects.
     */
    private final InterstitialManager interstitials = InterstitialManager.instance = new InterstitialManager();
    private final ActivityController<MainActivity> main = host.startMain();


    @Test
    public void offlineTheStoreButtonOnlyShowsAToast() {
        // A null active network makes the device appear offline.
        shadowOf(host.app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        host.click(main.get(), "No ads");
        assertEquals(host.app.getString(R.string.networkNotAccessible), ShadowToast.getTextOfLatestToast());
        // Nothing was started, so the store screen never opened.
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }


    @Test
    public void unpaidPurchaseChangesNothing() {
        // No product was marked paid on the billing client, so this purchase comes back unpaid.
        buy(R.string.buyNoAds);
        assertEquals(host.app.getString(R.string.purchaseNotCompleted), ShadowToast.getTextOfLatestToast());
        assertFalse(MemoryStorage.getInstance(host.app).getBoolean("ADS_DISABLED"));
    }


    @Test
    public void adsShowUntilStroboscopeModeIsLeft() {
        // Main starts with exactly one banner view in its container.
        assertEquals(1, adContainer(main.get()).getChildCount());
        assertTrue(interstitials.getInterstitialAd().isLoaded());
        // Two clicks enter and leave stroboscope mode; leaving shows the interstitial, and in the
        // ad stub showing is what clears isLoaded.
        host.click(main.get(), R.id.topButton);
        host.click(main.get(), R.id.topButton);
        assertFalse(interstitials.getInterstitialAd().isLoaded());
    }


    @Test
    public void paidPurchaseTurnsAdsOffOnEveryScreen() {
        // The product is marked paid under the same key that the purchase later stores in
        // MemoryStorage.
        PaymentApp.getInstance().getBillingClient().setPaid("ADS_DISABLED_AND_BEER");
        buy(R.string.buyNoAdsAndBeer);
        assertEquals(host.app.getString(R.string.purchaseDone), ShadowToast.getTextOfLatestToast());
        assertTrue(MemoryStorage.getInstance(host.app).getBoolean("ADS_DISABLED_AND_BEER"));
        // Pausing and resuming makes main re-read the paid flag, which hides the ad container.
        main.pause().resume();
        assertEquals(View.GONE, adContainer(main.get()).getVisibility());

        // A fresh manager lets the last assertion show whether the new main loads an interstitial
        // at all.
        InterstitialManager.instance = new InterstitialManager();
        MainActivity next = host.startMain().get();
        assertEquals(0, adContainer(next).getChildCount());
        host.click(next, "Info");
        // The Info screen opened from main adds no banner either.
        assertEquals(0, adContainer(host.next().get()).getChildCount());
        assertFalse(InterstitialManager.instance.getInterstitialAd().isLoaded());
    }


    /**
     * Opens the store through the "No ads" button, then clicks the product button whose label is
     * the given string resource.
     */
    private void buy(int product) {
        host.click(main.get(), "No ads");
        Activity store = host.next().get();
        host.click(store, store.getString(product));
    }


    private static FrameLayout adContainer(Activity activity) {
        return activity.findViewById(R.id.adContainer);
    }
}
