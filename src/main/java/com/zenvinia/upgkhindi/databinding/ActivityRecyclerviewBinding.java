package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

/**
 * Binds R.layout.activity_recyclerview, shared by the list screens. rlBackground and getRoot()
 * return the same RelativeLayout. The included error layout is exposed as LayoutErrorBinding.
 */
public final class ActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fvBannerAds;

  @NonNull
  public final LayoutErrorBinding ivInclude;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final SwipeRefreshLayout srSwipe;

  @NonNull
  public final Toolbar toolbar;

  private ActivityRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fvBannerAds, @NonNull LayoutErrorBinding ivInclude,
      @NonNull RelativeLayout rlBackground, @NonNull RecyclerView rvRecycler,
      @NonNull SwipeRefreshLayout srSwipe, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fvBannerAds = fvBannerAds;
    this.ivInclude = ivInclude;
    this.rlBackground = rlBackground;
    this.rvRecycler = rvRecycler;
    this.srSwipe = srSwipe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fv_banner_ads;
      FrameLayout fvBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (fvBannerAds == null) {
        break missingId;
      }

      id = R.id.iv_include;
      // Only the include's root is looked up here. Its children are resolved by
      // LayoutErrorBinding.bind.
      View ivInclude = ViewBindings.findChildViewById(rootView, id);
      if (ivInclude == null) {
        break missingId;
      }
      LayoutErrorBinding binding_ivInclude = LayoutErrorBinding.bind(ivInclude);

      // rlBackground is the root itself, so it is not looked up and cannot be missing.
      RelativeLayout rlBackground = (RelativeLayout) rootView;

      id = R.id.rv_recycler;
      RecyclerView rvRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvRecycler == null) {
        break missingId;
      }

      id = R.id.sr_swipe;
      SwipeRefreshLayout srSwipe = ViewBindings.findChildViewById(rootView, id);
      if (srSwipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityRecyclerviewBinding((RelativeLayout) rootView, fvBannerAds,
          binding_ivInclude, rlBackground, rvRecycler, srSwipe, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
