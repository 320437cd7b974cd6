/*
 * Shows one channel's details, received as the "KEY_CHANNEL_OBJ" extra, and lets the user share
 * it, resize its text and toggle it as a favorite. onCreate loads the saved font size, sets up ads
 * and reads the channel, then runs initContent, setupShare, setupToolbar and addFavorite in turn;
 * all four read the channel field, so it must be set first. initContent fills the header views and
 * the description web view and triggers viewAsync, which reports a view to the server and replaces
 * the shown count with the one returned. The fontSize field is shared by the web view, the
 * bottom-sheet slider and the saved preference.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenvinia.upgkhindi.Config;
import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackViewCount;
import com.zenvinia.upgkhindi.database.DatabaseHelper;
import com.zenvinia.upgkhindi.databinding.ActivityDetailChapterBinding;
import com.zenvinia.upgkhindi.databinding.BottomSheetFontBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.zenvinia.upgkhindi.utils.WebViews;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityCourseDetails extends AppCompatActivity {

    private ActivityDetailChapterBinding binding;
    private Channel channel;
    private DatabaseHelper databaseHandler;
    /**
     * The default 18 is replaced in onCreate by the value saved through SessionManager; the slider
     * in webViewFontSize keeps this field, the rendered description and the saved value in step.
     */
    private int fontSize = 18;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailChapterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            databaseHandler = new DatabaseHelper(this);
            fontSize = SessionManager.getFontSize(this);
            // The web view's default size is set here, and displayPostDescription in initContent
            // is also given fontSize.
            binding.txtDescription.getSettings().setDefaultFontSize(fontSize);

            AdsManager.getBannerAds(this, binding.fvBannerAds);
            AdsManager.getNativeAds(this,binding.adNativeMedium);
            binding.tvTime.setText(Utils.getTimeAgo());

            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                channel = (Channel) receivedIntent.getSerializableExtra("KEY_CHANNEL_OBJ");
            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }
            // Order matters: each of these four methods dereferences channel, which must already
            // have been read from the intent.
            initContent();
            setupShare();
            setupToolbar();
            addFavorite();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void initContent() {
        try {
            // The count request starts before the header is filled; its response arrives later and
            // overwrites the count set below with the server's total.
            viewAsync(channel.channel_id);

            binding.txtChannelName.setText(channel.channel_name);
            binding.txtCategory.setText(channel.category_name);
            // total_count is an int, so Utils.Format takes it as it is.
            binding.txtTotalLinkCount.setText(Utils.Format(channel.total_count));
            // The image URL is the admin panel base URL plus "upload/" plus the channel's image
            // name; DiskCacheStrategy.ALL has Glide keep both the original and the transformed
            // image on disk.
            Glide.with(this).load(Config.ADMIN_PANEL_URL + "upload/" + channel.channel_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgChannel);
            WebViews.displayPostDescription(binding.txtDescription, channel.channel_description, fontSize);

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * After 100 ms on the calling thread's Handler, a new thread starts only to post back to the
     * UI thread, where the view-count call is enqueued; Retrofit's enqueue does the network work
     * in the background. Failures are ignored, so the count keeps the value taken from the intent.
     */
    public void viewAsync(final String channel_id) {
        try {
            final Handler handler = new Handler();
            handler.postDelayed(() -> new Thread(() -> runOnUiThread(() -> {
                try {
                    Call<CallbackViewCount> callbackViewCountCall = RestAdapter.createAPI(ActivityCourseDetails.this).viewCount(channel_id);
                    callbackViewCountCall.enqueue(new Callback<CallbackViewCount>() {
                        @Override
                        public void onFailure(@NonNull Call<CallbackViewCount> call, @NonNull Throwable t) {

                        }

                        @Override
                        public void onResponse(@NonNull Call<CallbackViewCount> call, @NonNull Response<CallbackViewCount> response) {
                            CallbackViewCount responseApi = response.body();
                            // Only a non-null body with status "0" updates the count; any other
                            // outcome leaves the value from the intent.
                            if (responseApi != null && responseApi.status.equals("0")) {
                                binding.txtTotalLinkCount.setText(Utils.Format(responseApi.data.total_count));
                            }
                        }
                    });
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            })).start(), 100);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void setupShare() {
        // Each button shares the share title plus the channel description; the first three pass a
        // fixed package name to Utils.shareSpecific, and the last uses the general Utils.shareApp.
        binding.ivWhatsapp.setOnClickListener(v -> Utils.shareSpecific(this, getResources().getString(R.string.str_share_title) + " - " + channel.channel_description, "com.whatsapp"));
        binding.ivFacebook.setOnClickListener(v -> Utils.shareSpecific(this, getResources().getString(R.string.str_share_title) + " - " + channel.channel_description, "com.facebook.katana"));
        binding.ivInstagarm.setOnClickListener(v -> Utils.shareSpecific(this, getResources().getString(R.string.str_share_title) + " - " + channel.channel_description, "com.instagram.android"));
        binding.ivShare.setOnClickListener(v -> Utils.shareApp(this, getResources().getString(R.string.str_share_title) + " - " + channel.channel_description));
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setNavigationOnClickListener(view -> finish());

            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });

            binding.toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.size) {
                    webViewFontSize();
                    return true;
                } else if (item.getItemId() == R.id.share) {
                    // This share text differs from setupShare: it uses the app name and the
                    // channel name rather than the description.
                    Utils.shareApp(this, getResources().getString(R.string.app_name) + " - " + channel.channel_name);
                    return true;
                }
                // Menu ids not handled above fall through to onOptionsItemSelected, whose result
                // is returned.
                return super.onOptionsItemSelected(item);
            });

            binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                // isShow tracks whether the collapsed title is currently set; scrollRange is
                // measured on the first callback, with -1 meaning not yet measured.
                boolean isShow = false;
                int scrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    try {
                        if (scrollRange == -1) {
                            scrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // verticalOffset runs from 0 when expanded to minus scrollRange when
                        // collapsed: with a range of 300, an offset of -300 sums to 0 and shows
                        // the name. The title is cleared only on the first change away from fully
                        // collapsed.
                        if (scrollRange + verticalOffset == 0) {
                            binding.collapsingToolbar.setTitle(channel.channel_name);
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
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void addFavorite() {
        try {
            // A non-empty result whose first row has the same id shows the active icon; if that id
            // differs, the icon is left as the layout sets it.
            List<Channel> data = databaseHandler.getFavoriteRecord(channel.channel_id);
            if (data.isEmpty()) {
                binding.imgFav.setImageResource(R.drawable.ic_nav_favorite_inactive);
                binding.imgFav.setColorFilter(ContextCompat.getColor(this, R.color.white));
            } else {
                if (data.get(0).getChannel_id().equals(channel.channel_id)) {
                    binding.imgFav.setImageResource(R.drawable.ic_nav_favorite_active);
                    binding.imgFav.setColorFilter(ContextCompat.getColor(this, R.color.white));
                }
            }

            // Each click queries the database again rather than keeping a flag, so the toggle
            // follows what is stored: with no row, it adds a copy built from the current channel's
            // fields; with a matching row, it removes it by id alone.
            binding.imgFav.setOnClickListener(v -> {
                List<Channel> data1 = databaseHandler.getFavoriteRecord(channel.channel_id);
                if (data1.isEmpty()) {
                    databaseHandler.addToFavorite(new Channel(
                            channel.category_name,
                            channel.channel_id,
                            channel.channel_name,
                            channel.channel_image,
                            channel.channel_description,
                            channel.total_count
                    ));
                    Snackbar snackbar = Snackbar.make(v, R.string.favorite_added, Snackbar.LENGTH_SHORT);
                    snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.color_green));
                    snackbar.setTextColor(ContextCompat.getColor(this, R.color.white));
                    snackbar.show();
                    binding.imgFav.setImageResource(R.drawable.ic_nav_favorite_active);
                    binding.imgFav.setColorFilter(ContextCompat.getColor(this, R.color.white));
                } else {
                    if (data1.get(0).getChannel_id().equals(channel.channel_id)) {
                        databaseHandler.removeFavorite(new Channel(channel.channel_id));
                        Snackbar snackbar = Snackbar.make(v, R.string.favorite_removed, Snackbar.LENGTH_SHORT);
                        snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.color_red));
                        snackbar.setTextColor(ContextCompat.getColor(this, R.color.white));
                        snackbar.show();
                        binding.imgFav.setImageResource(R.drawable.ic_nav_favorite_inactive);
                        binding.imgFav.setColorFilter(ContextCompat.getColor(this, R.color.white));
                    }
                }
            });
        } catch (Resources.NotFoundException e) {
            Utils.getErrors(e);
        }
    }

    public void webViewFontSize() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            BottomSheetFontBinding bindingFont = BottomSheetFontBinding.inflate(getLayoutInflater());

            // The slider starts at the current fontSize. Each change re-renders the description
            // and saves the size at once, so it persists however the sheet is closed. The int cast
            // truncates, so 18.7 becomes 18.
            bindingFont.sbSlider.setValue(fontSize);
            bindingFont.sbSlider.addOnChangeListener((slider, value, fromUser) -> {
                fontSize = (int) value;
                WebViews.displayPostDescription(binding.txtDescription, channel.channel_description, fontSize);
                SessionManager.saveFontSize(this, fontSize);
            });
            bindingFont.ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.setContentView(bindingFont.getRoot());
            dialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
