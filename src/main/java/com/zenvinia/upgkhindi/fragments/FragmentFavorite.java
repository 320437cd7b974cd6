/*
 * Shows the user's saved favorite channels in a vertical list read from the local database, with
 * an empty-state panel when there are none. The list is loaded when the view is built and again on
 * every resume, each time with a fresh adapter, so entries added or removed elsewhere appear on
 * return. Failures while loading or binding are passed to Utils.getErrors instead of propagating.
 */
package com.zenvinia.upgkhindi.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.adapters.AdapterCourseFavorite;
import com.zenvinia.upgkhindi.database.DatabaseHelper;
import com.zenvinia.upgkhindi.databinding.FragmentFavoriteBinding;
import com.zenvinia.upgkhindi.databinding.LayoutErrorBinding;
import com.zenvinia.upgkhindi.models.Channel;
import com.zenvinia.upgkhindi.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class FragmentFavorite extends Fragment {
    private DatabaseHelper databaseHandler;
    private AdapterCourseFavorite adapter;
    private FragmentFavoriteBinding binding;
    private LayoutErrorBinding errorBinding;
    /**
     * Starts as an empty list so it is non-null before the first database read replaces it.
     */
    private List<Channel> list = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        // The error panel comes from the layout included in this fragment's view, so it belongs to
        // the same view hierarchy as binding.
        errorBinding = binding.ivInclude;
        try {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            databaseHandler = new DatabaseHelper(getActivity());
            list =  databaseHandler.getAllData( );
            adapter = new AdapterCourseFavorite(requireActivity(), list);
            binding.recyclerView.setAdapter(adapter);


            // Both branches hide the retry button and set the same image and text. Only the
            // panel's visibility differs: shown for zero favorites, hidden otherwise.
            if (list.isEmpty()) {
                errorBinding.btError.setVisibility(View.GONE);
                errorBinding.ivError.setImageResource(R.drawable.image_no_favorite);
                errorBinding.llError.setVisibility(View.VISIBLE);
                errorBinding.tvError.setText(R.string.no_favorite_found);
            } else {
                errorBinding.btError.setVisibility(View.GONE);
                errorBinding.ivError.setImageResource(R.drawable.image_no_favorite);
                errorBinding.llError.setVisibility(View.GONE);
                errorBinding.tvError.setText(R.string.no_favorite_found);
            }
        } catch (Exception e) {
            Utils.getErrors(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null;
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Uses the database helper and binding created in onCreateView, which the fragment
            // lifecycle runs before onResume.
            list = databaseHandler.getAllData();
            // A new adapter is built instead of updating the old one, so the list shown matches
            // this latest read.
            adapter = new AdapterCourseFavorite(requireActivity(), list);
            binding.recyclerView.setAdapter(adapter);

            if (list.isEmpty()) {
                errorBinding.btError.setVisibility(View.GONE);
                errorBinding.ivError.setImageResource(R.drawable.image_no_favorite);
                errorBinding.llError.setVisibility(View.VISIBLE);
                errorBinding.tvError.setText(R.string.no_favorite_found);
            } else {
                errorBinding.btError.setVisibility(View.GONE);
                errorBinding.ivError.setImageResource(R.drawable.image_no_favorite);
                errorBinding.llError.setVisibility(View.GONE);
                errorBinding.tvError.setText(R.string.no_favorite_found);
            }

        } catch (Exception e) {
            Utils.getErrors(e);
        }
    }
}
