/*
 * Shows one Hindi question with its correct answer and explanation, using a question object and
 * position string read from the launching Intent. onCreate applies the stored font size to the
 * four text views, loads banner and native ads, then fills the views and wires the toolbar, with
 * both the navigation icon and Back finishing the screen. A toolbar item opens a bottom-sheet
 * slider whose changes resize the text at once and are saved through SessionManager for the next
 * launch.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityDetailAnswerBinding;
import com.zenvinia.upgkhindi.databinding.BottomSheetFontBinding;
import com.zenvinia.upgkhindi.models.ModelQuestionHindi;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ActivityAnswerDetailHindi extends AppCompatActivity {

    /**
     * Created in onCreate before initContent, setupToolbar or the slider use it.
     */
    private ActivityDetailAnswerBinding binding;
    private ModelQuestionHindi model;
    /**
     * Starts at 18, then overwritten from SessionManager in onCreate and by each slider change.
     */
    private int fontSize = 18;
    private String position;

    /**
     * Text is set as plain strings without HTML parsing; a null model throws, is caught and
     * logged, yet the listener below is still registered because it lies outside that try.
     */
    private void initContent() {
        try {
            binding.tvPageTitle.setText(model.category);
            binding.tvTitle.setText(model.question);
            binding.tvAnswer.setText(model.correct_answer);
            binding.tvDescription.setText(model.exp);
            binding.tvQuestionNo.setText(position);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
        // Show the category as title only while the app bar is fully collapsed
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // isCollapsed tracks whether the title is shown; -1 means the scroll range has not
            // been read yet.
            boolean isCollapsed = false;
            int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                try {
                    // Reads the range once, on the first offset callback.
                    if (totalScrollRange == -1) {
                        totalScrollRange = appBarLayout.getTotalScrollRange();
                    }
                    // The sum is 0 only when fully collapsed, e.g. range 250 with offset -250; the
                    // title is cleared just once on leaving that state.
                    if (totalScrollRange + verticalOffset == 0) {
                        binding.collapsingToolbar.setTitle(model.category);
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

    /**
     * Has no catch of its own, so a failure here is caught by onCreate and skips the navigation
     * and Back setup that follow.
     */
    private void setupToolbar() {
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.size) {
                webViewFontSize();
                return true;
            }
            return super.onOptionsItemSelected(item);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // The extra must be a ModelQuestionHindi; any other type throws a
                // ClassCastException, caught below, which skips the rest of setup.
                model = (ModelQuestionHindi) receivedIntent.getSerializableExtra("KEY_EXTRA_OBJC");
                position = receivedIntent.getStringExtra("EXTRA_POSITION_NO");
            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }
            // Applied before the content is set, so all four views start at the saved size.
            fontSize = SessionManager.getFontSize(ActivityAnswerDetailHindi.this);
            binding.tvAnswer.setTextSize(fontSize);
            binding.tvTitle.setTextSize(fontSize);
            binding.tvQuestionNo.setTextSize(fontSize);
            binding.tvDescription.setTextSize(fontSize);


            AdsManager.getBannerAds(ActivityAnswerDetailHindi.this, binding.fvBannerAds);
            AdsManager.getNativeAds(ActivityAnswerDetailHindi.this, binding.adNativeSmall);

            // Content goes first, then the toolbar menu, so the size item is handled only after
            // the views are filled.
            initContent();
            setupToolbar();

            binding.toolbar.setNavigationOnClickListener(view -> finish());

            // Back finishes the activity rather than using the default handling.
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Each call builds a new sheet whose slider starts from the current fontSize.
     */
    public void webViewFontSize() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(ActivityAnswerDetailHindi.this);
            BottomSheetFontBinding sheetFontBinding = BottomSheetFontBinding.inflate(getLayoutInflater());

            sheetFontBinding.sbSlider.setValue(fontSize);

            sheetFontBinding.sbSlider.addOnChangeListener((slider, value, fromUser) -> {
                // Truncates the slider's float value, e.g. 22.0 becomes 22, resizes the views and
                // saves the size on every change.
                fontSize = (int) value;
                binding.tvAnswer.setTextSize(fontSize);
                binding.tvTitle.setTextSize(fontSize);
                binding.tvQuestionNo.setTextSize(fontSize);
                binding.tvDescription.setTextSize(fontSize);
                SessionManager.saveFontSize(ActivityAnswerDetailHindi.this, fontSize);
            });

            // Dismissing needs no save step because each change was already stored.
            sheetFontBinding.ivClose.setOnClickListener(view -> dialog.dismiss());

            dialog.setContentView(sheetFontBinding.getRoot());
            dialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
