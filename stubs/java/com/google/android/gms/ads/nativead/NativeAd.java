// Stand-in for the Google Mobile Ads SDK class of the same name, which no reachable Maven
// repository serves. Only the members this app calls exist; every load succeeds with a plain text
// ad, reported on the main thread after the call has returned. Nothing goes over the network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * A text-only native ad: headline, body, call to action and advertiser; no icon and no rating.
 */
public class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;

    public NativeAd(String headline, String body, String callToAction, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * Always null: the stand-in's ads have no icon.
     */
    public Image getIcon() {
        return null;
    }

    /**
     * Always null: the stand-in's ads have no rating.
     */
    public Double getStarRating() {
        return null;
    }

    /**
     * Releases the ad; the stand-in's text ads hold nothing to release.
     */
    public void destroy() {
    }

    /**
     * An image asset of an ad.
     */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
