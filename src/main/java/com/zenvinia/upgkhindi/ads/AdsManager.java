/*
 * Loads and shows AdMob banner, native and interstitial ads through static methods, so every
 * caller shares one cached interstitial, its loaded flag and one click counter.
 * onInterstitialLoadAds fills the cache asynchronously. The click methods use the counter to
 * decide whether to offer an ad, the get...InterstitialAds methods check the flag, and the
 * on...LoadAds methods show the cached ad. Once that ad closes or fails, they clear the cache,
 * finish the activity or start the intent, and request the next ad. A load should be requested
 * before the first click, or that click only starts a load and navigates without an ad.
 */
package com.zenvinia.upgkhindi.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdsManager {
    /**
     * Single interstitial shared by all callers; null until a load succeeds, and cleared again
     * when a shown ad ends or a load fails.
     */
    private static InterstitialAd mInterstitialAd;
    /**
     * Set true only in onAdLoaded, together with a non-null ad, and cleared alongside the ad
     * everywhere else.
     */
    private static boolean isInterstitialLoaded;

    /**
     * Used by the ad callbacks below to update the shared cache from the main-thread callbacks.
     */
    static void setInterstitialLoaded(boolean interstitialLoaded) {
        isInterstitialLoaded = interstitialLoaded;
    }

    static void setInterstitialAd(InterstitialAd interstitialAd) {
        mInterstitialAd = interstitialAd;
    }

    /**
     * Converts the container width from pixels to dp for an anchored adaptive banner. Before
     * layout the container width is 0, so the screen width is used instead; for example 1080 px at
     * density 2.75 gives 392.7, truncated to 392 dp.
     */
    public static AdSize getAdSize(Activity mActivity, FrameLayout adContainerView) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        float adWidthPixels = adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
    }

    /**
     * Back navigation: with the flag set, the cached ad is shown and its callback finishes the
     * activity later; otherwise a load is requested for a later click and the activity finishes at
     * once.
     */
    public static void getBackInterstitialAds(Activity activity) {
        try {
            if (isInterstitialLoad()) {
                onBackInterstitialLoadAds(activity);
            } else {
                onInterstitialLoadAds(activity);
                activity.finish();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Builds a new banner on each call; the container is emptied first so repeated calls leave
     * only one banner in it.
     */
    public static void getBannerAds(Activity mActivity, FrameLayout adContainerView) {
        try {
            AdView mAdView = new AdView(mActivity);
            mAdView.setAdUnitId(mActivity.getString(R.string.admob_banner));
            adContainerView.removeAllViews();
            adContainerView.addView(mAdView);
            // The size is computed after the view is added and reads the container's current
            // width, falling back to the screen width if the container has none yet.
            mAdView.setAdSize(getAdSize(mActivity, adContainerView));
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public static void getNativeAds(Activity activity, TemplateView nativeTemplateView) {
        // Hidden before loading so no empty template shows; it becomes visible only when an ad
        // arrives and stays hidden if the load fails.
        nativeTemplateView.setVisibility(View.GONE);
        try {
            AdLoader.Builder builder = new AdLoader.Builder(activity, activity.getString(R.string.admob_native));
            builder.forNativeAd(nativeAd -> {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                nativeTemplateView.setStyles(styles);
                nativeTemplateView.setNativeAd(nativeAd);
                nativeTemplateView.setVisibility(View.VISIBLE);
            });
            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    nativeTemplateView.setVisibility(View.GONE);
                }
            }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            // Load failures arrive through onAdFailedToLoad; this catch only covers exceptions
            // thrown while building or starting the request.
            Utils.getErrors(e);
        }
    }

    /**
     * Forward navigation: with the flag set, the intent starts from the ad callback after the ad
     * ends; otherwise a load is requested and the intent starts at once.
     */
    public static void getStartInterstitialAds(Activity activity, Intent intent) {
        try {
            if (isInterstitialLoad()) {
                onStartInterstitialLoadAds(activity, intent);
            } else {
                onInterstitialLoadAds(activity);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }


    /**
     * Shared by both click methods, so back and start clicks count together: a start click
     * followed by two back clicks makes the next click of either kind the fourth, which offers an
     * ad.
     */
    private static int clickCounter = 0;

    public static boolean isInterstitialLoad() {
        return isInterstitialLoaded;
    }

    public static void onBackInterstitialClick(Activity activity) {
        try {
            clickCounter++;
            // An interstitial is offered on the first click and then on every fourth one
            if (clickCounter == 1 || clickCounter % 4 == 0) {
                getBackInterstitialAds(activity);
            } else {
                // Each back click that offers no ad still requests a new interstitial, which
                // replaces the cached one when it loads.
                onInterstitialLoadAds(activity);
                activity.finish();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public static void onBackInterstitialLoadAds(Activity activity) {
        try {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);
                // Once the ad is dismissed or fails to show, the cached ad and its flag are
                // cleared, the activity finishes, and a fresh ad starts loading for the next slot.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setInterstitialAd(null);
                        setInterstitialLoaded(false);
                        activity.finish();
                        onInterstitialLoadAds(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        setInterstitialAd(null);
                        setInterstitialLoaded(false);
                        activity.finish();
                        onInterstitialLoadAds(activity);
                    }
                });
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Asynchronous: returns at once, and the callbacks later fill or clear the shared ad and flag.
     * Only a Context is needed, for the ad unit string and the load call.
     */
    public static void onInterstitialLoadAds(Context context) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, context.getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    setInterstitialAd(null);
                    setInterstitialLoaded(false);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    setInterstitialLoaded(true);
                    setInterstitialAd(interstitialAd);
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public static void onStartInterstitialClick(Activity activity, Intent intent) {
        try {
            clickCounter++;
            // An interstitial is offered on the first click and then on every fourth one
            if (clickCounter == 1 || clickCounter % 4 == 0) {
                getStartInterstitialAds(activity, intent);
            } else {
                // Unlike the back path, a click that offers no ad here requests no new
                // interstitial.
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * With no cached ad nothing happens. Callers reach this only when the flag is set, and the
     * flag is set only alongside a cached ad.
     */
    public static void onStartInterstitialLoadAds(Activity activity, Intent intent) {
        try {
            if (mInterstitialAd != null) {
                mInterstitialAd.show(activity);
                // On dismissal the target activity starts only after the ad closes (at once if it
                // fails to show), and another ad is requested to refill the cache.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        setInterstitialAd(null);
                        setInterstitialLoaded(false);
                        activity.startActivity(intent);
                        onInterstitialLoadAds(activity);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        setInterstitialAd(null);
                        setInterstitialLoaded(false);
                        activity.startActivity(intent);
                        onInterstitialLoadAds(activity);
                    }
                });
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
