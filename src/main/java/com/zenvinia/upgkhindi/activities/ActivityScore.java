/*
 * Lists saved quiz scores from a ViewModel, shows a no-data panel when there are none, and lets
 * the user clear them after a confirmation dialog. The ViewModel's LiveData drives the screen.
 * Each emission refills a shared list, switches between the list and the empty view, and either
 * creates the adapter or tells it to redraw. Pull-to-refresh is switched off because the list
 * follows only the ViewModel.
 */
package com.zenvinia.upgkhindi.activities;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterQuizScore;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.DialogDeleteBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelQuizLiveScore;
import com.zenvinia.upgkhindi.models.ModelQuizScore;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers the full-list refresh in the observer, which is used because each emission replaces the
 * whole list.
 */
@SuppressLint("NotifyDataSetChanged")
public class ActivityScore extends AppCompatActivity {

    private ActivityRecyclerviewBinding binding;
    private LayoutErrorBinding errorBinding;
    /**
     * Final and refilled in place on each emission, since the adapter is created with this same
     * list object.
     */
    private final List<ModelQuizScore> scores = new ArrayList<>();
    private ModelQuizLiveScore scoreViewModel;
    private AdapterQuizScore adpScore;

    /**
     * This method only asks for confirmation; tvGo calls deleteScore, and any change that causes
     * reaches the screen through the observer, not through this method.
     */
    private void deleteAllScores() {
        try {
            DialogDeleteBinding dialogDeleteBinding = DialogDeleteBinding.inflate(LayoutInflater.from(ActivityScore.this));
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(ActivityScore.this, R.style.CustomDialog);
            dialogBuilder.setView(dialogDeleteBinding.getRoot());
            dialogBuilder.setCancelable(true);
            AlertDialog deleteConfirmationDialog = dialogBuilder.create();
            Window window = deleteConfirmationDialog.getWindow();
            if (window != null) {
                // A transparent window lets only the inflated layout's own background show instead
                // of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogDeleteBinding.tvGo.setOnClickListener(v -> {
                scoreViewModel.deleteScore();
                deleteConfirmationDialog.dismiss();
            });
            dialogDeleteBinding.tvCancel.setOnClickListener(v -> deleteConfirmationDialog.dismiss());
            deleteConfirmationDialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void initViewModel() {
        try {
            Observer<List<ModelQuizScore>> observer = modelQuizScoreList -> {
                scores.clear();
                if (modelQuizScoreList != null) {
                    scores.addAll(modelQuizScoreList);
                }
                // An empty or null emission shows the error panel as a no-data notice, with its
                // retry button hidden because this screen has no request to retry.
                if (scores.isEmpty()) {
                    binding.rvRecycler.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.VISIBLE);
                } else {
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    errorBinding.llError.setVisibility(View.GONE);
                }
                errorBinding.btError.setVisibility(View.GONE);
                errorBinding.tvError.setText(R.string.no_data_available);
                errorBinding.ivError.setImageResource(R.drawable.image_no_data);

                // The adapter is created on the first emission only, so the RecyclerView stays
                // empty until the ViewModel delivers data.
                if (adpScore == null) {
                    adpScore = new AdapterQuizScore(scores);
                    binding.rvRecycler.setAdapter(adpScore);
                } else {
                    adpScore.notifyDataSetChanged();
                }
            };
            // Scoped to this activity, so the ViewModel and its LiveData outlive configuration
            // changes; with this activity as the owner, updates stop once it is destroyed.
            scoreViewModel = ViewModelProviders.of(this).get(ModelQuizLiveScore.class);
            scoreViewModel.getScores().observe(this, observer);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.inflateMenu(R.menu.menu_delete);
            binding.toolbar.setTitle(R.string.score);
            binding.toolbar.setOnMenuItemClickListener(item -> {
                // Handles menu items only, since the navigation icon has its own listener in
                // onCreate; any item not matched returns false.
                if (item.getItemId() == android.R.id.home) {
                    finish();
                    return super.onOptionsItemSelected(item);
                } else if (item.getItemId() == R.id.nav_delete) {
                    deleteAllScores();
                    return super.onOptionsItemSelected(item);
                }
                return false;
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;

        try {
            binding.rlBackground.setBackgroundColor(ContextCompat.getColor(ActivityScore.this, R.color.color_surface));
            binding.srSwipe.setRefreshing(false);
            // Disabled because the scores come only from the ViewModel and there is nothing to
            // pull.
            binding.srSwipe.setEnabled(false);
            binding.toolbar.setNavigationOnClickListener(view -> finish());
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });
            AdsManager.getBannerAds(ActivityScore.this, binding.fvBannerAds);
            setupToolbar();
            binding.rvRecycler.setLayoutManager(new LinearLayoutManager(ActivityScore.this));
            initViewModel();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
