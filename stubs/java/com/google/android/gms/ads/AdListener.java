// Stand-in for the Google Mobile Ads SDK class of the same name, which no reachable Maven
// repository serves. Only the members this app calls exist; every load succeeds with a plain text
// ad, reported on the main thread after the call has returned. Nothing goes over the network.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

/**
 * Load events of an ad. Override the ones of interest.
 */
public abstract class AdListener {

    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
