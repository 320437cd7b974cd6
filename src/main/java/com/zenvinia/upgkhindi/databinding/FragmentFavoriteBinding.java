/*
 * Inflates the fragment_favorite layout and exposes its root ConstraintLayout, a RecyclerView and
 * an included layout wrapped as a LayoutErrorBinding. bind resolves iv_include first and then
 * recyclerView, and throws with the first id that is absent.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutErrorBinding ivInclude;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, and bind is its only caller, so both fields are always non-null.
   */
  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutErrorBinding ivInclude, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivInclude = ivInclude;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root rather than parent. It is added
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_include;
      View ivInclude = ViewBindings.findChildViewById(rootView, id);
      if (ivInclude == null) {
        break missingId;
      }
      // The include's view gets its own binding before recyclerView is looked up, so the outer
      // object holds a LayoutErrorBinding rather than the raw View.
      LayoutErrorBinding binding_ivInclude = LayoutErrorBinding.bind(ivInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, binding_ivInclude,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
