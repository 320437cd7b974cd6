/*
 * Wraps the item_slider layout in typed final fields. The layout is a FrameLayout root holding a
 * card, an image, a ConstraintLayout guideline and three text views. inflate builds the tree and
 * hands it to bind, which searches for each of the six children by ID in order and constructs the
 * holder only when all are present. The first absent child stops the search and is reported by
 * resource name in a NullPointerException.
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

public final class ItemSliderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView imgSlider;

  /**
   * The guideline is looked up like every other child, so removing it from the layout makes bind
   * fail even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline textRightGuide;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSliderBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCard,
      @NonNull ImageView imgSlider, @NonNull Guideline textRightGuide, @NonNull TextView tvLearnMore,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.imgSlider = imgSlider;
    this.textRightGuide = textRightGuide;
    this.tvLearnMore = tvLearnMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until a
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // findChildViewById searches below rootView, so a child such as img_slider is found even when
    // it sits inside cv_card rather than directly under the root.
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.img_slider;
      ImageView imgSlider = ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.text_right_guide;
      // The assignment casts the found view, so a view with this ID that is not a Guideline throws
      // ClassCastException rather than breaking out.
      Guideline textRightGuide = ViewBindings.findChildViewById(rootView, id);
      if (textRightGuide == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the layout's root is ever changed to a type other than FrameLayout, this cast throws
      // ClassCastException.
      return new ItemSliderBinding((FrameLayout) rootView, cvCard, imgSlider, textRightGuide,
          tvLearnMore, tvSubtitle, tvTitle);
    }
    // The message carries the full resource name of the ID left in id by the failed block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
