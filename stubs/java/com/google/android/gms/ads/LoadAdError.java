// Stand-in for the Google Mobile Ads SDK class of the same name, which no reachable Maven
// repository serves. Only the members this app calls exist; every load succeeds with a plain text
// ad, reported on the main thread after the call has returned. Nothing goes over the network.
package com.google.android.gms.ads;

/**
 * A failed load. The stand-in's loads always succeed, so none is ever created.
 */
public class LoadAdError extends AdError {
}
