/*
 * Wraps the inflated splash screen with typed fields for its icon, progress bar and two text
 * views. Either inflate overload builds the tree and calls bind. bind resolves the four children
 * in turn and passes them to the private constructor, or throws naming the first ID it cannot
 * find.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

/**
 * Holds the views of R.layout.activity_splash. spaceTvContentBottom is a ProgressBar despite its
 * name, because the splash animates its progress property.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the RelativeLayout roots of the quiz screens;
   * getRoot returns this narrowed type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileManageIcon;

  @NonNull
  public final ProgressBar spaceTvContentBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the four views exactly as bind supplies them and performs no checks of its own.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFileManageIcon, @NonNull ProgressBar spaceTvContentBottom,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivFileManageIcon = ivFileManageIcon;
    this.spaceTvContentBottom = spaceTvContentBottom;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the inflater cannot create layout params for the root, so the layout_*
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Four lookups, each able to break out. The block never finishes without returning, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.iv_file_manage_icon;
      ImageView ivFileManageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileManageIcon == null) {
        break missingId;
      }

      id = R.id.space_tv_content_bottom;
      // The cast happens on assignment, so a view with this ID that is not a ProgressBar throws
      // ClassCastException rather than returning null.
      ProgressBar spaceTvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceTvContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivFileManageIcon,
          spaceTvContentBottom, tvContent, tvName);
    }
    // Example: if tv_content is missing, the first two checks pass, id then holds the tv_content
    // ID, and the break lands here so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
