/*
 * Inflates the fragment_channel layout and exposes as typed fields its root ConstraintLayout, two
 * chips, their chip group, a RecyclerView, a SwipeRefreshLayout and an included layout. inflate
 * hands the new view to bind, which resolves each id in order and builds the object only after all
 * six are found. The included layout is wrapped in its own LayoutErrorBinding rather than kept as
 * a raw view.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class FragmentChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chip1;

  @NonNull
  public final Chip chip2;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Holds a nested binding built from the view found under iv_include, not that View itself.
   */
  @NonNull
  public final LayoutErrorBinding ivInclude;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srSwipe;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private FragmentChannelBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip1,
      @NonNull Chip chip2, @NonNull ChipGroup chipGroup, @NonNull LayoutErrorBinding ivInclude,
      @NonNull RecyclerView rvRecycler, @NonNull SwipeRefreshLayout srSwipe) {
    this.rootView = rootView;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chipGroup = chipGroup;
    this.ivInclude = ivInclude;
    this.rvRecycler = rvRecycler;
    this.srSwipe = srSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout take parent's layout params while the
    // call still returns the inflated root, which bind needs. The add happens separately and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chip_1;
      Chip chip1 = ViewBindings.findChildViewById(rootView, id);
      if (chip1 == null) {
        break missingId;
      }

      id = R.id.chip_2;
      Chip chip2 = ViewBindings.findChildViewById(rootView, id);
      if (chip2 == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_include;
      // Looked up as a plain View because the next step binds it through LayoutErrorBinding.bind
      // instead of using it directly.
      View ivInclude = ViewBindings.findChildViewById(rootView, id);
      if (ivInclude == null) {
        break missingId;
      }
      // Runs before rv_recycler and sr_swipe are checked, so anything thrown while binding the
      // include surfaces before a missing-id error for those later views.
      LayoutErrorBinding binding_ivInclude = LayoutErrorBinding.bind(ivInclude);

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.sr_swipe;
      SwipeRefreshLayout srSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srSwipe == null) {
        break missingId;
      }

      return new FragmentChannelBinding((ConstraintLayout) rootView, chip1, chip2, chipGroup,
          binding_ivInclude, rvRecycler, srSwipe);
    }
    // The id left in place by the break is the one named, so a missing sr_swipe gives a message
    // ending in id/sr_swipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
