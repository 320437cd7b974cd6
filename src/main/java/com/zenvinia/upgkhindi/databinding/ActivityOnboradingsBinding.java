package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvinia.upgkhindi.R;

/**
 * Binding for activity_onboradings, which has no id'd view callers use. Only getRoot() is
 * offered; the NavHostFragment inside the layout is not a field.
 */
public final class ActivityOnboradingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityOnboradingsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboradingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboradingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboradings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboradingsBinding bind(@NonNull View rootView) {
    // The layout has no id'd view to look up; a root of another type throws ClassCastException.
    return new ActivityOnboradingsBinding((FrameLayout) rootView);
  }
}
