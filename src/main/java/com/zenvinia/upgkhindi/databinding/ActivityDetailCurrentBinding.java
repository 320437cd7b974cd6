/*
 * Ties the inflated activity_detail_current layout to typed fields for its nine required views.
 * Both inflate overloads end in bind, which looks each child up by ID in a fixed order. It builds
 * the binding only when every view is found, and otherwise throws for the first one missing. All
 * fields are final, so a binding keeps the same views for its whole life, and getRoot returns the
 * very view bind was given.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the views of R.layout.activity_detail_current, shared by the current affairs and
 * notification detail screens. The root must be a RelativeLayout. txtDescription is a WebView
 * despite its prefix.
 */
public final class ActivityDetailCurrentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires to return the
   * layout's root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The TemplateView chooses and inflates its small or medium template itself when the layout is
   * inflated, so the binding only holds the reference.
   */
  @NonNull
  public final TemplateView adNativeMedium;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fvBannerAds;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView ivGradient;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChannelName;

  @NonNull
  public final WebView txtDescription;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * view; no field is ever null.
   */
  private ActivityDetailCurrentBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView adNativeMedium, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout fvBannerAds,
      @NonNull ImageView imgChannel, @NonNull ImageView ivGradient, @NonNull Toolbar toolbar,
      @NonNull TextView txtChannelName, @NonNull WebView txtDescription) {
    this.rootView = rootView;
    this.adNativeMedium = adNativeMedium;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fvBannerAds = fvBannerAds;
    this.imgChannel = imgChannel;
    this.ivGradient = ivGradient;
    this.toolbar = toolbar;
    this.txtChannelName = txtChannelName;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent-derived layout params and is not attached;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailCurrentBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks past the return to the code after this block, so reaching that
    // code means a view was missing and id still holds its ID. The lookups run in field order, so
    // if both appbar and toolbar are absent, the error names appbar.
    missingId: {
      id = R.id.ad_native_medium;
      // findChildViewById searches the views under rootView and gives null when none has the ID or
      // when rootView is not a ViewGroup.
      TemplateView adNativeMedium = ViewBindings.findChildViewById(rootView, id);
      if (adNativeMedium == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fv_banner_ads;
      FrameLayout fvBannerAds = ViewBindings.findChildViewById(rootView, id);
      if (fvBannerAds == null) {
        break missingId;
      }

      id = R.id.imgChannel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.iv_gradient;
      ImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
      if (ivGradient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      WebView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityDetailCurrentBinding((RelativeLayout) rootView, adNativeMedium, appbar,
          collapsingToolbar, fvBannerAds, imgChannel, ivGradient, toolbar, txtChannelName,
          txtDescription);
    }
    // getResourceName turns the int ID into a readable name such as
    // com.zenvinia.upgkhindi:id/toolbar, so a layout without a required view fails here, at bind
    // time, naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
