/*
 * Shows one current-affairs item received in the intent under "KEY_SLIDER_OBJ": a title tinted
 * with the item's dark colour, a header image from the admin panel upload folder, and a
 * description rendered in a WebView. The font size comes from SessionManager. A bottom-sheet
 * slider changes it, re-renders the description and saves the new size. The toolbar menu opens
 * that slider or shares the description. Both back and the toolbar arrow go through
 * AdsManager.onBackInterstitialClick instead of finishing directly.
 */
package com.zenvinia.upgkhindi.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityDetailCurrentBinding;
import com.zenvinia.upgkhindi.databinding.BottomSheetFontBinding;
import com.zenvinia.upgkhindi.models.ModelCurrentAffairs;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.zenvinia.upgkhindi.utils.WebViews;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ActivityCurrentAffairsDetail extends AppCompatActivity {
    private ModelCurrentAffairs modelCurrentAffairs;
    private ActivityDetailCurrentBinding binding;
    /**
     * Default of 18 until onCreate loads the saved size.
     */
    private int fontSize = 18;

    private void initContent() {
        try {
            binding.txtChannelName.setText(modelCurrentAffairs.title_long);
            // Color.parseColor throws on a string it cannot parse. The catch then also skips the
            // image and description, because both come later in the same try.
            binding.txtChannelName.setTextColor(Color.parseColor(modelCurrentAffairs.color_dark));
            // The image URL is the admin panel base, plus "upload/current_affairs/", plus the
            // item's image name. DiskCacheStrategy.ALL keeps both the source and the transformed
            // image on disk.
            Glide.with(this).load(Config.ADMIN_PANEL_URL + "upload/current_affairs/" + modelCurrentAffairs.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgChannel);
            WebViews.displayPostDescription(binding.txtDescription, modelCurrentAffairs.description, fontSize);
        } catch (Exception e) {
            Utils.getErrors(e);
        }

        // Registered outside the content try, so the collapsing title still works if the content
        // setup threw.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    // The total scroll range is read once, on the first offset callback, and
                    // reused after that.
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }
                    // verticalOffset goes from 0 down to minus the range. With a range of 300, an
                    // offset of -300 sums to 0, so the bar is fully collapsed and the title
                    // appears. Through isShow, the title is cleared only once when the bar starts
                    // to expand again.
                    if (scrollRange + verticalOffset == 0) {
                        binding.collapsingToolbar.setTitle(modelCurrentAffairs.title_long);
                        isShow = true;
                    } else if (isShow) {
                        binding.collapsingToolbar.setTitle("");
                        isShow = false;
                    }
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailCurrentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // If the extra is missing this is null, and the first access to it throws into the
            // surrounding catches.
            modelCurrentAffairs = (ModelCurrentAffairs) getIntent().getSerializableExtra("KEY_SLIDER_OBJ");
            binding.toolbar.setNavigationOnClickListener(view -> AdsManager.onBackInterstitialClick(ActivityCurrentAffairsDetail.this));

            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    AdsManager.onBackInterstitialClick(ActivityCurrentAffairsDetail.this);
                }
            });

            // The saved size replaces the default before initContent first renders the description
            // with it.
            fontSize = SessionManager.getFontSize(this);
            binding.txtDescription.getSettings().setDefaultFontSize(fontSize);

            AdsManager.getBannerAds(this, binding.fvBannerAds);
            AdsManager.getNativeAds(this, binding.adNativeMedium);
            initContent();
            setupToolbar();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();
                if (id == R.id.size) {
                    webViewFontSize();
                    return true;
                } else if (id == R.id.share) {
                    Utils.shareApp(ActivityCurrentAffairsDetail.this, getResources().getString(R.string.str_share_title) + " - " + modelCurrentAffairs.description);
                    return true;
                }
                // Menu items other than size and share fall back to the activity's default menu
                // handling.
                return super.onOptionsItemSelected(item);
            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    public void webViewFontSize() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            BottomSheetFontBinding fontBinding = BottomSheetFontBinding.inflate(getLayoutInflater());
            // The slider starts at the current size. Every value change, including each step of a
            // drag, re-renders the whole description and saves the size.
            fontBinding.sbSlider.setValue(fontSize);

            fontBinding.sbSlider.addOnChangeListener((slider, value, fromUser) -> {
                fontSize = (int) value;
                WebViews.displayPostDescription(binding.txtDescription, modelCurrentAffairs.description, fontSize);
                SessionManager.saveFontSize(ActivityCurrentAffairsDetail.this, fontSize);
            });

            fontBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
            dialog.setContentView(fontBinding.getRoot());
            dialog.show();

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
