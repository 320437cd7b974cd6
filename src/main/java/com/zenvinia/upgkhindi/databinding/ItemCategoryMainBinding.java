/*
 * Binds the item layout R.layout.item_category_main, rooted in a FrameLayout, to five typed child
 * views. Either inflate overload inflates it and passes the root to bind. bind fills the fields in
 * order through the private constructor, or stops at the first missing id and throws a
 * NullPointerException naming that resource.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

public final class ItemCategoryMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView exploreItem;

  @NonNull
  public final ImageView exploreItemImg;

  @NonNull
  public final TextView exploreItemText;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView txtItemCount;

  private ItemCategoryMainBinding(@NonNull FrameLayout rootView, @NonNull CardView exploreItem,
      @NonNull ImageView exploreItemImg, @NonNull TextView exploreItemText,
      @NonNull ImageView ivUpdate, @NonNull TextView txtItemCount) {
    this.rootView = rootView;
    this.exploreItem = exploreItem;
    this.exploreItemImg = exploreItemImg;
    this.exploreItemText = exploreItemText;
    this.ivUpdate = ivUpdate;
    this.txtItemCount = txtItemCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent ends in a NullPointerException at addView.
   */
  @NonNull
  public static ItemCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated item itself. Attaching is
    // done separately, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_category_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a FrameLayout root holding all five ids. Any other root class fails at the cast in the
   * return statement.
   */
  @NonNull
  public static ItemCategoryMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.explore_item;
      CardView exploreItem = ViewBindings.findChildViewById(rootView, id);
      if (exploreItem == null) {
        break missingId;
      }

      id = R.id.explore_item_img;
      ImageView exploreItemImg = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemImg == null) {
        break missingId;
      }

      id = R.id.explore_item_text;
      TextView exploreItemText = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemText == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      // The constant keeps the resource's own camel-case spelling, so renaming that id in the
      // layout means changing this reference as well.
      id = R.id.txtItemCount;
      TextView txtItemCount = ViewBindings.findChildViewById(rootView, id);
      if (txtItemCount == null) {
        break missingId;
      }

      // Reached only when none of the five lookups broke out of the block.
      return new ItemCategoryMainBinding((FrameLayout) rootView, exploreItem, exploreItemImg,
          exploreItemText, ivUpdate, txtItemCount);
    }
    // id still holds the failing lookup's value, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
