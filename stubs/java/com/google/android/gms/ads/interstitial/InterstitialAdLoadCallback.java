// Stand-in for the Google Mobile Ads SDK class of the same name, which no reachable Maven
// repository serves. Only the members this app calls exist; every load succeeds with a plain text
// ad, reported on the main thread after the call has returned. Nothing goes over the network.
package com.google.android.gms.ads.interstitial;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;

/**
 * Result of InterstitialAd.load. Override the ones of interest.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
