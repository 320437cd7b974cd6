/*
 * Binds the item layout R.layout.item_category_horizontal, whose root is a FrameLayout, to six
 * typed child views. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the children in field order and stops at the first one missing, naming it in a
 * NullPointerException. Otherwise it builds the holder through the private constructor, whose
 * fields never change afterwards.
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

public final class ItemCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUpdate;

  /**
   * Although the name resembles the ImageView fields, this is a TextView, and bind looks it up as
   * one under R.id.iv_update_new.
   */
  @NonNull
  public final TextView ivUpdateNew;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryHorizontalBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCard,
      @NonNull ImageView ivImage, @NonNull ImageView ivUpdate, @NonNull TextView ivUpdateNew,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivImage = ivImage;
    this.ivUpdate = ivUpdate;
    this.ivUpdateNew = ivUpdateNew;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches afterwards, so that bind always receives the item's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHorizontalBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the throw below can report which one failed.
    int id;
    missingId: {
      // These id constants are also used by ItemCategoryQuizBinding. The search covers only
      // rootView's tree, so each item finds its own views.
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.iv_update_new;
      TextView ivUpdateNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNew == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast fails if the layout's root is not a
      // FrameLayout.
      return new ItemCategoryHorizontalBinding((FrameLayout) rootView, cvCard, ivImage, ivUpdate,
          ivUpdateNew, tvCount, tvTitle);
    }
    // The reported name is that of the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
