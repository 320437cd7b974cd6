/*
 * Shows a paged, scrollable list of questions for one category passed in the launching intent,
 * fetched from the REST API 25 at a time. onCreate reads the category, sets up the toolbar and
 * back handling, builds the adapter over modelLists and schedules page 1. requestAction posts
 * requestListPostApi, whose callback stores the server's total in postTotal and appends the page
 * through displayApiResult. The adapter's load-more callback compares that total with the item
 * count to decide whether to request another page. Swipe-to-refresh and the error button clear the
 * list and start again at page 1, while callbackCall keeps the latest request so refresh and
 * onDestroy can cancel it.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterQuestionsEnglish;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionEnglish;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelCategoryEnglish;
import com.zenvinia.upgkhindi.models.ModelQuestionEnglish;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityQuestionDetailEnglish extends AppCompatActivity {

    private LayoutErrorBinding errorBinding;
    private ActivityRecyclerviewBinding binding;
    private AdapterQuestionsEnglish adapterList;
    private ModelCategoryEnglish model;
    /**
     * Backing list handed to the adapter at construction; the activity changes it only through
     * adapter calls such as insertData and resetListData.
     */
    private final List<ModelQuestionEnglish> modelLists = new ArrayList<>();
    /**
     * Most recent request, replaced on each fetch; refresh and onDestroy cancel it, and onFailure
     * ignores calls cancelled that way.
     */
    private Call<CallbackQuestionEnglish> callbackCall = null;
    /**
     * The server's count_total from the last successful page; the load-more check compares it with
     * the adapter's item count.
     */
    private int postTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        // The full-screen spinner stays up until the first response hides it.
        errorBinding.pvProgress.setVisibility(View.VISIBLE);

        try {
            AdsManager.getBannerAds(this, binding.fvBannerAds);
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // The category chosen on the previous screen supplies the toolbar title and the
                // topic_id every request sends. If the extra is missing, model stays null and
                // reading topic_id in requestListPostApi throws, which its catch passes to
                // Utils.getErrors.
                model = (ModelCategoryEnglish) receivedIntent.getSerializableExtra("KEY_EXTRA_OBJC");
                if (model != null) {
                    binding.toolbar.setTitle(model.topic_name);
                }

            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }

            binding.toolbar.setNavigationOnClickListener(view -> finish());
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });

            // Called before adapterList exists; this works because page 1 skips setLoading and the
            // fetch runs only from the posted Handler task, after onCreate has returned.
            requestAction(1);
            binding.rvRecycler.setLayoutManager(new LinearLayoutManager(this));
            adapterList = new AdapterQuestionsEnglish(binding.rvRecycler, modelLists);
            binding.rvRecycler.setAdapter(adapterList);

            adapterList.setOnLoadMoreListener(currentPage -> {
                // Another page is requested only while the server reports more items than the
                // adapter holds. For example, with count_total 60, 25 items shown and currentPage
                // 1, page 2 is requested; once 60 are shown the adapter is marked loaded instead.
                if (postTotal > adapterList.getItemCount() && currentPage != 0) {
                    requestAction(currentPage + 1);
                } else {
                    adapterList.setLoaded();
                }
            });

            adapterList.setOnItemClickListener((obj, pos) -> {
                try {
                    Intent intent = new Intent(ActivityQuestionDetailEnglish.this, ActivityAnswerDetailEnglish.class);
                    intent.putExtra("KEY_EXTRA_OBJC", obj);
                    intent.putExtra("EXTRA_POSITION_NO", pos);
                    // startActivity is never called here; the intent carrying the question and its
                    // position goes to AdsManager.onStartInterstitialClick.
                    AdsManager.onStartInterstitialClick(ActivityQuestionDetailEnglish.this, intent);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            binding.srSwipe.setOnRefreshListener(() -> {
                // Cancelling first stops an older response from appending to the list about to be
                // reset; its onFailure sees isCanceled and leaves the views alone.
                if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
                requestAction(1);
                // This runs before the posted fetch fires, so page 1 arrives in an emptied
                // adapter.
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.pvProgress.setVisibility(View.VISIBLE);
            });

            errorBinding.btError.setOnClickListener(view -> {
                requestAction(1);
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.pvProgress.setVisibility(View.VISIBLE);
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }


    /**
     * Appends one page and stops the refresh spinner; an empty page, including an empty first
     * page, also shows the error panel with the no-connection text.
     */
    private void displayApiResult(List<ModelQuestionEnglish> list) {
        try {
            adapterList.insertData(list);
            binding.srSwipe.setRefreshing(false);
            if (list.isEmpty()) {
                errorBinding.llError.setVisibility(View.VISIBLE);
                errorBinding.tvError.setText(R.string.no_internet_connection);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void requestAction(int page) {
        try {
            // Page 1 comes from onCreate, refresh or retry, where the full-screen spinner shows
            // progress; only later pages put the adapter into setLoading.
            if (page != 1) {
                adapterList.setLoading();
            }
            // The request is deferred by 5 ms through a Handler on the calling thread instead of
            // being made directly.
            new Handler().postDelayed(() -> requestListPostApi(page), 5L);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }


    private void requestListPostApi(int page) {
        try {
            // pages of 25 questions each
            callbackCall = RestAdapter.createAPI(this).getQuestionDetailsByPage(model.topic_id, page, 25);
            // Retrofit runs the request in the background and delivers these callbacks on the main
            // thread, so they can update views.
            callbackCall.enqueue(new Callback<CallbackQuestionEnglish>() {
                @Override
                public void onResponse(@NonNull Call<CallbackQuestionEnglish> call, @NonNull Response<CallbackQuestionEnglish> response) {
                    // The views switch to the list state before the body is checked; the else
                    // branch brings the error panel back.
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    Log.d("TAG", "onResponse: " + response);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);

                    CallbackQuestionEnglish responseBody = response.body();
                    // Only a body with status "0" is displayed; a null body, as Retrofit gives for
                    // non-2xx replies, or any other status shows the no-connection error.
                    if (responseBody != null && responseBody.status.equals("0")) {
                        postTotal = responseBody.count_total;
                        displayApiResult(responseBody.categories);
                    } else {
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);

                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackQuestionEnglish> call, @NonNull Throwable t) {
                    // Calls cancelled by refresh or onDestroy are skipped, so a deliberate cancel
                    // never shows the error panel.
                    if (!call.isCanceled()) {
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                    }
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            binding.srSwipe.setRefreshing(false);
            // After the cancel, the pending callback arrives as a cancelled onFailure, which
            // touches no views of the destroyed activity.
            if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
