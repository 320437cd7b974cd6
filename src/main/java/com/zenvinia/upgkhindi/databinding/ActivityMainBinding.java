/*
 * Ties the inflated activity_main layout to typed fields for its five required views. Both inflate
 * overloads end in bind, which checks each ID in a fixed order. It builds the binding only when
 * all five views are found, and otherwise throws for the first missing one. All fields are final,
 * and getRoot returns the RelativeLayout that bind received.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the views of R.layout.activity_main. The nav host fragment is not a field; MainActivity
 * finds it by R.id.nav_host_fragment_activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fvBannerAds;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout trackerChallenge;

  /**
   * Reached only from bind once every lookup has succeeded, so every field holds a view.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fvBannerAds,
      @NonNull ImageView homeLogo, @NonNull BottomNavigationView navView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout trackerChallenge) {
    this.rootView = rootView;
    this.fvBannerAds = fvBannerAds;
    this.homeLogo = homeLogo;
    this.navView = navView;
    this.toolbar = toolbar;
    this.trackerChallenge = trackerChallenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Breaking out of this block lands on the throw below, with id naming the view that was not
    // found. On success the return inside the block exits first, so the throw is never reached.
    missingId: {
      id = R.id.fv_banner_ads;
      FrameLayout fvBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (fvBannerAds == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // activity_detail_current uses the same toolbar ID, but each binding searches only under its
      // own root, so the shared name does not clash.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracker_challenge;
      LinearLayout trackerChallenge = ViewBindings.findChildViewById(rootView, id);
      if (trackerChallenge == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityMainBinding((RelativeLayout) rootView, fvBannerAds, homeLogo, navView,
          toolbar, trackerChallenge);
    }
    // The resource name, for example com.zenvinia.upgkhindi:id/nav_view, identifies the missing
    // view in the exception message, so the failure shows at bind time and not at the view's first
    // use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
