/*
 * Hosts the main screen: a bottom navigation view tied to the nav host, toolbar shortcuts to other
 * screens, a challenge-quiz button, a banner ad and an exit sheet that carries a native ad.
 * onCreate wires the toolbar, links navigation and toggles header views per destination. It then
 * starts the ad loads, schedules the rating prompt and installs the back-press handler. The loaded
 * native ad is kept in a field that the back handler and onDestroy share. The static resumed flag
 * is written by the splash screen from saved preferences.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityMainBinding;
import com.zenvinia.upgkhindi.databinding.BottomAdExitBinding;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.quiz.DataHolder;
import com.zenvinia.upgkhindi.utils.LocaleHelper;
import com.zenvinia.upgkhindi.utils.RatingDialog;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.elevation.SurfaceColors;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;
    private NativeAd nativeAd;

    /**
     * Static, so ActivitySplash can set it before this activity exists. When it is true, the
     * splash opens this screen at once.
     */
    public static boolean resumed;

    /**
     * Menu ids map to screens, and feedback opens an email draft through Utils. Any id not listed
     * falls through to the activity's onOptionsItemSelected, whose result is returned.
     */
    private void setupToolbar() {
        try {
            binding.toolbar.setOnMenuItemClickListener(menuItem -> {
                int id = menuItem.getItemId();
                if (id == R.id.search) {
                    Intent intent = new Intent(this, ActivityCourseSearch.class);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.score) {
                    Intent intent = new Intent(this, ActivityScore.class);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.quiz) {
                    Intent intent = new Intent(this, ActivityQuizCategory.class);
                    startActivity(intent);
                    return true;
                } else if (id == R.id.notification) {
                    Intent intent = new Intent(this, ActivityNotification.class);
                    startActivity(intent);
                    return true;
                } else if(id == R.id.feedback) {
                    Utils.composeEmail(this);
                    return true;
                }
                return super.onOptionsItemSelected(menuItem);
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        // The base context is wrapped by LocaleHelper before it is attached, so resources load in
        // the locale it supplies.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tints the system navigation bar with the SURFACE_0 surface colour.
        getWindow().setNavigationBarColor(SurfaceColors.SURFACE_0.getColor(this));

        setupToolbar();

        // The nav host is looked up by id, so this must run after setContentView has inflated it.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupWithNavController(binding.navView, navController);
        // The home destination shows the challenge button and hides the logo. Every other
        // destination does the reverse.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            try {
                int id = destination.getId();
                if (id == R.id.navigation_home) {
                    binding.trackerChallenge.setVisibility(View.VISIBLE);
                    binding.homeLogo.setVisibility(View.GONE);
                } else {
                    binding.homeLogo.setVisibility(View.VISIBLE);
                    binding.trackerChallenge.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.trackerChallenge.setOnClickListener(view -> {
            try {
                // Stores 25 in the DataHolder singleton, then launches the quiz with a blank
                // ModelQuizCategory under "CATEGORY_ID".
                DataHolder.getInstance().setData(25);
                ModelQuizCategory model = new ModelQuizCategory();
                Intent intent = new Intent(this, ActivityQuiz.class);
                intent.putExtra("CATEGORY_ID", model);
                startActivity(intent);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        try {
            AdsManager.getBannerAds(this, binding.fvBannerAds);
            // Registers the same handler for each native ad the loader delivers.
            AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.admob_native));
            // Keeps the most recent native ad for the exit sheet, destroying the one it replaces.
            // If back is pressed before one loads, the activity just finishes.
            builder.forNativeAd(nativeAd -> {
                if (this.nativeAd != null) {
                    this.nativeAd.destroy();
                }
                this.nativeAd = nativeAd;
            });
            builder.build().loadAd(new AdRequest.Builder().build());
            RatingDialog.showRateAppDialogAuto(getSupportFragmentManager(), this, 3);
            // Enabled from the start, so it replaces default back handling for as long as the
            // activity lives.
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // With no native ad loaded yet, back simply finishes the activity and no sheet
                    // appears.
                    if (nativeAd == null) {
                        finish();
                        return;
                    }

                    // A new sheet is built on each back press, but none is built while the
                    // activity is already finishing.
                    if (!isFinishing()) {
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainActivity.this);
                        BottomAdExitBinding adExitBinding = BottomAdExitBinding.inflate(MainActivity.this.getLayoutInflater());
                        adExitBinding.adTemplate.setNativeAd(nativeAd);

                        // Only the Exit button closes the activity. Dismissing the sheet any other
                        // way keeps the activity open.
                        adExitBinding.btExit.setOnClickListener(v -> {
                            MainActivity.this.finish();
                            bottomSheetDialog.dismiss();
                        });
                        bottomSheetDialog.setContentView(adExitBinding.getRoot());
                        bottomSheetDialog.show();
                    }
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad that was last kept. Earlier ones were destroyed when they were
        // replaced.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
