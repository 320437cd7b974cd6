/*
 * Shows the splash screen, fills in the app name, description and logo from saved settings, then
 * decides where to go next. onCreate draws the stored settings at once and starts a settings
 * request that can call setupData again through dataHandler. It also animates a progress bar and
 * starts loading an interstitial ad in the background. If the saved "isResumed" flag is set,
 * MainActivity opens at once. Otherwise, after SPLASH_TIME_OUT the splash opens onboarding, shows
 * the ad if one has loaded, or opens MainActivity. When an ad is shown, its dismiss or
 * failed-to-show callback opens MainActivity.
 */
package com.zenvinia.upgkhindi.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.ActivitySplashBinding;
import com.zenvinia.upgkhindi.models.ModelAppSettings;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ActivitySplash extends AppCompatActivity {

    /**
     * Delay in milliseconds before the splash moves on. It is also the progress animation's
     * duration, so the bar fills just as the delayed step runs.
     */
    private static final int SPLASH_TIME_OUT = 1500;
    private ActivitySplashBinding binding;
    /**
     * Stays null until a load succeeds and is cleared again on show, dismiss or load failure. The
     * delayed step reads it to choose between showing the ad and opening MainActivity directly.
     */
    private InterstitialAd mInterstitialAd;
    private SessionManager session;

    /**
     * The load is asynchronous. If it has not finished when the delay ends, the field is still
     * null and the splash proceeds without an ad.
     */
    private void loadInterstitialAd() {
        try {
            String adUnit = getString(R.string.admob_interstitial);
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(this, adUnit, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAd = interstitialAd;
                    // Navigation after an ad is driven by this content callback, not by the load.
                    // MainActivity opens once the user closes the ad, or when the ad cannot be
                    // shown.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            mInterstitialAd = null;
                            startActivityMainActivity();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            mInterstitialAd = null;
                            startActivityMainActivity();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only the field is cleared here, so opening the next screen is left
                            // to the dismiss callback.
                            mInterstitialAd = null;
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // With the field left null, the delayed step goes straight to MainActivity.
                    mInterstitialAd = null;
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Runs the delayed step on from the splash; onDestroy drops it when the splash closes first.
     */
    private final Handler splashHandler = new Handler();

    /**
     * Only message code 1 re-renders the settings, and any other code is consumed with no effect.
     * Returning true marks each message as handled.
     */
    private final Handler dataHandler = new Handler(msg -> {
        if (msg.what == 1) {
            setupData();
        }
        return true;
    });

    /**
     * Does nothing when the session holds no saved settings. It runs once directly from onCreate
     * and again whenever dataHandler receives code 1.
     */
    private void setupData() {
        try {
            ModelAppSettings model = session.getSettingModel();
            if (model != null) {
                try {
                    binding.tvName.setText(HtmlCompat.fromHtml(model.app_name, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    binding.tvContent.setText(HtmlCompat.fromHtml(model.app_description, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    // The logo URL is ADMIN_PANEL_URL + "upload/app_image/" + app_logo, so a logo
                    // named "logo.png" loads from the panel's upload/app_image/logo.png. The
                    // launcher icon shows while it loads.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(this)
                            .load(Config.ADMIN_PANEL_URL + "upload/app_image/" + model.app_logo)
                            .diskCacheStrategy(DiskCacheStrategy.ALL);
                    requestBuilder.placeholder(R.mipmap.ic_launcher).into(binding.ivFileManageIcon);
                } catch (Exception e) {
                    // If any of the three settings steps throws, all three views fall back to the
                    // bundled name, description and launcher icon.
                    binding.tvName.setText(R.string.app_name);
                    binding.tvContent.setText(R.string.app_description);
                    binding.ivFileManageIcon.setImageResource(R.mipmap.ic_launcher);
                }
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            session = new SessionManager(this);
            // The handler is passed along so the request can trigger a re-render. The setupData
            // call right after shows whatever is already stored without waiting.
            Utils.requestSettingApi(this, dataHandler);
            setupData();

            SharedPreferences preferences = getSharedPreferences("MyPREFERENCES", MODE_PRIVATE);
            // Copies the saved flag into MainActivity's static field. When it is true, the branch
            // below skips the delay, onboarding and the ad.
            MainActivity.resumed = preferences.getBoolean("isResumed", false);

            // Animates the view's "progress" property to 100 over the same 1.5 s as the delay.
            ObjectAnimator.ofInt(binding.spaceTvContentBottom, "progress", 100).setDuration(SPLASH_TIME_OUT).start();
            // Started before the delay, so the ad has the whole splash time to load.
            loadInterstitialAd();

            if (MainActivity.resumed) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                splashHandler.postDelayed(() -> {
                    // When restorePrefData returns false, onboarding opens instead, and both the
                    // ad and the main screen are skipped.
                    if (!ActivityOnboarding.restorePrefData(this)) {
                        Intent onboardingIntent = new Intent(this, ActivityOnboarding.class);
                        startActivity(onboardingIntent);
                        finish();
                    } else {
                        if (mInterstitialAd != null) {
                            // Showing the ad does not navigate by itself. MainActivity opens from
                            // the ad's dismiss or failed-to-show callback.
                            mInterstitialAd.show(this);
                        } else {
                            startActivityMainActivity();
                        }
                    }
                }, SPLASH_TIME_OUT);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Finishes the splash after starting MainActivity, so pressing back does not return to it.
     */
    public void startActivityMainActivity() {
        try {
            Intent intent = new Intent(ActivitySplash.this, MainActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending delayed step so it cannot start an activity after the splash is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
