/*
 * Shows a paged list of channels for the category passed in the launching intent, loading 25 at a
 * time from the REST API. onCreate reads the category and starts the first-page request, then
 * wires up the adapter, the load-more, swipe-refresh and retry handlers, and back navigation. Each
 * request goes through requestAction, which defers requestListPostApi by a few milliseconds. The
 * Retrofit callback switches between the shimmer, the error panel and the list, and passes
 * successful posts to displayApiResult, which appends them to the adapter. The callbackCall field
 * holds the latest request so that refresh and onDestroy can cancel it, and postTotal holds the
 * server's total so load-more can tell whether more pages exist.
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
import com.zenvinia.upgkhindi.adapters.AdapterCourseDetail;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackCourseDetails;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.models.ModelCategory;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityCourseCategory extends AppCompatActivity {

    private ActivityRecyclerviewBinding binding;
    private LayoutErrorBinding errorBinding;
    /**
     * Passed to the adapter at construction; this class never adds to it directly, and rows arrive
     * through adapterList.insertData.
     */
    private final List<Channel> modelLists = new ArrayList<>();
    private AdapterCourseDetail adapterList;
    /**
     * Holds the latest request; each requestListPostApi call overwrites it, so only the most
     * recent one can be cancelled.
     */
    private Call<CallbackCourseDetails> callbackCall = null;
    /**
     * Total count from the last successful response, compared with the adapter's item count to
     * decide on another page; it starts at 0, so no page beyond the first is requested before a
     * response arrives.
     */
    private int postTotal = 0;
    private ModelCategory model;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        try {
            AdsManager.getBannerAds(this, binding.fvBannerAds);
            errorBinding.sfTopic.setVisibility(View.VISIBLE);
            errorBinding.sfTopic.startShimmer();

            Intent receivedIntent = getIntent();
            if (receivedIntent != null) {
                // The category's cid, read here, is used by every page request.
                model = (ModelCategory) receivedIntent.getSerializableExtra("KEY_EXTRA_OBJC");
                if (model != null) {
                    binding.toolbar.setTitle(model.category_name);
                }
            } else {
                Log.d("TAG", "onCreate: receivedIntent is null");
            }
            // Called before adapterList exists below; page 1 skips setLoading, and the fetch is
            // only posted to the handler, so it runs after onCreate has assigned the adapter.
            requestAction(1);

            binding.rvRecycler.setLayoutManager(new LinearLayoutManager(ActivityCourseCategory.this));
            adapterList = new AdapterCourseDetail(this, binding.rvRecycler, modelLists);
            binding.rvRecycler.setAdapter(adapterList);

            adapterList.setOnItemClickListener(obj -> {
                try {
                    Intent intent = new Intent(this, ActivityCourseDetails.class);
                    intent.putExtra("KEY_CHANNEL_OBJ", obj);
                    // The channel travels under "KEY_CHANNEL_OBJ", the key ActivityCourseDetails
                    // reads; the launch goes through AdsManager rather than startActivity.
                    AdsManager.onStartInterstitialClick(this, intent);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            adapterList.setOnLoadMoreListener(current_page -> {
                // Another page is requested only while the server total exceeds the rows shown and
                // current_page is non-zero: with postTotal 60, 25 rows and current_page 1, page 2
                // is fetched; once the count reaches 60, setLoaded is called instead.
                if (postTotal > adapterList.getItemCount() && current_page != 0) {
                    int next_page = current_page + 1;
                    requestAction(next_page);
                } else {
                    adapterList.setLoaded();
                }
            });

            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            binding.srSwipe.setOnRefreshListener(() -> {
                // A cancelled call still reaches onFailure, which checks isCanceled, so the old
                // request cannot put an error over the fresh load.
                if (callbackCall != null && callbackCall.isExecuted()) {
                    callbackCall.cancel();
                }
                // The new fetch is only posted, so resetListData below clears the old rows before
                // any page-1 response can insert into the adapter.
                requestAction(1);
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.sfTopic.setVisibility(View.VISIBLE);
                errorBinding.sfTopic.startShimmer();
            });

            // Same reset as the swipe refresh, except that the current call is not cancelled
            // first.
            errorBinding.btError.setOnClickListener(v -> {
                requestAction(1);
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.sfTopic.setVisibility(View.VISIBLE);
                errorBinding.sfTopic.startShimmer();
            });
            binding.toolbar.setNavigationOnClickListener(view -> finish());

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
     * Page 1, the initial or refresh load, relies on the shimmer, while later pages first mark the
     * adapter as loading. The fetch is posted with a 5 ms delay on a Handler bound to the calling
     * thread's looper.
     */
    private void requestAction(final int page) {

        if (page != 1) {
            adapterList.setLoading();
        }
        new Handler().postDelayed(() -> requestListPostApi(page), 5);
    }

    private void requestListPostApi(final int page) {
        try {
            // Asks for page number page of this category, 25 items per page.
            callbackCall = RestAdapter.createAPI(this).getCategoryDetailsByPage(model.cid, page, 25);
            callbackCall.enqueue(new Callback<CallbackCourseDetails>() {
                @Override
                public void onFailure(@NonNull Call<CallbackCourseDetails> call, @NonNull Throwable t) {
                    // Calls cancelled by refresh or onDestroy still arrive here; skipping them
                    // leaves the views untouched.
                    if (!call.isCanceled()){
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.sfTopic.setVisibility(View.GONE);
                        errorBinding.sfTopic.stopShimmer();
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                    }
                }

                @Override
                public void onResponse(@NonNull Call<CallbackCourseDetails> call, @NonNull Response<CallbackCourseDetails> response) {
                    errorBinding.sfTopic.setVisibility(View.GONE);
                    errorBinding.sfTopic.stopShimmer();
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);
                    CallbackCourseDetails response_api = response.body();
                    // Only a non-null body whose status equals "0" counts as success; any other
                    // body, including a missing one, shows the same no-connection panel as a
                    // network failure.
                    if (response_api != null && response_api.status.equals("0")) {
                        // Refreshed on every successful page, so the load-more check always uses
                        // the latest server total.
                        postTotal = response_api.count_total;
                        displayApiResult(response_api.posts);
                    } else {
                        errorBinding.sfTopic.setVisibility(View.GONE);
                        errorBinding.sfTopic.stopShimmer();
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

    private void displayApiResult(final List<Channel> items) {
        try {
            adapterList.insertData(items);
            binding.srSwipe.setRefreshing(false);
            // This applies to any page, not just the first, so an empty later page also raises the
            // panel.
            if (items.isEmpty()) {
                errorBinding.llError.setVisibility(View.VISIBLE);
                errorBinding.tvError.setText(R.string.no_internet_connection);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            binding.srSwipe.setRefreshing(false);
            // Cancels the outstanding request so that its callback does not update the views of a
            // destroyed activity.
            if (callbackCall != null && callbackCall.isExecuted()) {
                callbackCall.cancel();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
