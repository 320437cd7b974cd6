/*
 * Paged channel list loaded through Retrofit, 25 items per page, from either a recent or a popular
 * endpoint. The endpoint is chosen by channelLoad, which the chip group sets. requestAction posts
 * a short delayed call to requestListPostApi; that method enqueues the request and keeps it in
 * callbackCall. On success it records the server's total and appends the posts to the adapter; on
 * failure it shows the error layout. Swipe-to-refresh, the error retry button and a chip change
 * each cancel the pending call, clear the adapter, show the shimmer placeholder and load page 1
 * again. Further pages load when the adapter's load-more listener finds that fewer items are shown
 * than post_total.
 */
package com.zenvinia.upgkhindi.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityCourseDetails;
import com.zenvinia.upgkhindi.adapters.AdapterCourseDetail;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackCourseDetails;
import com.zenvinia.upgkhindi.databinding.FragmentChannelBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentTopics extends Fragment {

    private FragmentChannelBinding binding;
    private LayoutErrorBinding errorBinding;

    private AdapterCourseDetail adapterList;
    /**
     * This list is shared with the adapter, which fills and clears it through insertData and
     * resetListData.
     */
    private final List<Channel> modelLists = new ArrayList<>();
    /**
     * 0 selects the recent-channels endpoint and 1 selects popular; the value is read when the
     * request is built, not when it is scheduled.
     */
    private int channelLoad = 0;
    /**
     * Holds the latest request so refresh, retry, a chip change and onDestroy can cancel it.
     */
    private Call<CallbackCourseDetails> callbackCall = null;

    /**
     * The total count reported by the last successful response; it decides whether load-more
     * fetches another page.
     */
    private int post_total = 0;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChannelBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        errorBinding = binding.ivInclude;
        errorBinding.sfTopic.setVisibility(View.VISIBLE);
        errorBinding.sfTopic.startShimmer();
        // Page 1 does not touch the adapter, and the fetch itself is posted through a Handler, so
        // the adapter assigned below already exists when the response arrives.
        requestAction(1);

        binding.rvRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapterList = new AdapterCourseDetail(requireActivity(), binding.rvRecycler, modelLists);
        binding.rvRecycler.setAdapter(adapterList);

        adapterList.setOnItemClickListener(obj -> {
            try {
                Intent intent = new Intent(requireActivity(), ActivityCourseDetails.class);
                // The channel goes to ActivityCourseDetails under "KEY_CHANNEL_OBJ", and the
                // intent is passed to AdsManager.onStartInterstitialClick instead of being started
                // here.
                intent.putExtra("KEY_CHANNEL_OBJ", obj);
                AdsManager.onStartInterstitialClick(requireActivity(), intent);
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        adapterList.setOnLoadMoreListener(page -> {
            // Example: with post_total 60, 25 items shown and page 1, page 2 is requested; when
            // the count reaches 60, or page is 0, the adapter is marked as loaded and loading
            // stops.
            if (post_total > adapterList.getItemCount() && page != 0) {
                requestAction(page + 1);
            } else {
                adapterList.setLoaded();
            }
        });

        binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
        binding.srSwipe.setOnRefreshListener(() -> {
            try {
                // isExecuted is true once the call has been enqueued, and cancelling it makes
                // onFailure see isCanceled and skip the error UI.
                if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
                requestAction(1);
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.sfTopic.setVisibility(View.VISIBLE);
                errorBinding.sfTopic.startShimmer();
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        errorBinding.btError.setOnClickListener(view -> {
            try {
                if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
                requestAction(1);
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.sfTopic.setVisibility(View.VISIBLE);
                errorBinding.sfTopic.startShimmer();
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.chipGroup.setOnCheckedStateChangeListener((chipGroup, checkedIds) -> {
            try {
                if (checkedIds.contains(R.id.chip_1)){
                    // channelLoad is set before the fetch runs, so the deferred requestListPostApi
                    // picks up the new endpoint.
                    channelLoad = 0;
                    requestAction(1);
                    if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
                    adapterList.resetListData();
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.GONE);
                    errorBinding.sfTopic.setVisibility(View.VISIBLE);
                    errorBinding.sfTopic.startShimmer();
                } else if (checkedIds.contains(R.id.chip_2)) {
                    channelLoad = 1;
                    if (callbackCall != null && callbackCall.isExecuted()) callbackCall.cancel();
                    requestAction(1);
                    adapterList.resetListData();
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.GONE);
                    errorBinding.sfTopic.setVisibility(View.VISIBLE);
                    errorBinding.sfTopic.startShimmer();
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // This stops the refresh indicator and cancels any pending call, so no response is
            // delivered after the fragment is destroyed.
            binding.srSwipe.setRefreshing(false);
            if (callbackCall != null && callbackCall.isExecuted()) {
                callbackCall.cancel();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void displayApiResult(final List<Channel> posts) {
        try {
            // When posts is empty, nothing is added, and the error layout is shown with the
            // no-internet text even though the request itself succeeded.
            adapterList.insertData(posts);
            binding.srSwipe.setRefreshing(false);
            if (posts.isEmpty()) {
                errorBinding.llError.setVisibility(View.VISIBLE);
                errorBinding.tvError.setText(R.string.no_internet_connection);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void requestAction(final int page_no) {
        try {
            // Page 1 shows the shimmer instead of the adapter's loading state, so only later pages
            // call setLoading.
            if (page_no != 1) {
                adapterList.setLoading();
            }
            // The no-argument Handler uses the current thread's looper, so the fetch is started on
            // the main thread about 5 ms later.
            new Handler().postDelayed(() -> requestListPostApi(page_no), 5);
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void requestListPostApi(final int page_no) {
        try {
            if (channelLoad == 0) {
                callbackCall = RestAdapter.createAPI(requireActivity()).getRecentChannels(page_no, 25);
            } else {
                callbackCall = RestAdapter.createAPI(requireActivity()).getPopularChannels(page_no, 25);
            }
            callbackCall.enqueue(new Callback<CallbackCourseDetails>() {
                @Override
                public void onResponse(@NonNull Call<CallbackCourseDetails> call, @NonNull Response<CallbackCourseDetails> response) {
                    Log.d("TAG", response.toString());
                    // The placeholder is hidden and the list shown first; if the body is unusable,
                    // the branch below shows the error layout.
                    errorBinding.sfTopic.setVisibility(View.GONE);
                    errorBinding.sfTopic.stopShimmer();
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);

                    CallbackCourseDetails resp = response.body();
                    // Only a non-null body whose status string equals "0" is treated as data; a
                    // null body, such as from an error HTTP status, takes the error branch.
                    if (resp == null || !resp.status.equals("0")) {
                        errorBinding.sfTopic.setVisibility(View.GONE);
                        errorBinding.sfTopic.stopShimmer();
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                    } else {
                        // post_total is overwritten on every page, so load-more always compares
                        // against the latest total.
                        post_total = resp.count_total;
                        displayApiResult(resp.posts);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackCourseDetails> call, @NonNull Throwable t) {
                    // Cancellations triggered by refresh, retry or a chip change also arrive here,
                    // and they are skipped so a deliberate reload does not flash the error screen.
                    if (!call.isCanceled()) {
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.sfTopic.setVisibility(View.GONE);
                        errorBinding.sfTopic.stopShimmer();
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
}
