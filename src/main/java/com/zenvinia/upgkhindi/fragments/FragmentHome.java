package com.zenvinia.upgkhindi.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityCurrentAffairsDetail;
import com.zenvinia.upgkhindi.activities.ActivityQuestionCategoryEnglish;
import com.zenvinia.upgkhindi.activities.ActivityQuestionCategoryHindi;
import com.zenvinia.upgkhindi.activities.ActivityQuestionDetailEnglish;
import com.zenvinia.upgkhindi.activities.ActivityQuestionDetailHindi;
import com.zenvinia.upgkhindi.adapters.AdapterHomeCourseCategory;
import com.zenvinia.upgkhindi.adapters.AdapterHomeCurrentAffairs;
import com.zenvinia.upgkhindi.adapters.AdapterHomeEnglishCategory;
import com.zenvinia.upgkhindi.adapters.AdapterHomeHindiCategory;
import com.zenvinia.upgkhindi.adapters.AdapterHomeSlider;
import com.zenvinia.upgkhindi.callbacks.CallbackCourseCategory;
import com.zenvinia.upgkhindi.callbacks.CallbackCurrentAffairs;
import com.zenvinia.upgkhindi.callbacks.CallbackQuestionEnglishCategory;
import com.zenvinia.upgkhindi.callbacks.CallbackQuizCategory;
import com.zenvinia.upgkhindi.callbacks.CallbackSliderHome;
import com.zenvinia.upgkhindi.database.RoomDB;
import com.zenvinia.upgkhindi.databinding.FragmentHomeBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen that shows five server-fed lists (course categories, current affairs, a slider,
 * English subjects and quiz categories), each cached in Room and rendered from Room, with one
 * shared progress and error overlay for all of them.
 */
