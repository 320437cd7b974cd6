/*
 * Settings screen that wires each row of the settings layout to one action: opening the score or
 * notification screens, an email chooser, sharing links, the rating dialog, sharing the app,
 * feedback mail, and a language picker dialog. It also shows the app version and a night-mode
 * switch. The night-mode switch and the language picker both store the user's choice and then
 * recreate the host activity so the new theme or locale takes effect. Each handler catches its own
 * exceptions and passes them to Utils.getErrors, so a failing action does not crash the screen.
 * The view binding is usable only between onCreateView and onDestroyView.
 */
package com.zenvinia.upgkhindi.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.activities.ActivityNotification;
import com.zenvinia.upgkhindi.activities.ActivityScore;
import com.zenvinia.upgkhindi.adapters.AdapterLang;
import com.zenvinia.upgkhindi.databinding.DialogLanguageBinding;
import com.zenvinia.upgkhindi.databinding.FragmentSettingsBinding;
import com.zenvinia.upgkhindi.models.ModelLang;
import com.zenvinia.upgkhindi.utils.LocaleHelper;
import com.zenvinia.upgkhindi.utils.MyApplication;
import com.zenvinia.upgkhindi.utils.RatingDialog;
import com.zenvinia.upgkhindi.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

public class FragmentSettings extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive; any access outside that window sees null.
     */
    private FragmentSettingsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        binding.settingScoresLayout.setOnClickListener(v -> {
            try {
                Intent iScore = new Intent(requireActivity(), ActivityScore.class);
                startActivity(iScore);
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingTranslateLayout.setOnClickListener(v -> {
            try {
                // The SENDTO intent with a bare mailto: URI is only used as a selector, so the
                // chooser lists mail apps, while the SEND intent carries the recipient and subject
                // extras.
                Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
                selectorIntent.setData(Uri.parse("mailto:"));

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject_email_help_us));
                emailIntent.setSelector(selectorIntent);

                // If no app can handle the intent, the thrown exception is caught below rather
                // than crashing the fragment.
                startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_mail)));
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingFollowLayout.setOnClickListener(v -> {
            try {
                String follow_us = "https://www.site.example/follow.html";
                // The URL is handed to Utils.shareUrl together with the host activity, the same
                // way as the privacy row below.
                Utils.shareUrl(requireActivity(), follow_us);
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingPrivacyLayout.setOnClickListener(v -> {
            try {
                String privacyUrl = "https://sites.example/privacy-policy";
                Utils.shareUrl(requireActivity(), privacyUrl);
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingRateusLayout.setOnClickListener(v -> {
            try {
                // The dialog is shown through the activity's support fragment manager rather than
                // this fragment's child manager.
                RatingDialog.showRateAppDialogNormal(requireActivity().getSupportFragmentManager());
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingShareLayout.setOnClickListener(v -> {
            try {
                Utils.shareApp(requireActivity());
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingFeedbackLayout.setOnClickListener(v -> {
            try {
                Utils.composeEmail(requireActivity());
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        binding.settingNotificationLayout.setOnClickListener(v -> {
            try {
                Intent notification = new Intent(requireActivity(), ActivityNotification.class);
                startActivity(notification);
            }catch (Exception e) {
                Utils.getErrors(e);
            }
        });

        // There is no try block here because switchLanguage catches its own exceptions.
        binding.settingLanguageLayout.setOnClickListener(v -> {
            switchLanguage();
        });

        binding.settingVersion.setText(Utils.getAppVersionName());

        // This has to run after inflation, because switchDarkLight reads binding.dayNight.
        switchDarkLight();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed views; the listeners set in onCreateView are
        // recreated with the next view.
        binding = null;
    }

    /**
     * Puts the switch into the checked state before the listener is attached, so that initial
     * setChecked(true) does not fire the listener and recreate the activity. Only MODE_NIGHT_YES
     * checks the switch; any other default mode leaves it in its layout state.
     */
    public void switchDarkLight() {
        try {
            SwitchMaterial dayNight = binding.dayNight;
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                dayNight.setChecked(true);
            }
            dayNight.setOnCheckedChangeListener((compoundButton, check) -> {
                if (check) {
                    // Each branch stores the choice in MyApplication, then sets AppCompat's
                    // process-wide default mode, then recreates the activity so the current screen
                    // redraws with the new theme.
                    MyApplication.getInstance().setIsNightModeEnabled(true);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    requireActivity().recreate();
                } else {
                    MyApplication.getInstance().setIsNightModeEnabled(false);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    requireActivity().recreate();
                }
            });
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

    /**
     * Builds a dialog with a list of ten languages and preselects the current one. Tapping a row
     * only moves the highlight; the locale changes only when Select is pressed.
     */
    public void switchLanguage() {
        try {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity(), R.style.CustomDialog);
            builder.setCancelable(true);
            DialogLanguageBinding dialogBinding = DialogLanguageBinding.inflate(LayoutInflater.from(requireActivity()));
            builder.setView(dialogBinding.getRoot());

            View btnSelect = dialogBinding.tvSelect;
            View btnCancel = dialogBinding.tvCancel;
            RecyclerView rvLanguages = dialogBinding.recyclerView;
            View arrowUp = dialogBinding.viewUp;
            View arrowDown = dialogBinding.viewDown;

            ArrayList<ModelLang> languages = new ArrayList<>();
            // The list index, the ModelLang id and the positions in the matching chain below must
            // stay in step; the Default entry has an empty code.
            languages.add(new ModelLang(0, "Default", ""));
            languages.add(new ModelLang(1, "English", "en"));
            languages.add(new ModelLang(2, "हिन्दी", "hi"));
            languages.add(new ModelLang(3, "മലയാളം", "ml"));
            languages.add(new ModelLang(4, "தமிழ்", "ta"));
            languages.add(new ModelLang(5, "తెలుగు", "te"));
            languages.add(new ModelLang(6, "ಕನ್ನಡ", "kn"));
            languages.add(new ModelLang(7, "বাংলা", "bn"));
            languages.add(new ModelLang(8, "অসমীয়া", "as"));
            languages.add(new ModelLang(9, "मराठी", "mr"));

            rvLanguages.setLayoutManager(new LinearLayoutManager(requireActivity()));
            AdapterLang adapter = new AdapterLang(languages);
            rvLanguages.setAdapter(adapter);

            rvLanguages.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // The argument -1 asks whether the list can scroll toward the top, and 1 asks
                    // whether it can scroll toward the bottom.
                    boolean canScrollUp = recyclerView.canScrollVertically(-1);
                    boolean canScrollDown = recyclerView.canScrollVertically(1);

                    // Show or hide the arrows based on the scroll position
                    arrowUp.setVisibility(canScrollDown ? View.GONE : View.VISIBLE);
                    arrowDown.setVisibility(canScrollUp ? View.GONE : View.VISIBLE);
                }
            });

            // Get current language and set selected position
            String currentLanguage = LocaleHelper.getLanguage(requireActivity());
            // Any code that matches no branch, including the empty code of Default, keeps position
            // 0. For example, a stored "HI" matches "hi" through equalsIgnoreCase and gives 2, the
            // index of हिन्दी in the list. Adding a language means updating both the list and this
            // chain.
            int initialPosition = 0;
            if (currentLanguage.equalsIgnoreCase("en")) initialPosition = 1;
            else if (currentLanguage.equalsIgnoreCase("hi")) initialPosition = 2;
            else if (currentLanguage.equalsIgnoreCase("ml")) initialPosition = 3;
            else if (currentLanguage.equalsIgnoreCase("ta")) initialPosition = 4;
            else if (currentLanguage.equalsIgnoreCase("te")) initialPosition = 5;
            else if (currentLanguage.equalsIgnoreCase("kn")) initialPosition = 6;
            else if (currentLanguage.equalsIgnoreCase("bn")) initialPosition = 7;
            else if (currentLanguage.equalsIgnoreCase("as")) initialPosition = 8;
            else if (currentLanguage.equalsIgnoreCase("mr")) initialPosition = 9;

            adapter.setSelectedPosition(initialPosition);

            // A tap only records the position in the adapter; nothing is applied until Select
            // reads it back.
            adapter.setOnItemClickListener((view, position) -> adapter.setSelectedPosition(position));

            AlertDialog alertDialog = builder.create();
            Window window = alertDialog.getWindow();
            // The transparent window background lets the dialog layout's own background show
            // instead of the default frame.
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // This listener is attached after create() because it needs alertDialog in order to
            // dismiss it.
            btnSelect.setOnClickListener(view -> {
                try {
                    int selectedPosition = adapter.getSelectedPosition();
                    // A position of -1 is treated as no selection, and the dialog just closes.
                    if (selectedPosition != -1) {
                        ModelLang selectedLanguage = languages.get(selectedPosition);
                        // The Default entry passes its empty code to LocaleHelper.setLocale; the
                        // activity is then recreated so the strings reload.
                        LocaleHelper.setLocale(requireActivity(), selectedLanguage.code);
                        requireActivity().recreate();
                    }
                    alertDialog.dismiss();
                } catch (Exception e) {
                    Utils.getErrors(e);
                }
            });

            btnCancel.setOnClickListener(view -> alertDialog.dismiss());
            alertDialog.show();

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
