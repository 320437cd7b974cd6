/*
 * Lists English question categories in a two-column staggered grid, using a Room table as a local
 * cache of the REST data. onCreate observes the table. An empty result calls apiResponse, and a
 * reply with status "0" is inserted on the executor; Room then re-emits the table and the observer
 * fills the adapter. Swipe-to-refresh and the error panel's retry button request the data again.
 * The call field holds the latest request so refresh and onDestroy can cancel it. Tapping a
 * category passes the model under "KEY_EXTRA_OBJC" to ActivityQuestionDetailEnglish through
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
import com.zenvinia.upgkhindi.adapters.AdapterHomeEnglishCategory;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionEnglishCategory;
import com.zenvinia.upgkhindi.database.RoomDB;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityQuestionCategoryEnglish extends AppCompatActivity {

    private ActivityRecyclerviewBinding binding;
    private LayoutErrorBinding errorBinding;
    /**
     * This is the most recent request, or null before the first fetch; each apiResponse call
     * overwrites it.
     */
    private Call<CallbackQuestionEnglishCategory> call;
    private AdapterHomeEnglishCategory adapter;
    private RoomDB roomDB;
    /**
     * Runs the inserts one after another; onDestroy closes roomDB on it and shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private void apiResponse() {
        try {
            call = RestAdapter.createAPI(this).getAllCategoriesQuestion();
            call.enqueue(new Callback<CallbackQuestionEnglishCategory>() {
                @Override
                public void onFailure(@NonNull Call<CallbackQuestionEnglishCategory> call, @NonNull Throwable t) {
                    // Retrofit reports a cancelled call through onFailure. Skipping it here stops
                    // a refresh that cancels the old request from showing the no-internet panel.
                    if (!call.isCanceled()) {
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                    }
                }

                @Override
                public void onResponse(@NonNull Call<CallbackQuestionEnglishCategory> call, @NonNull Response<CallbackQuestionEnglishCategory> response) {
                    // The spinner and error panel are hidden and the list shown before the body is
                    // checked, so the else branch below has to show the error panel again.
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);

                    CallbackQuestionEnglishCategory responseBody = response.body();
                    // Only status "0" counts as success. A null body, such as from a non-2xx
                    // reply, takes the same no-internet branch as any other status.
                    if (responseBody != null && responseBody.status.equals("0")) {
                        // The reply is not handed to the adapter here; it reaches the screen only
                        // through the Room observer once the rows are stored.
                        insertCategories(responseBody.categories);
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
            // isExecuted is true once a call has been enqueued, so any earlier request is
            // cancelled before apiResponse replaces the field.
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
            apiResponse();
        });

        errorBinding.btError.setOnClickListener(v -> {
            // Retry clears the error and list and shows the spinner until the callback or the
            // observer changes the views.
            apiResponse();
            errorBinding.llError.setVisibility(View.GONE);
            binding.rvRecycler.setVisibility(View.GONE);
            errorBinding.pvProgress.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        // The spinner stays visible until either cached rows arrive or a request ends.
        errorBinding.pvProgress.setVisibility(View.VISIBLE);

        try {
            // Each screen builds its own handle to "APP_DATABASE", which onDestroy closes.
            roomDB = Room.databaseBuilder(this, RoomDB.class, "APP_DATABASE").build();
            AdsManager.getBannerAds(this, binding.fvBannerAds);

            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            binding.rvRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new AdapterHomeEnglishCategory(new ArrayList<>(), this, 1);
            binding.rvRecycler.setAdapter(adapter);

            // The observer is bound to this activity's lifecycle and runs on every table change,
            // not just once.
            roomDB.myDaoSubject().getAllData().observe(this, alldata -> {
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
                    Intent intent = new Intent(this, ActivityQuestionDetailEnglish.class);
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

    private void insertCategories(List<ModelCategoryEnglish> data) {
        try {
            // Room rejects writes on the main thread by default, so the insert runs on the
            // screen's single-thread executor.
            executor.execute(() -> roomDB.myDaoSubject().insertData(data));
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
            binding.toolbar.setTitle("Question Type English");
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onDestroy() {
        // The pending request is cancelled before the close is queued, and the executor finishes
        // already-queued inserts before closing the database.
        super.onDestroy();
        try {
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
