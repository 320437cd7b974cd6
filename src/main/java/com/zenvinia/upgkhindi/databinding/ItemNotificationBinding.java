/*
 * Gives typed access to the notification row layout. inflate builds the view tree, optionally adds
 * it to a parent, and calls bind. bind fetches the card, two images, the Lottie animation and two
 * text views by ID, in field order. It either returns a binding holding them all or throws for the
 * first one it cannot find. Callers reach the root through getRoot and the children through the
 * public final fields.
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
import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of R.layout.item_notification. lavLottie is the placeholder animation shown
 * while the image loads.
 */
public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivImage;

  /**
   * If the view with R.id.lav_lottie is of another class, bind throws ClassCastException at that
   * assignment rather than a NullPointerException.
   */
  @NonNull
  public final LottieAnimationView lavLottie;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Each argument is stored as it is; no view is modified or given a listener.
   */
  private ItemNotificationBinding(@NonNull FrameLayout rootView, @NonNull CardView cvCard,
      @NonNull ImageView ivBookmark, @NonNull ImageView ivImage,
      @NonNull LottieAnimationView lavLottie, @NonNull TextView tvTitle,
      @NonNull TextView tvWhatsapp) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.ivBookmark = ivBookmark;
    this.ivImage = ivImage;
    this.lavLottie = lavLottie;
    this.tvTitle = tvTitle;
    this.tvWhatsapp = tvWhatsapp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cv_card;
      CardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.lav_lottie;
      LottieAnimationView lavLottie = ViewBindings.findChildViewById(rootView, id);
      if (lavLottie == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last check. Passing it means all six views exist, and the only remaining
      // failure is the cast of the root below.
      id = R.id.tv_whatsapp;
      TextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemNotificationBinding((FrameLayout) rootView, cvCard, ivBookmark, ivImage,
          lavLottie, tvTitle, tvWhatsapp);
    }
    // Never reached once all six lookups succeed, since the block returns. For example, if only
    // tv_whatsapp is absent, the NullPointerException message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
