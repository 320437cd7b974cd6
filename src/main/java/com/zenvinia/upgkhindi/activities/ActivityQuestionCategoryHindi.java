/*
 * Lists Hindi quiz categories in a two-column staggered grid, with the Room quiz-category table as
 * a local cache of the REST data. onCreate observes that table. An empty result calls apiResponse,
 * and a reply with status "0" has its quiz list inserted on the executor; Room then re-emits the
 * table and the observer fills the adapter. Swipe-to-refresh and the error panel's retry button
 * refetch. The call field keeps the latest request so refresh and onDestroy can cancel it. Tapping
 * a category sends the model under "KEY_EXTRA_OBJC" to ActivityQuestionDetailHindi through
 * AdsManager's interstitial helper.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.room.Room;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterHomeHindiCategory;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackQuizCategory;
import com.zenvinia.upgkhindi.database.RoomDB;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityQuestionCategoryHindi extends AppCompatActivity {

    private ActivityRecyclerviewBinding binding;
    private LayoutErrorBinding errorBinding;
    /**
     * This is the most recent quiz-category request, or null before the first fetch; each
     * apiResponse call replaces it.
     */
    private Call<CallbackQuizCategory> call;
    private AdapterHomeHindiCategory adapter;
    private RoomDB roomDB;
    /**
     * Runs the inserts one after another; onDestroy closes roomDB on it and shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        // The spinner stays visible until cached rows arrive or a request ends.
        errorBinding.pvProgress.setVisibility(View.VISIBLE);

        try {
            // This screen opens its own handle to "APP_DATABASE", which onDestroy closes.
            roomDB = Room.databaseBuilder(this, RoomDB.class, "APP_DATABASE").build();
            AdsManager.getBannerAds(this, binding.fvBannerAds);

            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            binding.rvRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new AdapterHomeHindiCategory(new ArrayList<>(), this, 2);
            binding.rvRecycler.setAdapter(adapter);

            // The observer is tied to this activity's lifecycle and fires again whenever the table
            // changes, including after the insert below.
            roomDB.myDaoQuizCategory().getAllData().observe(this, alldata -> {
                if (alldata.isEmpty()) {
                    apiResponse();
                } else {
                    adapter.setData(alldata);
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                }
            });

            onClick();

            adapter.setOnItemClickListener(modelCat -> {
                try {
                    Intent intent = new Intent(this, ActivityQuestionDetailHindi.class);
                    intent.putExtra("KEY_EXTRA_OBJC", modelCat);
                    // The start intent goes to AdsManager rather than to startActivity.
                    AdsManager.getStartInterstitialAds(this, intent);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            setupToolbar();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void apiResponse() {
        try {
            call = RestAdapter.createAPI(this).getQuizCategory();
            call.enqueue(new Callback<CallbackQuizCategory>() {
                @Override
                public void onFailure(@NonNull Call<CallbackQuizCategory> call, @NonNull Throwable t) {
                    // A cancelled call also lands in onFailure; skipping it keeps a refresh from
                    // flashing the no-internet panel.
                    if (!call.isCanceled()) {
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                    }
                }

                @Override
                public void onResponse(@NonNull Call<CallbackQuizCategory> call, @NonNull Response<CallbackQuizCategory> response) {
                    // The views are switched to the list before the body is checked, so the else
                    // branch must show the error panel again.
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);

                    CallbackQuizCategory responseBody = response.body();
                    // Only status "0" is success. A null body, such as from a non-2xx reply, shows
                    // the same no-internet message as a bad status.
                    if (responseBody != null && responseBody.status.equals("0")) {
                        // The quiz list is stored, not shown; the Room observer puts it on screen.
                        insertQuizCategories(responseBody.quiz);
                    } else {
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                    }
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void onClick() {
        binding.srSwipe.setOnRefreshListener(() -> {
            // An already enqueued request is cancelled before apiResponse overwrites the field
            // with a new one.
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
            apiResponse();
        });

        errorBinding.btError.setOnClickListener(v -> {
            // Retry hides the error panel and the list and shows the spinner until the callback or
            // the observer updates the views.
            apiResponse();
            errorBinding.llError.setVisibility(View.GONE);
            binding.rvRecycler.setVisibility(View.GONE);
            errorBinding.pvProgress.setVisibility(View.VISIBLE);
        });
    }


    private void insertQuizCategories(List<ModelQuizCategory> data) {
        try {
            // Room rejects writes on the main thread by default, so each insert runs on the
            // screen's single-thread executor.
            executor.execute(() -> roomDB.myDaoQuizCategory().insertData(data));
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setNavigationOnClickListener(v -> finish());
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });
            binding.toolbar.setTitle("Question Type Hindi");
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // The stop-refresh and cancel steps run first. The close is queued behind pending
            // inserts, and shutdown lets those queued tasks finish.
            binding.srSwipe.setRefreshing(false);
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
            // Closes the database once any queued insert has run, then lets the thread end.
            executor.execute(roomDB::close);
            executor.shutdown();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
