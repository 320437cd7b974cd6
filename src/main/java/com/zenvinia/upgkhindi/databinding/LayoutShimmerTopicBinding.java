/*
 * Wraps the layout_shimmer_topic resource, whose root is a LinearLayoutCompat, and exposes only
 * that root because no child ids are looked up. inflate builds the view and passes it to bind.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenvinia.upgkhindi.R;

public final class LayoutShimmerTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutShimmerTopicBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerTopicBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, and casting null succeeds. Without this check, a null
    // rootView would produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerTopicBinding((LinearLayoutCompat) rootView);
  }
}
