/* Stand-in for the ad service's request, which is not rebuilt here (see InterstitialAd). */
package com.google.android.gms.ads;

public class AdRequest {
}
