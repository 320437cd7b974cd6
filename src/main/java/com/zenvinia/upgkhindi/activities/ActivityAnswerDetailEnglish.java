/*
 * Shows one English multiple-choice question and the text of its correct option, using a question
 * object and a position string taken from the launching Intent. onCreate reads those extras,
 * applies the stored font size, loads the ads, then calls initContent and setupToolbar and makes
 * both the toolbar navigation icon and Back finish the screen. The toolbar's size item opens a
 * bottom-sheet slider that resizes the four text views and saves each new size through
 * SessionManager, so the next onCreate starts from it.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityDetailAnswerBinding;
import com.zenvinia.upgkhindi.databinding.BottomSheetFontBinding;
import com.zenvinia.upgkhindi.models.ModelQuestionEnglish;
import com.zenvinia.upgkhindi.utils.SessionManager;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ActivityAnswerDetailEnglish extends AppCompatActivity {

    /**
     * Set in onCreate before any other method runs; every method here reads views through it.
     */
    private ActivityDetailAnswerBinding binding;
    private ModelQuestionEnglish model;
    /**
     * The default of 18 is replaced in onCreate by the stored size, and the slider keeps it
     * current so that reopening the sheet starts at the size on screen.
     */
    private int fontSize = 18;
    /**
     * The question number as sent by the caller, shown as it is.
     */
    private String position;

    /**
     * Needs model to be set; if it is null the exception is caught and logged, and the views stay
     * empty.
     */
    private void initContent() {

        try {
            binding.tvPageTitle.setText(model.topic);
            // This screen shows no explanation, so both description views are hidden.
            binding.tvDescription.setVisibility(View.GONE);
            binding.tvDescriptionTitle.setVisibility(View.GONE);
            binding.tvQuestionNo.setText(position);
            binding.tvTitle.setText(HtmlCompat.fromHtml(model.question, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The answer letter picks one of four options, e.g. "C" shows option3; any other
            // letter leaves tvAnswer unchanged, and a null answer throws here, after the title has
            // already been set.
            if (model.answer.equals("A")){
                binding.tvAnswer.setText(HtmlCompat.fromHtml(model.option1, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (model.answer.equals("B")){
                binding.tvAnswer.setText(HtmlCompat.fromHtml(model.option2, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (model.answer.equals("C")){
                binding.tvAnswer.setText(HtmlCompat.fromHtml(model.option3, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            if (model.answer.equals("D")){
                binding.tvAnswer.setText(HtmlCompat.fromHtml(model.option4, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }

        try {
            // Show the topic as title only while the app bar is fully collapsed
            binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                // Per-listener state: isCollapsed remembers whether the title is currently shown,
                // and -1 marks a scroll range not yet read.
                boolean isCollapsed = false;
                int totalScrollRange = -1;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    try {
                        // The range is read once, on the first callback, and reused afterwards.
                        if (totalScrollRange == -1) {
                            totalScrollRange = appBarLayout.getTotalScrollRange();
                        }
                        // verticalOffset runs from 0 when expanded down to minus the range when
                        // fully collapsed, e.g. range 300 and offset -300 sum to 0; the else
                        // branch clears the title only once, on leaving the collapsed state.
                        if (totalScrollRange + verticalOffset == 0) {
                            binding.collapsingToolbar.setTitle(model.topic);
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
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * The item with id size opens the font sheet and consumes the click; any other item is passed
     * to the activity's own onOptionsItemSelected.
     */
    private void setupToolbar() {
        try {
            binding.toolbar.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.size) {
                    webViewFontSize();
                    return true;
                }
                return super.onOptionsItemSelected(item);
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any setup below.
        binding = ActivityDetailAnswerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // If the extra is missing, model stays null and initContent's catch handles the
                // failure.
                model = (ModelQuestionEnglish) receivedIntent.getSerializableExtra("KEY_EXTRA_OBJC");
                position = receivedIntent.getStringExtra("EXTRA_POSITION_NO");
            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }
            // The stored size is applied to all four text views so they match what the slider will
            // show.
            fontSize = SessionManager.getFontSize(ActivityAnswerDetailEnglish.this);
            binding.tvAnswer.setTextSize(fontSize);
            binding.tvTitle.setTextSize(fontSize);
            binding.tvQuestionNo.setTextSize(fontSize);
            binding.tvDescription.setTextSize(fontSize);


            AdsManager.getBannerAds(ActivityAnswerDetailEnglish.this, binding.fvBannerAds);
            AdsManager.getNativeAds(ActivityAnswerDetailEnglish.this, binding.adNativeSmall);

            // Everything in this try shares one catch, so a throw in any earlier step skips this
            // and the remaining setup, including the Back handling.
            initContent();
            setupToolbar();

            binding.toolbar.setNavigationOnClickListener(view -> finish());

            // Enabled from the start, so Back always finishes the activity instead of using the
            // default handling.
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
     * Builds a new dialog and sheet on every call; the slider starts at the current fontSize.
     */
    public void webViewFontSize() {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(ActivityAnswerDetailEnglish.this);
            BottomSheetFontBinding sheetFontBinding = BottomSheetFontBinding.inflate(getLayoutInflater());

            sheetFontBinding.sbSlider.setValue(fontSize);

            sheetFontBinding.sbSlider.addOnChangeListener((slider, value, fromUser) -> {
                // The float value is truncated, e.g. 20.0 becomes 20, and each change is saved at
                // once with no separate confirm step.
                fontSize = (int) value;
                binding.tvAnswer.setTextSize(fontSize);
                binding.tvTitle.setTextSize(fontSize);
                binding.tvQuestionNo.setTextSize(fontSize);
                binding.tvDescription.setTextSize(fontSize);
                SessionManager.saveFontSize(ActivityAnswerDetailEnglish.this, fontSize);
            });

            // Closing only dismisses the sheet; the chosen size has already been saved.
            sheetFontBinding.ivClose.setOnClickListener(view -> dialog.dismiss());

            dialog.setContentView(sheetFontBinding.getRoot());
            dialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
