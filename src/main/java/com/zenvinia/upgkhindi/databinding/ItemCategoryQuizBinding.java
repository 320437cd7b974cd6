/*
 * Binds the item layout R.layout.item_category_quiz, rooted in a FrameLayout, to seven typed child
 * views, two of them ConstraintLayout guidelines. Both inflate overloads inflate the layout and
 * pass its root to bind. bind searches for each child in field order and only then calls the
 * private constructor; at the first absent id it throws a NullPointerException naming that
 * resource. The resulting fields are final and set once.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

public final class ItemCategoryQuizBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCard;

  /**
   * Guidelines are required like any other view: bind fails if R.id.guideline_horizontal is
   * absent, even though the guideline draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryQuizBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCard,
      @NonNull Guideline guidelineHorizontal, @NonNull Guideline guidelineVertical,
      @NonNull ImageView ivImage, @NonNull ImageView ivUpdate, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineVertical = guidelineVertical;
    this.ivImage = ivImage;
    this.ivUpdate = ivUpdate;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemCategoryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning the parent. Because parent is still given,
    // LayoutParams are built for it before the manual addView.
    View root = inflater.inflate(R.layout.item_category_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryQuizBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both cv_card and tv_title are absent, only cv_card is named.
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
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

      // Runs only after all seven views were found. The FrameLayout cast throws if the layout's
      // root has another class.
      return new ItemCategoryQuizBinding((FrameLayout) rootView, cvCard, guidelineHorizontal,
          guidelineVertical, ivImage, ivUpdate, tvCount, tvTitle);
    }
    // getResourceName gives the "package:id/name" form of the failing id, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
