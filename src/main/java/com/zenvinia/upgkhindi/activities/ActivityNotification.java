/*
 * Lists notifications from a local Room database and asks the server only when that database is
 * empty. The LiveData observer either shows the stored rows or requests page 1. Each loaded page
 * goes straight to the adapter and, on a single background thread, into the database, and Room
 * then re-emits the observed rows. Paging continues while the server's total exceeds the adapter's
 * item count. Pull-to-refresh and the retry button restart from page 1, and onDestroy cancels the
 * pending call and closes the database on the insert thread.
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
import androidx.room.Room;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterNotification;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackNotification;
import com.zenvinia.upgkhindi.database.RoomDB;
import com.zenvinia.upgkhindi.databinding.ActivityRecyclerviewBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelNotification;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityNotification extends AppCompatActivity {
    private ActivityRecyclerviewBinding binding;
    private LayoutErrorBinding errorBinding;

    /**
     * Backing list given to the adapter when it is built.
     */
    private final List<ModelNotification> list = new ArrayList<>();
    /**
     * Latest page request. Refresh and onDestroy cancel only the call stored here.
     */
    private Call<CallbackNotification> callbackCall = null;
    private AdapterNotification adapterList;
    private RoomDB roomDB;
    /**
     * Runs the inserts one after another; onDestroy closes roomDB on it and shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Total count the server reported in the last good response. It starts at 0, so no further
     * page is requested before a response arrives.
     */
    private int postTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        try {
            // Room rejects queries on the main thread by default, which is why inserts go through
            // the executor.
            roomDB = Room.databaseBuilder(this, RoomDB.class, "APP_DATABASE").build();
            AdsManager.getBannerAds(this, binding.fvBannerAds);
            errorBinding.pvProgress.setVisibility(View.VISIBLE);

            binding.toolbar.setNavigationOnClickListener(view -> finish());
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });

            binding.toolbar.setTitle(R.string.notification);
            binding.rvRecycler.setLayoutManager(new LinearLayoutManager(this));

            adapterList = new AdapterNotification(this, binding.rvRecycler, list);
            binding.rvRecycler.setAdapter(adapterList);

            // Fires with the current table contents and again after each insert. An empty table
            // triggers a server fetch of page 1.
            roomDB.myDaoNotification().getAllData().observe(this, postData -> {
                if (postData.isEmpty()) {
                    requestAction(1);
                } else {
                    adapterList.setData(postData);
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                }
            });

            adapterList.setOnLoadMoreListener(current_page -> {
                // Loads the next page only while fewer items are shown than the total. For
                // example, a total of 60 with 25 shown and current_page 1 requests page 2. A
                // current_page of 0 stops loading.
                if (postTotal > adapterList.getItemCount() && current_page != 0) {
                    requestAction(current_page + 1);
                } else {
                    adapterList.setLoaded();
                }
            });

            adapterList.setOnItemClickListener(obj -> {
                try {
                    Intent intent = new Intent(ActivityNotification.this, ActivityNotificationDetail.class);
                    intent.putExtra("KEY_SLIDER_OBJ", obj);
                    AdsManager.onStartInterstitialClick(ActivityNotification.this, intent);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            // An executed call is cancelled first, so its onFailure sees isCanceled and leaves the
            // views alone. The new request is only posted, so resetting the list below still
            // happens before it is sent.
            binding.srSwipe.setOnRefreshListener(() -> {
                if (callbackCall != null && callbackCall.isExecuted()) {
                    callbackCall.cancel();
                }
                requestAction(1);
                adapterList.resetListData();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.pvProgress.setVisibility(View.VISIBLE);
            });

            // Same restart from page 1 as pull-to-refresh, but no earlier call is cancelled.
            errorBinding.btError.setOnClickListener(v -> {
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

    private void requestAction(final int page_no) {
        // Only later pages put the adapter into its loading state. Page 1 relies on the
        // full-screen progress view instead.
        if (page_no != 1) {
            adapterList.setLoading();
        }
        // Posted with a 5 ms delay on a Handler for the main looper, so the caller's view changes
        // run first.
        new Handler().postDelayed(() -> requestListPostApi(page_no), 5);
    }

    private void requestListPostApi(final int pageNo) {
        try {
            // Requests 25 notifications per page.
            callbackCall = RestAdapter.createAPI(this).getNotification(pageNo, 25);
            callbackCall.enqueue(new Callback<CallbackNotification>() {
                @Override
                public void onResponse(@NonNull Call<CallbackNotification> call, @NonNull Response<CallbackNotification> response) {
                    Log.d("TAG", response.toString());
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);
                    CallbackNotification resp = response.body();
                    // Only status "0" with a body counts as success. Its count_total feeds the
                    // load-more check.
                    if (resp != null && resp.status.equals("0")) {
                        postTotal = resp.count_total;
                        displayApiResult(resp.posts);
                    } else {
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackNotification> call, @NonNull Throwable t) {
                    // Calls cancelled by refresh or onDestroy end silently.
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

    private void displayApiResult(final List<ModelNotification> posts) {
        try {
            // The adapter gets the page at once. The database write happens later on the executor
            // thread, after which the observer receives the stored rows again.
            adapterList.insertData(posts);
            executor.execute(() -> roomDB.myDaoNotification().insertData(posts));
            binding.srSwipe.setRefreshing(false);
            // An empty page shows the error layout with the no-connection text.
            if (posts.isEmpty()) {
                errorBinding.llError.setVisibility(View.VISIBLE);
                errorBinding.tvError.setText(R.string.no_internet_connection);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            binding.srSwipe.setRefreshing(false);
            // Only an enqueued call is cancelled, and its onFailure then skips all view updates.
            if (callbackCall != null && callbackCall.isExecuted()) {
                callbackCall.cancel();
            }
            // Closes the database once any queued insert has run, then lets the thread end.
            executor.execute(roomDB::close);
            executor.shutdown();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
