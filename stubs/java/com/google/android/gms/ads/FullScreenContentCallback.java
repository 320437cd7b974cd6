// Stand-in for the Google Mobile Ads SDK class of the same name, which no reachable Maven
// repository serves. Only the members this app calls exist; every load succeeds with a plain text
// ad, reported on the main thread after the call has returned. Nothing goes over the network.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Events of a full-screen ad such as an interstitial. Override the ones of interest.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
