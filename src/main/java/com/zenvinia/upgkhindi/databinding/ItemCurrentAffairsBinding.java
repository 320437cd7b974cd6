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

/**
 * Holds the views of R.layout.item_current_affairs. ivUpdateNew is a TextView despite its prefix,
 * and tvDaysNumber needs a background in the layout, since callers tint it.
 */
public final class ItemCurrentAffairsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView ivUpdateNew;

  @NonNull
  public final TextView tvDaysNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemCurrentAffairsBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCard,
      @NonNull ImageView ivImage, @NonNull TextView ivUpdateNew, @NonNull TextView tvDaysNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivImage = ivImage;
    this.ivUpdateNew = ivUpdateNew;
    this.tvDaysNumber = tvDaysNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrentAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_current_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrentAffairsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.iv_update_new;
      TextView ivUpdateNew = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateNew == null) {
        break missingId;
      }

      id = R.id.tv_days_number;
      TextView tvDaysNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemCurrentAffairsBinding((FrameLayout) rootView, cvCard, ivImage, ivUpdateNew,
          tvDaysNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
