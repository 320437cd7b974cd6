package com.zenvinia.upgkhindi.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zenvinia.upgkhindi.databinding.DialogRateBinding;

/**
 * The rate-the-app dialog. Go with four or five stars opens the app's store page, fewer stars open
 * a feedback mail, and Go without a rating does nothing. Cancel only closes the dialog.
 */
public class RatingDialog extends DialogFragment {

    private static final String TAG = "RatingDialog";
    private static final String PREFS_NAME = "MY_PREFS";
    private static final String KEY_RATE_COUNT = "RATE_DIALOG_COUNT";

    private DialogRateBinding binding;

    /**
     * Counts its calls in prefs and shows the dialog on the call that reaches count, so only once;
     * MainActivity calls it on each start with 3.
     */
    public static void showRateAppDialogAuto(FragmentManager fragmentManager, Context context, int count) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int calls = preferences.getInt(KEY_RATE_COUNT, 0) + 1;
        preferences.edit().putInt(KEY_RATE_COUNT, calls).apply();
        if (calls == count) {
            new RatingDialog().show(fragmentManager, TAG);
        }
    }

    public static void showRateAppDialogNormal(FragmentManager fragmentManager) {
        new RatingDialog().show(fragmentManager, TAG);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogRateBinding.inflate(inflater, container, false);

        binding.tvGo.setOnClickListener(v -> {
            try {
                float rating = binding.btRatingBar.getRating();
                if (rating == 0) {
                    return;
                }
                if (rating >= 4) {
                    Utils.shareUrl(requireContext(), "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
                } else {
                    Utils.composeEmail(requireContext());
                }
                dismiss();
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the layout's own background is drawn, as in the app's other dialogs.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

}
