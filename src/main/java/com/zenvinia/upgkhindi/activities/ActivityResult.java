/*
 * Shows the outcome of a finished quiz. It reads the answer counts and the time used from the
 * starting intent and turns them into a percentage for a text and a progress ring. That percentage
 * picks a win or fail message and animation. The screen also vibrates briefly on opening and
 * offers the score history, home and a screenshot share.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityQuizResultBinding;
import com.zenvinia.upgkhindi.utils.Utils;

public class ActivityResult extends AppCompatActivity {
    /**
     * Cached across calls and instances, and fetched through the application context so that the
     * static field does not hold an activity.
     */
    private static Vibrator sVibrator;
    int totalCorrectAnswers, totalIncorrectAnswers, totalQuestions;
    String totalTimeUsed;
    private ActivityQuizResultBinding binding;

    public static void vibrate(Context mContext, long duration) {
        try {
            if (sVibrator == null) {
                sVibrator = (Vibrator) mContext.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
            }

            if (sVibrator != null) {
                // A zero duration is raised to 50 ms so that a zero request still gives a short
                // pulse.
                if (duration == 0) {
                    duration = 50;
                }
                sVibrator.vibrate(duration);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            vibrate(ActivityResult.this, 100L);
            AdsManager.getBannerAds(ActivityResult.this, binding.adBanner);
            binding.toolbar.setNavigationOnClickListener(view -> finish());
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                totalTimeUsed = receivedIntent.getStringExtra("TOTAL_TIME_USE");
                // Missing extras default to 0, and a missing time leaves tvTimeDl as it is.
                totalCorrectAnswers = receivedIntent.getIntExtra("TOTAL_CORRECT_ANSWER", 0);
                totalIncorrectAnswers = receivedIntent.getIntExtra("TOTAL_INCORRECT_ANSWER", 0);
                totalQuestions = receivedIntent.getIntExtra("TOTAL_QUESTION", 0);
            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }
            if (totalTimeUsed != null) {
                binding.tvTimeDl.setText(totalTimeUsed);
            }
            binding.txtDialogMessage.setText(String.valueOf(totalCorrectAnswers));
            binding.wrong.setText(String.valueOf(totalIncorrectAnswers));
            int percentage = 0;
            // The division is done in double and then truncated; for example 7 correct out of 20
            // gives 35, and with no questions the result stays 0.
            if (totalQuestions > 0) {
                percentage = (int) ((double) totalCorrectAnswers / totalQuestions * 100);
            }
            // Caps the result at 100 if the correct count is larger than the total.
            percentage = Math.min(percentage, 100);
            String percentageText = percentage + "%";
            binding.tvTime.setText(percentageText);

            binding.cpiProgress.setMax(100);
            binding.cpiProgress.setProgress(percentage);

            Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate_clockwise);
            // 40 is the pass mark: 8 of 20 gives 40 and shows the win text, and 7 of 20 gives 35
            // and shows the fail text; the rotation runs in both cases.
            if (percentage >= 40) {
                binding.tvCongratulations.setText(getString(R.string.result_win));
                binding.ivAnimation.startAnimation(rotate);
                binding.lvAnimationView.setAnimation(R.raw.winner);
                binding.lvAnimationView.playAnimation();
            } else {
                binding.tvCongratulations.setText(getString(R.string.result_fail));
                binding.ivAnimation.startAnimation(rotate);
                binding.lvAnimationView.setAnimation(R.raw.fail);
                binding.lvAnimationView.playAnimation();
            }
            binding.tvScore.setOnClickListener(view -> {
                // Finishing here keeps the result screen off the back stack once the score list
                // opens.
                startActivity(new Intent(this, ActivityScore.class));
                finish();
            });
            binding.toolbar.setTitle(R.string.score);
            binding.tvHome.setOnClickListener(v -> AdsManager.getBackInterstitialAds(ActivityResult.this));
            binding.tvShare.setOnClickListener(view -> Utils.takeScreenshotShare(ActivityResult.this, binding.constraintLayout));
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
