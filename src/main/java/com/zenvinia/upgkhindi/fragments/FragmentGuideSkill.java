/*
 * Last step of the introduction guide: the user picks one of three cards, and the start button
 * then records that the introduction is done and opens the main screen. Selection works as in the
 * other guide steps, with the chosen card's outline and select mark tracked together in two
 * fields. The chosen card itself is not saved; only the completion flag is.
 */
package com.zenvinia.upgkhindi.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.zenvinia.upgkhindi.activities.MainActivity;
import com.zenvinia.upgkhindi.databinding.FragmentGuideSkillBinding;
import com.zenvinia.upgkhindi.utils.Utils;

public class FragmentGuideSkill extends Fragment implements View.OnClickListener {
    private FragmentGuideSkillBinding binding;
    private View selectedCardOutline = null;
    /**
     * Always assigned alongside selectedCardOutline, so checking the outline for null covers this
     * field too.
     */
    private View selectedCardOutlineSelect = null;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGuideSkillBinding.inflate(inflater, container, false);

        binding.q3Card1.setOnClickListener(this);
        binding.q3Card2.setOnClickListener(this);
        binding.q3Card3.setOnClickListener(this);
        // Stays disabled until a card is tapped in onClick.
        binding.welcomeStart.setEnabled(false);
        binding.welcomeStart.setOnClickListener(view -> {
            try {
                if (binding.welcomeStart.isEnabled()) {
                    // Writes the isIntroOpen key to the private "myPrefs" file. apply updates the
                    // in-memory values at once and saves to disk in the background, so the click
                    // is not blocked.
                    SharedPreferences sharedPref = requireActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean("isIntroOpen", true);
                    editor.apply();

                    Intent intent = new Intent(requireContext(), MainActivity.class);
                    startActivity(intent);
                    // Finishing the host activity removes it, so pressing back from MainActivity
                    // does not return to the guide.
                    requireActivity().finish();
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
            // Clears the previous choice's outline and mark before the tapped card's pair is
            // picked and shown.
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

            if (selectedCardOutline != null) {
                selectedCardOutline.setVisibility(View.VISIBLE);
                selectedCardOutlineSelect.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }

}
