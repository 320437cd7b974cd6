/*
 * Second step of the introduction guide: the user must choose one of three cards before the start
 * button leads on to the skill step. Each choice shows two views, an outline and a select mark,
 * tracked in a pair of fields that are always assigned together.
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
import com.zenvinia.upgkhindi.databinding.FragmentGuideLanguageBinding;
import com.zenvinia.upgkhindi.utils.Utils;

public class FragmentGuideLang extends Fragment implements View.OnClickListener {
    private FragmentGuideLanguageBinding binding;
    private View selectedCardOutline = null;
    /**
     * Set in the same branches as selectedCardOutline, so both are null or both are non-null. For
     * that reason the null checks below test only the outline.
     */
    private View selectedCardOutlineSelect = null;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideLanguageBinding.inflate(inflater, container, false);

        binding.q3Card1.setOnClickListener(this);
        binding.q3Card2.setOnClickListener(this);
        binding.q3Card3.setOnClickListener(this);
        // Disabled until onClick runs, so advancing requires a chosen card.
        binding.welcomeStart.setEnabled(false);
        binding.welcomeStart.setOnClickListener(view -> {
            try {
                if (binding.welcomeStart.isEnabled()) {
                    NavHostFragment.findNavController(this).navigate(R.id.action_ft_guide_lang_to_ft_guide_skill);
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
            binding.welcomeStart.setEnabled(true);
            // Hides both marks of the previous choice before the new one is taken. Tapping the
            // same card again hides and then reshows its pair.
            if (selectedCardOutline != null) {
                selectedCardOutline.setVisibility(View.INVISIBLE);
                selectedCardOutlineSelect.setVisibility(View.INVISIBLE);
            }
            if (view == binding.q3Card1) {
                selectedCardOutline = binding.q3Card1Outline;
                selectedCardOutlineSelect = binding.q3Card1Select;
            } else if (view == binding.q3Card2) {
                selectedCardOutline = binding.q3Card2Outline;
                selectedCardOutlineSelect = binding.q3Card2Select;
            } else if (view == binding.q3Card3) {
                selectedCardOutline = binding.q3Card3Outline;
                selectedCardOutlineSelect = binding.q3Card3Select;
            }

            // Each of the three branches sets both views, so the pair is shown after any tap on a
            // registered card.
            if (selectedCardOutline != null) {
                selectedCardOutline.setVisibility(View.VISIBLE);
                selectedCardOutlineSelect.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
