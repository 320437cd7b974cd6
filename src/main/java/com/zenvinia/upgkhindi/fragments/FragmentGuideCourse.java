/*
 * First step of the introduction guide: the user picks one of eight course cards, and only then
 * can the start button move on to the language step. Only one card can be chosen at a time. The
 * chosen card's outline view is shown and the previous choice's outline is hidden, with the
 * current outline kept in one field. Nothing here records which card was chosen beyond those
 * outlines.
 */
package com.zenvinia.upgkhindi.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.databinding.FragmentGuideCourseBinding;
import com.zenvinia.upgkhindi.utils.Utils;

public class FragmentGuideCourse extends Fragment implements View.OnClickListener {
    private FragmentGuideCourseBinding binding;
    /**
     * Outline of the chosen card, or null until the first tap; used to hide it when another card
     * is picked.
     */
    private View selectedCardOutline = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideCourseBinding.inflate(inflater, container, false);

        binding.cvCard1.setOnClickListener(this);
        binding.cvCard2.setOnClickListener(this);
        binding.cvCard3.setOnClickListener(this);
        binding.cvCard4.setOnClickListener(this);
        binding.cvCard5.setOnClickListener(this);
        binding.cvCard6.setOnClickListener(this);
        binding.cvCard7.setOnClickListener(this);
        binding.cvCard8.setOnClickListener(this);
        // Kept disabled until a card is tapped, so the guide cannot advance without a choice.
        binding.welcomeStart.setEnabled(false);
        binding.welcomeStart.setOnClickListener(view -> {
            try {
                // Navigation happens only once onClick has enabled the button.
                if (binding.welcomeStart.isEnabled()) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_ft_guide_course_to_ft_guide_lang);
                }
            } catch (Exception e) {
                Utils.getErrors(e);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View view) {
        try {
            // Any tap on a registered card counts as a choice, so the button is enabled before the
            // outline swap.
            binding.welcomeStart.setEnabled(true);
            // Tapping card 2 and then card 5, for example, hides card 2's outline here and shows
            // card 5's below. Tapping the same card twice hides and reshows its own outline.
            if (selectedCardOutline != null) {
                selectedCardOutline.setVisibility(View.INVISIBLE);
            }
            if (view == binding.cvCard1) {
                selectedCardOutline = binding.ivCard1Outline;
            } else if (view == binding.cvCard2) {
                selectedCardOutline = binding.ivCard2Outline;
            } else if (view == binding.cvCard3) {
                selectedCardOutline = binding.ivCard3Outline;
            } else if (view == binding.cvCard4) {
                selectedCardOutline = binding.ivCard4Outline;
            } else if (view == binding.cvCard5) {
                selectedCardOutline = binding.ivCard5Outline;
            } else if (view == binding.cvCard6) {
                selectedCardOutline = binding.ivCard6Outline;
            } else if (view == binding.cvCard7) {
                selectedCardOutline = binding.ivCard7Outline;
            } else if (view == binding.cvCard8) {
                selectedCardOutline = binding.ivCard8Outline;
            }

            // Non-null after a tap on any of the eight cards, since each branch above assigns an
            // outline.
            if (selectedCardOutline != null) {
                selectedCardOutline.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
