/*
 * Application class that owns one billing client for the whole app and exposes the running
 * instance through a static getter. The client's string callback returns an embedded value run
 * through decode, which Base64-decodes it and XORs it with a repeating key. On start, a
 * SessionCounter is created except in the ad SDK's own process.
 */
package com.landator;

import android.util.Base64;

import androidx.multidex.MultiDexApplication;

import com.facebook.ads.AudienceNetworkAds;

import f.b.a.a.t0;
import f.b.a.a.u0;

import java.util.concurrent.Executor;

public class PaymentApp extends MultiDexApplication {

    private static PaymentApp instance;
    private final f.b.a.a.f_2 billingClient = new f.b.a.a.f_2(this, new f.b.a.a.f_2.j() {
        @Override
        public String c() {
            String data = "IDoqbCgaMT0CAAYQAQdHJFYaXTEifyQ2MTIPJCwwUS1jKiYvLhQobSAhNTInN1oCGlpvKAYUIRAEQw9fRBt4C1QkBQ5gEkQEGgQVYAU0MRprLyciDVVvMBssOwAsdxBAMz0QEQsuLxl+BjY0D1gkSTRDGxkCDTknKwRGNlseKgMHRyMkRDc4UkYIEABqUglbVCIMSiA0JxUNJD4YHA5+MQgjVDILdggBQxgWKhcEGjYWIVsvCBcEYDtAByYyJD47HyFIGhsmF0Qmdzc3PgsxKAwYKxpiMEAHXQQ3GVkGBSAUV14NCj9bATkXCzQvHzVHICYPLgsPIyNDSCYnCx1bQycqHRV2SF01XSJlKicrIEovFg41FzwtAg4kGVUaAB83OEMgSjslOAEFHgQ7Oy5dERdVAwoJGQ4jNEd0FAM3Qi9MCgsuKCQnXk40Ix0GDCcgXBtkLSlfPxIiZTAzIjoGVjQ7KA9IF18ADjYlfCshJit4DAgEDx1nAjUKAhYLeDZANQQJIywwKC4=";
            String enc = "owner@mail.example";
            return PaymentApp.decode(data, enc);
        }


        @Override
        public f.b.a.a.x a(f.b.a.a.m paramAnonymousl, Executor paramAnonymousExecutor) {
            if (t0.a(PaymentApp.this.billingClient.d())) {
                return new u0(paramAnonymousl, paramAnonymousExecutor);
            }
            return null;
        }
    });


    public PaymentApp() {
        f.b.a.a.m.a(billingClient);
        // Assigned in the constructor, so getInstance returns null only before the application
        // object exists.
        instance = this;
    }


    /**
     * Each source char is XORed with the key char at i mod key length, so the key repeats. A
     * 5-char source with a 2-char key uses key indices 0, 1, 0, 1, 0. An empty source returns an
     * empty string.
     */
    static String xorWithKey(String sourceString, String key) {
        final char[] s = sourceString.toCharArray();
        final char[] k = key.toCharArray();
        final int m = s.length;
        final int n = k.length;
        final char[] res = new char[m];
        for (int i = 0; i < m; i++) {
            res[i] = (char) (s[i] ^ k[i % n]);
        }
        return new String(res);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // The ad SDK runs code in its own process; returning here keeps the session counter out of
        // that process.
        if (AudienceNetworkAds.isInAdsProcess(this))
            return;
        new SessionCounter(this);
    }


    // Base64-decodes the data and XORs it with the key
    static String decode(String data, String key) {
        // Flag 0 is Base64.DEFAULT, and the decoded bytes become a String in the platform charset
        // before the XOR.
        return xorWithKey(new String(Base64.decode(data, 0)), key);
    }


    public f.b.a.a.f_2 getBillingClient() {
        return billingClient;
    }


    public static PaymentApp getInstance() {
        return instance;
    }
}
