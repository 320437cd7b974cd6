/*
 * Shows quiz categories in a two-column grid. It reads them from the local Room database and
 * fetches them from the server only when the stored list is empty. Fetched categories are written
 * to Room on a background executor, and the LiveData observer in onCreate then receives the new
 * rows and fills the adapter, so both the network path and the stored path end in that observer.
 * Swipe-to-refresh and the error view's retry button start a fresh request, and a refresh first
 * cancels the pending one. Tapping a category opens a bottom sheet that asks for a question count
 * from 1 to 100 and then starts ActivityQuiz with that category.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zenvinia.upgkhindi.databinding.BottomEnterQuestionBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.ModelCategory;
import com.zenvinia.upgkhindi.models.ModelQuizCategory;
import com.zenvinia.upgkhindi.quiz.DataHolder;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityQuizCategory extends AppCompatActivity {
    /**
     * Built in onCreate without allowing main-thread queries, so every write here goes through
     * executor instead of the UI thread.
     */
    private RoomDB roomDB;
    /**
     * Runs the inserts one after another; onDestroy closes roomDB on it and shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private AdapterHomeHindiCategory adapter;
    /**
     * Latest request, kept so that a refresh or onDestroy can cancel it before it reports back.
     */
    private Call<CallbackQuizCategory> call;
    private ActivityRecyclerviewBinding binding;
    private LayoutErrorBinding errorBinding;

    /**
     * On a usable reply this only stores the categories; the list on screen is refreshed by the
     * Room observer in onCreate, not here.
     */
    private void apiResponse() {
        try {
            call = RestAdapter.createAPI(ActivityQuizCategory.this).getQuizCategory();
            call.enqueue(new Callback<CallbackQuizCategory>() {
                @Override
                public void onResponse(@NonNull Call<CallbackQuizCategory> call, @NonNull Response<CallbackQuizCategory> response) {
                    // Loading and error views are cleared before the body is checked, so the error
                    // branch below has to show llError again.
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                    binding.srSwipe.setRefreshing(false);
                    CallbackQuizCategory callbackQuizCategory = response.body();
                    // A null body, as Retrofit gives for an HTTP error status, and any status
                    // other than "0" both fall to the error branch and show the same no-connection
                    // message.
                    if (callbackQuizCategory != null && callbackQuizCategory.status.equals("0")) {
                        insertDataIntoRoom(callbackQuizCategory.quiz);
                    } else {
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        binding.srSwipe.setRefreshing(false);
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.tvError.setText(R.string.no_internet_connection);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackQuizCategory> call, @NonNull Throwable t) {
                    // A cancelled call also lands in onFailure; skipping it keeps a refresh or
                    // onDestroy from flashing the error view.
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

    /**
     * Room by default rejects database access on the main thread, hence the executor; the insert
     * makes getAllData emit again, and that emission shows the rows.
     */
    private void insertDataIntoRoom(List<ModelQuizCategory> categories) {
        try {
            executor.execute(() -> roomDB.myDaoQuizCategory().insertData(categories));
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void setupToolbar() {
        try {
            binding.toolbar.setTitle(R.string.mock_test);
            // The extra is optional; without it the title stays the mock_test string set above.
            ModelCategory modelHindiCategory = (ModelCategory) getIntent().getSerializableExtra("KEY_EXTRA_OBJC");
            binding.toolbar.setNavigationOnClickListener(view -> finish());
            // Back only finishes, the same as the toolbar's navigation icon.
            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });
            if (modelHindiCategory != null) {
                binding.toolbar.setTitle(modelHindiCategory.category_name);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;
        // Progress stays visible until the observer finds stored rows or a request ends.
        errorBinding.pvProgress.setVisibility(View.VISIBLE);

        try {
            roomDB = Room.databaseBuilder(ActivityQuizCategory.this, RoomDB.class, "APP_DATABASE").build();
            AdsManager.getBannerAds(ActivityQuizCategory.this, binding.fvBannerAds);
            binding.srSwipe.setColorSchemeResources(R.color.color_orange, R.color.color_red, R.color.color_blue, R.color.color_green);
            binding.rvRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            adapter = new AdapterHomeHindiCategory(new ArrayList<>(), this, 1);
            binding.rvRecycler.setAdapter(adapter);
            // Fires with the stored rows and again after each insert; an empty result starts a
            // network request, and a non-empty one replaces the adapter's data and shows the list.
            roomDB.myDaoQuizCategory().getAllData().observe(ActivityQuizCategory.this, modelQuizCategories -> {
                if (modelQuizCategories.isEmpty()) {
                    apiResponse();
                } else {
                    adapter.setData(modelQuizCategories);
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    binding.rvRecycler.setVisibility(View.VISIBLE);
                }
            });
            binding.srSwipe.setOnRefreshListener(() -> {
                // isExecuted is true once the call has been enqueued, so a request that is still
                // pending is cancelled here and its onFailure stays silent.
                if (call != null && call.isExecuted()) {
                    call.cancel();
                }
                apiResponse();
            });
            // Retry hides the error and the list and shows progress; apiResponse only enqueues, so
            // its callback runs after these lines.
            errorBinding.btError.setOnClickListener(view -> {
                apiResponse();
                errorBinding.llError.setVisibility(View.GONE);
                binding.rvRecycler.setVisibility(View.GONE);
                errorBinding.pvProgress.setVisibility(View.VISIBLE);
            });
            adapter.setOnItemClickListener(this::showQuestionCountDialog);
            setupToolbar();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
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

    /**
     * Asks how many questions to take for category; the TextWatcher below keeps the send button's
     * enabled state in step with the text.
     */
    public void showQuestionCountDialog(ModelQuizCategory category) {
        try {
            BottomSheetDialog dialog = new BottomSheetDialog(this);
            BottomEnterQuestionBinding dialogBinding = BottomEnterQuestionBinding.inflate(getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            dialogBinding.etEditText.setText(R.string.dialog_twenty_five);
            dialogBinding.etEditText.requestFocus();

            // Moves the cursor past the prefilled text so that typing extends it.
            dialogBinding.etEditText.setSelection(dialogBinding.etEditText.getText().length());

            dialogBinding.etEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        String input = s.toString();
                        // An empty box counts as 25, the same default the send button uses, so
                        // clearing the field keeps the button enabled.
                        if (input.isEmpty()) {
                            input = "25";
                        }
                        boolean isValid = false;
                        try {
                            // Non-digits or a value past the int range throw and leave isValid
                            // false; for example "150" parses but fails the 1 to 100 check, which
                            // disables the button and shows tvError.
                            int number = Integer.parseInt(input);
                            if (number >= 1 && number <= 100) {
                                isValid = true;
                            }
                        } catch (NumberFormatException ignored) {
                        }

                        dialogBinding.dialogCategoryButton.setEnabled(isValid);
                        dialogBinding.tvError.setVisibility(isValid ? View.GONE : View.VISIBLE);
                    } catch (Exception e) {
                        Utils.getErrors(e);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            dialogBinding.dialogCategoryButton.setOnClickListener(view -> {
                try {
                    // Applies the same empty-means-25 rule; a bad number reaching parseInt is
                    // caught below, and the dialog stays open.
                    String number = dialogBinding.etEditText.getText().toString().isEmpty() ? "25" : dialogBinding.etEditText.getText().toString();
                    // The count travels through DataHolder rather than the intent, while the extra
                    // named CATEGORY_ID carries the whole ModelQuizCategory.
                    DataHolder.getInstance().setData(Integer.parseInt(number));
                    Intent intent = new Intent(this, ActivityQuiz.class);
                    intent.putExtra("CATEGORY_ID", category);
                    startActivity(intent);
                    dialog.dismiss();
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });
            dialogBinding.ivClose.setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