public class FragmentHome extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroy, so code running after onDestroy must not rely
     * on it.
     */
    private FragmentHomeBinding binding;
    /**
     * Points at the included error layout: the progress view, the error row with its image and
     * text, and the retry button. Every state helper below toggles these same views.
     */
    private LayoutErrorBinding errorBinding;

    /**
     * A fresh instance is built each time the view is created. Every request callback writes
     * through it, and every observer in showAPIResult reads through it.
     */
    private RoomDB roomDB;

    /**
     * Each of these five fields holds the most recently enqueued call for one endpoint, so
     * onCallbackReset can cancel it. A later request for the same endpoint overwrites the field,
     * and only that newest call stays reachable for cancelling.
     */
    private Call<CallbackCourseCategory> callbackCategoriesCall = null;
    private Call<CallbackCurrentAffairs> callbackLatestCall = null;
    private Call<CallbackQuestionEnglishCategory> callbackSubjectCall = null;
    private Call<CallbackQuizCategory> callbackQuizCategoryCall = null;
    private Call<CallbackSliderHome> callbackSliderCall = null;

    /**
     * The adapters start with empty lists in setupAdapters. They get data only through setData in
     * the Room observers.
     */
    private AdapterHomeCourseCategory homeCourseCategory;
    private AdapterHomeCurrentAffairs homeCurrentAffairs;
    private AdapterHomeEnglishCategory homeEnglishCategory;
    private AdapterHomeHindiCategory homeHindiCategory;
    private AdapterHomeSlider homeSlider;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, for example
     * after a configuration change.
     */
    public FragmentHome() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // Aliased once here, so the helpers and the retry listener can reach the overlay views
        // without going through binding.
        errorBinding = binding.ivInclude;

        try {

            // The progress view shows from the start. It is hidden by the first onGetResponse,
            // onFailNetwork or onFailEmpty.
            errorBinding.pvProgress.setVisibility(View.VISIBLE);
            binding.tvSave.setOnClickListener(v -> Utils.shareEmail(requireActivity()));
            // "APP_DATABASE" is the file name every screen must use to reach the same stored
            // tables.
            roomDB = Room.databaseBuilder(requireActivity(), RoomDB.class, "APP_DATABASE").build();

            Utils.showInstagramView(requireActivity(), view);

            // Retry fires all five requests again, whether or not their tables already hold data.
            // Retrofit on Android delivers its callbacks on the main thread, after this listener
            // returns, so hiding the content and showing progress here takes effect before any
            // response can reveal it again.
            errorBinding.btError.setOnClickListener(v -> {

                try {

                    requestSliderApi();
                    requestCategoryApi();
                    requestLatestApi();
                    requestQuizCategoryApi();
                    requestSubjectApi();

                    errorBinding.llError.setVisibility(View.GONE);
                    binding.nsNested.setVisibility(View.GONE);
                    errorBinding.pvProgress.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            // Order matters. onIntentAdapter registers listeners on the adapters, and
            // showAPIResult calls setData on them, so both need the adapters that setupAdapters
            // creates. If onIntentAdapter throws, the outer catch also skips showAPIResult.
            setupAdapters();
            onIntentAdapter();
            showAPIResult();

        } catch (Exception e) {
            Utils.getErrors(e);
        }

        return view;
    }

    /**
     * isExecuted is true once enqueue has run, so a field that was assigned but never enqueued is
     * skipped. A cancelled call still reaches its onFailure, where isCanceled is true, so no error
     * screen appears for it.
     */
    private void onCallbackReset() {

        try {

            if (callbackCategoriesCall != null && callbackCategoriesCall.isExecuted()) {
                callbackCategoriesCall.cancel();
            }

            if (callbackLatestCall != null && callbackLatestCall.isExecuted()) {
                callbackLatestCall.cancel();
            }

            if (callbackSliderCall != null && callbackSliderCall.isExecuted()) {
                callbackSliderCall.cancel();
            }

            if (callbackSubjectCall != null && callbackSubjectCall.isExecuted()) {
                callbackSubjectCall.cancel();
            }

            if (callbackQuizCategoryCall != null && callbackQuizCategoryCall.isExecuted()) {
                callbackQuizCategoryCall.cancel();
            }

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Leaves nsNested as it is. Content that is already visible stays under the error row, and on
     * a retry the content was already hidden by the button handler.
     */
    private void onFailNetwork() {
        errorBinding.pvProgress.setVisibility(View.GONE);
        errorBinding.llError.setVisibility(View.VISIBLE);
        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
        errorBinding.tvError.setText(R.string.no_internet_connection);
    }

    /**
     * Called on every response and on every non-empty observer emission. The first of these to
     * arrive reveals the content, even while the other lists are still loading.
     */
    private void onGetResponse() {
        errorBinding.pvProgress.setVisibility(View.GONE);
        errorBinding.llError.setVisibility(View.GONE);
        binding.nsNested.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the same image and text as onFailNetwork. The response handlers call onGetResponse
     * just before this, so the content becomes visible and then the error row is shown alongside
     * it.
     */
    private void onFailEmpty() {
        errorBinding.pvProgress.setVisibility(View.GONE);
        errorBinding.llError.setVisibility(View.VISIBLE);
        errorBinding.tvError.setText(R.string.no_internet_connection);
        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
    }

    /**
     * Wires every navigation path from this screen. The two header views open the category lists.
     * Each item click passes the clicked model as an extra, under "KEY_SLIDER_OBJ" for current
     * affairs and "KEY_EXTRA_OBJC" for the two question lists, and the target activities must read
     * those same keys.
     */
    private void onIntentAdapter() {

        // viewHide3 opens the Hindi category list.
        binding.viewHide3.setOnClickListener(v -> {
            try {
                startActivity(new Intent(requireActivity(), ActivityQuestionCategoryHindi.class));
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        // viewHide5 opens the English category list.
        binding.viewHide5.setOnClickListener(v -> {
            try {
                startActivity(new Intent(requireActivity(), ActivityQuestionCategoryEnglish.class));
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        // Only opens the detail screen for the item that was tapped; nothing is fetched here.
        homeCurrentAffairs.setOnItemClickListener(model -> {

            try {

                Intent intent = new Intent(requireActivity(), ActivityCurrentAffairsDetail.class);
                intent.putExtra("KEY_SLIDER_OBJ", model);
                startActivity(intent);

            } catch (Exception e) {
                Utils.getErrors(e);
            }

        });

        homeEnglishCategory.setOnItemClickListener(model -> {

            try {

                Intent intent = new Intent(requireActivity(), ActivityQuestionDetailEnglish.class);
                intent.putExtra("KEY_EXTRA_OBJC", model);
                startActivity(intent);

            } catch (Exception e) {
                Utils.getErrors(e);
            }

        });

        // Items of the Hindi adapter open the Hindi question detail screen.
        homeHindiCategory.setOnItemClickListener(model -> {

            try {

                Intent intent = new Intent(requireActivity(), ActivityQuestionDetailHindi.class);
                intent.putExtra("KEY_EXTRA_OBJC", model);
                startActivity(intent);

            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });

    }

    /**
     * Builds the API client through RestAdapter on every call. The call is stored before
     * enqueueing, so a cancel in onDestroy can reach it. The handler only writes to Room, and the
     * category observer in showAPIResult then fills the adapter.
     */
    private void requestCategoryApi() {

        try {

            callbackCategoriesCall = RestAdapter.createAPI(requireActivity()).getAllCategories();
            callbackCategoriesCall.enqueue(new Callback<CallbackCourseCategory>() {
                @Override
                public void onResponse(@NonNull Call<CallbackCourseCategory> call, @NonNull Response<CallbackCourseCategory> response) {

                    // Runs before the body is checked, so even a rejected response reveals the
                    // content and hides the progress view.
                    onGetResponse();

                    // Retrofit gives a null body for non-2xx responses, so an HTTP 500 takes the
                    // onFailEmpty branch below.
                    CallbackCourseCategory callbackCourseCategory = response.body();

                    // Only the string "0" counts as success. Any other status, such as "1", shows
                    // the error row and stores nothing.
                    if (callbackCourseCategory != null && callbackCourseCategory.status.equals("0")) {

                        // Room rejects database access on the main thread unless the builder
                        // allows it, and this builder does not, so the insert runs on Room's own
                        // background executor.
                        roomDB.getQueryExecutor().execute(() ->
                                roomDB.myDaoCourseCategory().insertData(callbackCourseCategory.categories));

                    } else {
                        onFailEmpty();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CallbackCourseCategory> call, @NonNull Throwable t) {

                    // Calls cancelled by onCallbackReset arrive here too. Skipping them keeps a
                    // closing screen from flashing the no-internet error.
                    if (!call.isCanceled()) {
                        onFailNetwork();
                    }

                }

            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Fetches the list that myDaoSubject stores and that the English category row displays.
     */
    private void requestSubjectApi() {

        try {

            callbackSubjectCall = RestAdapter.createAPI(requireActivity()).getAllCategoriesQuestion();
            callbackSubjectCall.enqueue(new Callback<CallbackQuestionEnglishCategory>() {
                @Override
                public void onResponse(@NonNull Call<CallbackQuestionEnglishCategory> call, @NonNull Response<CallbackQuestionEnglishCategory> response) {

                    onGetResponse();

                    CallbackQuestionEnglishCategory callbackQuestionCategory = response.body();

                    // Same acceptance rule as the category request: the body must be non-null and
                    // its status must be "0".
                    if (callbackQuestionCategory != null && callbackQuestionCategory.status.equals("0")) {

                        roomDB.getQueryExecutor().execute(() ->
                                roomDB.myDaoSubject().insertData(callbackQuestionCategory.categories));

                    } else {
                        onFailEmpty();
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CallbackQuestionEnglishCategory> call, @NonNull Throwable t) {

                    if (!call.isCanceled()) {
                        onFailNetwork();
                    }

                }
            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

    /**
     * Fetches the slider entries. They reach homeSlider only through the slider observer, after
     * the insert.
     */
    private void requestSliderApi() {

        try {

            callbackSliderCall = RestAdapter.createAPI(requireActivity()).getAllSlider();
            callbackSliderCall.enqueue(new Callback<CallbackSliderHome>() {
                @Override
                public void onResponse(@NonNull Call<CallbackSliderHome> call, @NonNull Response<CallbackSliderHome> response) {

                    onGetResponse();

                    CallbackSliderHome callbackSliderHome = response.body();

                    // A null body or a status other than "0" leaves the slider table untouched.
                    if (callbackSliderHome != null && callbackSliderHome.status.equals("0")) {

                        roomDB.getQueryExecutor().execute(() ->
                                roomDB.myDaoSlider().insertData(callbackSliderHome.slider));

                    } else {
                        onFailEmpty();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackSliderHome> call, @NonNull Throwable t) {

                    if (!call.isCanceled()) {
                        onFailNetwork();
                    }
                }
            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

    /**
     * Fetches current affairs for the horizontal latest row, through myDaoLatest.
     */
    private void requestLatestApi() {

        try {

            callbackLatestCall = RestAdapter.createAPI(requireActivity()).getAllLatest();
            callbackLatestCall.enqueue(new Callback<CallbackCurrentAffairs>() {
                @Override
                public void onResponse(@NonNull Call<CallbackCurrentAffairs> call, @NonNull Response<CallbackCurrentAffairs> response) {

                    onGetResponse();

                    CallbackCurrentAffairs callbackCurrentAffairs = response.body();

                    // A null body or a status other than "0" leaves the latest table untouched.
                    if (callbackCurrentAffairs != null && callbackCurrentAffairs.status.equals("0")) {

                        roomDB.getQueryExecutor().execute(() ->
                                roomDB.myDaoLatest().insertData(callbackCurrentAffairs.latest));

                    } else {
                        onFailEmpty();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackCurrentAffairs> call, @NonNull Throwable t) {

                    if (!call.isCanceled()) {
                        onFailNetwork();
                    }

                }

            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

    /**
     * Fetches the quiz categories that myDaoQuizCategory stores and the Hindi category row
     * displays.
     */
    private void requestQuizCategoryApi() {

        try {

            callbackQuizCategoryCall = RestAdapter.createAPI(requireActivity()).getQuizCategory();
            callbackQuizCategoryCall.enqueue(new Callback<CallbackQuizCategory>() {
                @Override
                public void onResponse(@NonNull Call<CallbackQuizCategory> call, @NonNull Response<CallbackQuizCategory> response) {

                    onGetResponse();

                    CallbackQuizCategory callbackQuizCategory = response.body();

                    // A null body or a status other than "0" leaves the quiz category table
                    // untouched.
                    if (callbackQuizCategory != null && callbackQuizCategory.status.equals("0")) {

                        roomDB.getQueryExecutor().execute(() ->
                                roomDB.myDaoQuizCategory().insertData(callbackQuizCategory.quiz));

                    } else {
                        onFailEmpty();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackQuizCategory> call, @NonNull Throwable t) {

                    if (!call.isCanceled()) {
                        onFailNetwork();
                    }

                }
            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

    /**
     * Every adapter is created with an empty list before any observer runs, so the first setData
     * calls are what fill them.
     */
    private void setupAdapters() {

        try {

            // A vertical two-column grid. For example, five categories lay out as rows of two, two
            // and one.
            binding.rcCategory.setLayoutManager(new GridLayoutManager(requireActivity(), 2, RecyclerView.VERTICAL, false));
            homeCourseCategory = new AdapterHomeCourseCategory(new ArrayList<>(), getContext());
            binding.rcCategory.setAdapter(homeCourseCategory);

            // A single horizontal row that scrolls sideways.
            binding.latestRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
            homeCurrentAffairs = new AdapterHomeCurrentAffairs(new ArrayList<>(), requireActivity());
            binding.latestRecycler.setAdapter(homeCurrentAffairs);

            // A span count of 1 on a horizontal grid gives one row that scrolls sideways. The
            // Hindi row below uses the same setup.
            binding.rcEnglish.setLayoutManager(new GridLayoutManager(requireActivity(), 1, RecyclerView.HORIZONTAL, false));
            homeEnglishCategory = new AdapterHomeEnglishCategory(new ArrayList<>(), requireActivity(), 2);
            binding.rcEnglish.setAdapter(homeEnglishCategory);

            binding.rcHindi.setLayoutManager(new GridLayoutManager(requireActivity(), 1, RecyclerView.HORIZONTAL, false));
            homeHindiCategory = new AdapterHomeHindiCategory(new ArrayList<>(), requireActivity(), 0);
            binding.rcHindi.setAdapter(homeHindiCategory);

            // The slider starts cycling at once, even though it is empty until its observer
            // delivers entries.
            homeSlider = new AdapterHomeSlider(new ArrayList<>(), requireActivity());
            binding.imageSlider.setSliderAdapter(homeSlider);
            binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            // The slider advances every 2000 ms, which is two seconds per slide.
            binding.imageSlider.setScrollTimeInMillis(2000);
            binding.imageSlider.startAutoCycle();

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

    /**
     * Registers one observer per table, and no network call happens anywhere else on first
     * display. On a first launch, all five tables are empty, so all five requests start from here.
     */
    private void showAPIResult() {

        try {

            // Each observer fetches from the network when its table is empty. Otherwise it fills
            // its adapter and reveals the content. A successful fetch writes into Room, which
            // fires the observer again with data, so the adapter is filled by this path and never
            // by the request callbacks. The observers are bound to the fragment's view, so they
            // stop when it is destroyed and a new view observes afresh.
            roomDB.myDaoCourseCategory().getAllData()
                    .observe(getViewLifecycleOwner(), categories -> {

                        // The emptiness check is made per table. For example, with cached
                        // categories but no current affairs, only the current affairs request is
                        // sent, while the categories show straight away from Room.
                        if (categories.isEmpty()) {
                            requestCategoryApi();
                        } else {
                            homeCourseCategory.setData(categories);

                            onGetResponse();
                        }

                    });

            // The same empty-or-fill pattern, here for the current affairs row.
            roomDB.myDaoLatest().getAllData()
                    .observe(getViewLifecycleOwner(), currentAffairs -> {

                        if (currentAffairs.isEmpty()) {
                            requestLatestApi();
                        } else {
                            homeCurrentAffairs.setData(currentAffairs);

                            onGetResponse();
                        }

                    });

            // The same empty-or-fill pattern, here for the slider.
            roomDB.myDaoSlider().getAllData()
                    .observe(getViewLifecycleOwner(), sliders -> {

                        if (sliders.isEmpty()) {
                            requestSliderApi();
                        } else {
                            homeSlider.setData(sliders);

                            onGetResponse();
                        }

                    });

            // The same pattern for the English row, fed from the subject table.
            roomDB.myDaoSubject().getAllData()
                    .observe(getViewLifecycleOwner(), subjects -> {

                        if (subjects.isEmpty()) {
                            requestSubjectApi();
                        } else {
                            homeEnglishCategory.setData(subjects);

                            onGetResponse();
                        }

                    });

            // The same pattern for the Hindi row, fed from the quiz category table.
            roomDB.myDaoQuizCategory().getAllData()
                    .observe(getViewLifecycleOwner(), quizzes -> {
                        if (quizzes.isEmpty()) {
                            requestQuizCategoryApi();
                        } else {
                            homeHindiCategory.setData(quizzes);

                            onGetResponse();
                        }

                    });

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

    /**
     * Runs after the view is gone, which has already stopped the observers. Cancelling the pending
     * calls here means their callbacks take the isCanceled path and leave the UI alone.
     */
    @Override
    public void onDestroy() {

        try {
            // super.onDestroy runs first. The cancels and the clearing of binding follow in the
            // same try, so a throw in super skips them.
            super.onDestroy();
            onCallbackReset();
            binding = null;

        } catch (Exception e) {
            Utils.getErrors(e);
        }

    }

}
