/*
 * Lists the quiz questions of one category received through the intent, loading them from the REST
 * API in pages of 25. onCreate takes the category, wires toolbar and back navigation to finish,
 * attaches the adapter to modelLists and schedules the first page. Each fetch goes through
 * requestAction to requestListPostApi, whose response updates postTotal and hands the page to
 * displayApiResult. Scrolling triggers the adapter's load-more check against postTotal. Refresh
 * and retry restart from page 1, and the stored callbackCall lets refresh and onDestroy cancel an
 * unfinished request.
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
import com.zenvinia.upgkhindi.adapters.AdapterQuestionsHindi;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionsHindi;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelQuestionHindi;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityQuestionDetailHindi extends AppCompatActivity {

    private LayoutErrorBinding errorBinding;
    private ActivityRecyclerviewBinding binding;
    private AdapterQuestionsHindi adapterList;
    private ModelQuizCategory model;
    /**
     * Shared with the adapter from construction onward; rows are added or cleared only through
     * insertData and resetListData.
     */
    private final List<ModelQuestionHindi> modelLists = new ArrayList<>();
    /**
     * Latest request, overwritten by each fetch so refresh and onDestroy can cancel it.
     */
    private Call<CallbackQuestionsHindi> callbackCall = null;
    /**
     * Total reported by the most recent successful page; zero until then, so load-more does
     * nothing before the first reply.
     */
    private int postTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        errorBinding.pvProgress.setVisibility(View.VISIBLE);

        try {
            AdsManager.getBannerAds(this, binding.fvBannerAds);
            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // The category supplies the toolbar title and the category value sent with each
                // request. A missing extra leaves model null, and the request in
                // requestListPostApi then throws into its catch.
                model = (ModelQuizCategory) receivedIntent.getSerializableExtra("KEY_EXTRA_OBJC");
                if (model != null) {
                    binding.toolbar.setTitle(model.title);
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

            // adapterList is still null here; page 1 avoids setLoading, and the Handler runs the
            // fetch only after onCreate finishes.
            requestAction(1);
            binding.rvRecycler.setLayoutManager(new LinearLayoutManager(this));
            adapterList = new AdapterQuestionsHindi(binding.rvRecycler, modelLists);
            binding.rvRecycler.setAdapter(adapterList);

            adapterList.setOnLoadMoreListener(currentPage -> {
                // Fetches currentPage + 1 only while count_total exceeds the rows held. For
                // example, a total of 40 with 25 rows on page 1 requests page 2; once 40 rows are
                // held, setLoaded ends loading.
                if (postTotal > adapterList.getItemCount() && currentPage != 0) {
                    requestAction(currentPage + 1);
                } else {
                    adapterList.setLoaded();
                }
            });

            adapterList.setOnItemClickListener((obj, pos) -> {
                try {
                    Intent intent = new Intent(ActivityQuestionDetailHindi.this, ActivityAnswerDetailHindi.class);
                    intent.putExtra("KEY_EXTRA_OBJC", obj);
                    intent.putExtra("EXTRA_POSITION_NO", pos);
                    // The answer screen intent with the question and its position is passed to
                    // AdsManager.onStartInterstitialClick rather than started here.
                    AdsManager.onStartInterstitialClick(ActivityQuestionDetailHindi.this, intent);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            binding.srSwipe.setOnRefreshListener(() -> {
                // An unfinished older request is cancelled so it cannot add rows after the reset;
                // its onFailure returns early on isCanceled.
                if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
                requestAction(1);
                // The reset happens before the 5 ms task runs, so the new page 1 fills an empty
                // list.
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
     * Inserts the page and ends the swipe spinner; a page with no questions also reveals the error
     * panel with the no-connection message.
     */
    private void displayApiResult(List<ModelQuestionHindi> list) {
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
            // Later pages use the adapter's setLoading, while page 1 relies on the full-screen
            // spinner already shown by its callers.
            if (page != 1) {
                adapterList.setLoading();
            }
            // The fetch is posted to a Handler with a 5 ms delay rather than run inline.
            new Handler().postDelayed(() -> requestListPostApi(page), 5L);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }


    private void requestListPostApi(int page) {
        try {
            // pages of 25 questions each
            callbackCall = RestAdapter.createAPI(this).getQuizQuestionPages(model.category, page, 25);
            // Retrofit performs the call off the main thread and returns the callbacks on it,
            // where view changes are allowed.
            callbackCall.enqueue(new Callback<CallbackQuestionsHindi>() {
                @Override
                public void onResponse(@NonNull Call<CallbackQuestionsHindi> call, @NonNull Response<CallbackQuestionsHindi> response) {
                    // The list view is shown before the body is inspected; a rejected body
                    // switches the error panel back on below.
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);

                    CallbackQuestionsHindi responseBody = response.body();
                    // Status "0" with a non-null body is the only case displayed; a null body, as
                    // for non-2xx replies, or any other status falls to the no-connection error.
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
                public void onFailure(@NonNull Call<CallbackQuestionsHindi> call, @NonNull Throwable t) {
                    // A cancel from refresh or onDestroy lands here and is ignored so no error is
                    // shown for it.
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
            // The cancelled call reports through onFailure, which skips all view updates once
            // isCanceled is true.
            if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
