/*
 * Searches courses by typed text and lists the results. The text watcher only shows or hides the
 * clear button. A search starts only from the keyboard's search action: it hides the keyboard,
 * then searchAction stores the trimmed text in query and posts requestSearchApi. requestSearchApi
 * cancels the earlier call held in call, then fills the adapter or shows the included error
 * layout. The retry button resends the stored query, and tapping a result opens the details screen
 * through AdsManager.
 */
package com.zenvinia.upgkhindi.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterCourseSearch;
import com.zenvinia.upgkhindi.ads.AdsManager;
import com.zenvinia.upgkhindi.callbacks.CallbackCourseDetails;
import com.zenvinia.upgkhindi.databinding.ActivitySearchBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.rests.RestAdapter;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityCourseSearch extends AppCompatActivity {

    private ActivitySearchBinding binding;
    /**
     * Points at the error layout included in the main binding. onCreate sets it before registering
     * any listener that uses it.
     */
    private LayoutErrorBinding errorBinding;
    /**
     * Holds the latest enqueued search request, or null before the first search.
     */
    private Call<CallbackCourseDetails> call = null;
    private AdapterCourseSearch adapter;

    /**
     * Last submitted search text, already trimmed. The retry button resends this value rather than
     * rereading the text box.
     */
    private String query = "";
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The check trims first, so text made only of spaces, such as "  ", still hides the
            // clear button.
            if (s.toString().trim().isEmpty()) {
                binding.btClear.setVisibility(View.GONE);
            } else {
                binding.btClear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        errorBinding = binding.ivInclude;

        try {
            // Creates the adapter before any search can run, since the search callback writes its
            // results into it.
            refreshRecyclerView();
            binding.etSearch.addTextChangedListener(textWatcher);

            // Empty text fires onTextChanged, which hides this button again. The results list is
            // left as it is.
            binding.btClear.setOnClickListener(v -> binding.etSearch.setText(""));

            binding.toolbar.setNavigationOnClickListener(view -> {
                finish();
            });

            getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    finish();
                }
            });

            binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Only the search action is consumed. Returning false for any other action lets
                // the editor handle it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    searchAction();
                    return true;
                }
                return false;
            });

            // Retry resends the stored query without clearing the list first. It swaps the error
            // panel for the spinner until the callback answers.
            errorBinding.btError.setOnClickListener(v -> {
                requestSearchApi(query);
                errorBinding.pvProgress.setVisibility(View.VISIBLE);
                errorBinding.llError.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void hideKeyboard() {
        try {
            // The window token comes from whichever view holds focus. With no focused view,
            // nothing is hidden.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void refreshRecyclerView() {
        try {
            // Each call builds a fresh, empty adapter with its own click listener. searchAction
            // calls this before every search, so results from the previous search go away with the
            // old adapter.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            adapter = new AdapterCourseSearch(this, new ArrayList<>());
            binding.recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(obj -> {
                try {
                    Intent intent = new Intent(ActivityCourseSearch.this, ActivityCourseDetails.class);
                    // The details screen reads the clicked item under this key.
                    intent.putExtra("KEY_CHANNEL_OBJ", obj);
                    // The prepared intent is handed to AdsManager, which launches the details
                    // screen.
                    AdsManager.onStartInterstitialClick(ActivityCourseSearch.this, intent);
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void requestSearchApi(String queries) {
        try {
            // The call is stored in the field so onDestroy, or the next search, can cancel it if
            // the screen closes or searches again first.
            if (call != null) {
                call.cancel();
            }
            // Asks for at most 20 results for the given text.
            call = RestAdapter.createAPI(this).getSearchByChannel(queries, 20);
            call.enqueue(new Callback<CallbackCourseDetails>() {
                @Override
                public void onResponse(@NonNull Call<CallbackCourseDetails> call, @NonNull Response<CallbackCourseDetails> response) {
                    // Any delivered response hides the spinner first, whatever its content.
                    errorBinding.pvProgress.setVisibility(View.GONE);
                    errorBinding.llError.setVisibility(View.GONE);
                    CallbackCourseDetails resp = response.body();
                    // Only status "0" with a body counts as success. A null body or any other
                    // status shows the no-connection layout with a retry button.
                    if (resp != null && resp.status.equals("0")) {
                        adapter.insertData(resp.posts);
                        // A successful but empty result shows the no-result image and text, with
                        // the retry button hidden.
                        if (resp.posts.isEmpty()) {
                            errorBinding.llError.setVisibility(View.VISIBLE);
                            errorBinding.ivError.setImageResource(R.drawable.image_no_search);
                            errorBinding.btError.setVisibility(View.GONE);
                            errorBinding.tvError.setText(R.string.lbl_no_result);
                        }
                    } else {
                        errorBinding.llError.setVisibility(View.VISIBLE);
                        errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                        errorBinding.tvError.setText(R.string.lbl_no_internet_connection);
                        errorBinding.pvProgress.setVisibility(View.GONE);
                        errorBinding.btError.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CallbackCourseDetails> call, @NonNull Throwable t) {
                    // A call cancelled by a newer search or by onDestroy also ends up here.
                    // Returning early keeps it from covering the newer state with an error.
                    if (call.isCanceled()) {
                        return;
                    }
                    errorBinding.llError.setVisibility(View.VISIBLE);
                    errorBinding.ivError.setImageResource(R.drawable.image_no_net);
                    errorBinding.btError.setVisibility(View.VISIBLE);
                    errorBinding.tvError.setText(R.string.lbl_no_internet_connection);
                    errorBinding.pvProgress.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    private void searchAction() {
        try {
            refreshRecyclerView();
            // Kept in the field so the delayed request and the retry button both use this exact
            // text.
            query = binding.etSearch.getText().toString().trim();
            if (!query.isEmpty()) {
                adapter.resetListData();
                errorBinding.pvProgress.setVisibility(View.VISIBLE);
                errorBinding.llError.setVisibility(View.GONE);
                // The request is posted with a 5 ms delay on a Handler for the main looper, so it
                // runs only after this method has shown the spinner and returned.
                new Handler().postDelayed(() -> requestSearchApi(query), 5);
            } else {
                // Empty or whitespace-only input shows a prompt and sends no request.
                Snackbar.make(binding.recyclerView, getResources().getString(R.string.msg_search_input), Snackbar.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Only an enqueued call is cancelled. Its onFailure then sees isCanceled and leaves
            // the views alone.
            if (call != null && call.isExecuted()) {
                call.cancel();
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
