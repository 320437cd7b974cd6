/*
 * Binds the layout_error layout: a FrameLayout root holding a button, an image, a text view, a
 * LinearLayoutCompat, a RelativeLayout and a shimmer container. inflate builds the tree and passes
 * it to bind. bind collects five children by ID, stops at the first missing one and throws a
 * NullPointerException naming it. Otherwise it returns a holder whose fields point into that same
 * tree. The root is exposed twice, through getRoot and through the flErrorLayout field.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btError;

  /**
   * Points to the same object as rootView; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout flErrorLayout;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayoutCompat llError;

  /**
   * Declared as RelativeLayout, so the view carrying pv_progress must be one, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout pvProgress;

  /**
   * The type comes from the com.facebook.shimmer library, and the view with ID sf_topic in the
   * layout must be of that class.
   */
  @NonNull
  public final ShimmerFrameLayout sfTopic;

  @NonNull
  public final TextView tvError;

  private LayoutErrorBinding(@NonNull FrameLayout rootView, @NonNull Button btError,
      @NonNull FrameLayout flErrorLayout, @NonNull ImageView ivError,
      @NonNull LinearLayoutCompat llError, @NonNull RelativeLayout pvProgress,
      @NonNull ShimmerFrameLayout sfTopic, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.btError = btError;
    this.flErrorLayout = flErrorLayout;
    this.ivError = ivError;
    this.llError = llError;
    this.pvProgress = pvProgress;
    this.sfTopic = sfTopic;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attaching happens below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bt_error;
      Button btError = ViewBindings.findChildViewById(rootView, id);
      if (btError == null) {
        break missingId;
      }

      // No search is done and id is not changed here. If a later lookup fails, the exception still
      // names that later ID.
      FrameLayout flErrorLayout = (FrameLayout) rootView;

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayoutCompat llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.pv_progress;
      RelativeLayout pvProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvProgress == null) {
        break missingId;
      }

      id = R.id.sf_topic;
      ShimmerFrameLayout sfTopic = ViewBindings.findChildViewById(rootView, id);
      if (sfTopic == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout once more for the root field, so the root field and
      // flErrorLayout hold the same reference.
      return new LayoutErrorBinding((FrameLayout) rootView, btError, flErrorLayout, ivError,
          llError, pvProgress, sfTopic, tvError);
    }
    // Turns the ID of the failed lookup into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
