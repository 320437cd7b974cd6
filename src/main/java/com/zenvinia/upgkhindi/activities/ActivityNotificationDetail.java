/*
 * Shows one notification passed in the launching intent under "KEY_SLIDER_OBJ". The header shows
 * its title parsed as HTML, Glide loads its image from the admin panel's notification upload
 * folder, and WebViews renders the message at the saved font size. onCreate must read the
 * notification and the stored size before initContent and setupToolbar run, because both read
 * modelNotification and fontSize. A toolbar menu item opens a bottom-sheet slider that re-renders
 * the message and saves each new size. The app bar listener shows the raw title in the toolbar
 * only while the bar is fully collapsed.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityDetailCurrentBinding;
import com.zenvinia.upgkhindi.databinding.BottomSheetFontBinding;
import com.zenvinia.upgkhindi.models.ModelNotification;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.zenvinia.upgkhindi.utils.WebViews;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ActivityNotificationDetail extends AppCompatActivity {

    /**
     * Starts at 18 and is replaced in onCreate by SessionManager.getFontSize; the initial render,
     * the slider and the saved preference all share this one value.
     */
    private int fontSize = 18;
    private ModelNotification modelNotification;
    private ActivityDetailCurrentBinding binding;

    /**
     * If the header, image or description step throws, for example when the intent carried no
     * notification, Utils.getErrors reports it and the app bar listener below is still attached.
     */
    private void initContent() {
        try {
            binding.txtChannelName.setText(HtmlCompat.fromHtml(modelNotification.title, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.ivGradient.setVisibility(View.VISIBLE);

            // The URL is Config.ADMIN_PANEL_URL plus "upload/notification/" plus the image name;
            // DiskCacheStrategy.ALL caches both the original download and the resized result.
            Glide.with(this)
                    .load(Config.ADMIN_PANEL_URL + "upload/notification/" + modelNotification.image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.imgChannel);

            WebViews.displayPostDescription(binding.txtDescription, modelNotification.message, fontSize);
        } catch (Exception e) {
            Utils.getErrors(e);
        }

        // Set up AppBar collapsing toolbar behavior
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Both fields live in the anonymous listener, so they persist across offset callbacks;
            // -1 marks a scroll range that has not been measured yet.
            boolean isCollapsed = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    if (scrollRange == -1) {
                        // The total scroll range is read once, on the first callback, and reused
                        // for every later offset.
                        scrollRange = appBarLayout.getTotalScrollRange();
                    }

                    // verticalOffset runs from 0 (expanded) down to minus the scroll range; with a
                    // range of 400, an offset of -400 sums to 0 and counts as collapsed. The
                    // isCollapsed flag lets the title be cleared once on leaving that state rather
                    // than on every scroll.
                    if (scrollRange + verticalOffset == 0) {
                        binding.collapsingToolbar.setTitle(modelNotification.title);
                        isCollapsed = true;
                    } else if (isCollapsed) {
                        binding.collapsingToolbar.setTitle("");
                        isCollapsed = false;
                    }
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            }
        });
    }

    /* ---------------- TOOLBAR MENU ---------------- */
    private void setupToolbar() {
        // Set menu item click listener
        binding.toolbar.setOnMenuItemClickListener(item -> {
            int id = item.getItemId();

            if (id == R.id.size) {
                webViewFontSize();
                return true;
            } else if (id == R.id.share) {
                // The shared text is the share-title string resource, " - ", then the message
                // exactly as stored.
                String shareText = getResources().getString(R.string.str_share_title)
                        + " - "
                        + modelNotification.message;
                Utils.shareApp(this, shareText);
                return true;
            }

            // Any other menu item falls through to the activity's default onOptionsItemSelected.
            return super.onOptionsItemSelected(item);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailCurrentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // A missing extra leaves modelNotification null; later reads of it then throw into
                // the surrounding catch blocks.
                modelNotification = (ModelNotification) receivedIntent.getSerializableExtra("KEY_SLIDER_OBJ");
            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }

            // Back button in toolbar
            binding.toolbar.setNavigationOnClickListener(v -> finish());

            // Back press handling
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });

            // The saved size is applied here, before initContent, so the first render already uses
            // it.
            fontSize = SessionManager.getFontSize(this);
            binding.txtDescription.getSettings().setDefaultFontSize(fontSize);

            AdsManager.getBannerAds(this, binding.fvBannerAds);
            AdsManager.getNativeAds(this, binding.adNativeMedium);

            initContent();
            setupToolbar(); // setup menu click handling

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Builds a new bottom sheet on every call, with the slider starting at the current fontSize.
     */
    public void webViewFontSize() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            BottomSheetFontBinding fontBinding = BottomSheetFontBinding.inflate(getLayoutInflater());

            fontBinding.sbSlider.setValue(fontSize);
            fontBinding.sbSlider.addOnChangeListener((slider, value, fromUser) -> {
                // The slider's float value is truncated to an int. Each change re-renders the
                // whole message and saves the size, so the next screen opens at it.
                fontSize = (int) value;
                WebViews.displayPostDescription(binding.txtDescription, modelNotification.message, fontSize);
                SessionManager.saveFontSize(this, fontSize);
            });

            fontBinding.ivClose.setOnClickListener(closeView -> dialog.dismiss());

            dialog.setContentView(fontBinding.getRoot());
            dialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
