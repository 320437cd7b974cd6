/*
 * Binds the views of the activity_detail_chapter layout to typed fields along the same path:
 * inflate builds the tree, and bind looks up all eighteen required ids under the root. bind then
 * either constructs the binding or throws a NullPointerException naming the first id it could not
 * find. Besides text views and images, the fields include a FloatingActionButton, a WebView and an
 * ad TemplateView, which the caller configures through their own APIs.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.zenvinia.upgkhindi.ads.TemplateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Created only through bind, so each public field refers to a view found in the bound root's tree
 * and none is null.
 */
public final class ActivityDetailChapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Typed as FloatingActionButton, so its button methods are reachable without a cast.
   */
  @NonNull
  public final FloatingActionButton imgFav;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivInstagarm;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView sclDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtChannelName;

  /**
   * Holds a WebView, not a TextView: its content goes in through WebView methods such as loadData,
   * and setText is not available.
   */
  @NonNull
  public final WebView txtDescription;

  @NonNull
  public final TextView txtTotalLinkCount;

  /**
   * Private: only bind calls it, passing the views in the same order as its lookups.
   */
  private ActivityDetailChapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView adNativeMedium, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout fvBannerAds,
      @NonNull ImageView imgChannel, @NonNull FloatingActionButton imgFav,
      @NonNull ImageView ivFacebook, @NonNull ImageView ivInstagarm, @NonNull ImageView ivShare,
      @NonNull ImageView ivWhatsapp, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView sclDetail, @NonNull Toolbar toolbar, @NonNull TextView tvTime,
      @NonNull TextView txtCategory, @NonNull TextView txtChannelName,
      @NonNull WebView txtDescription, @NonNull TextView txtTotalLinkCount) {
    this.rootView = rootView;
    this.adNativeMedium = adNativeMedium;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fvBannerAds = fvBannerAds;
    this.imgChannel = imgChannel;
    this.imgFav = imgFav;
    this.ivFacebook = ivFacebook;
    this.ivInstagarm = ivInstagarm;
    this.ivShare = ivShare;
    this.ivWhatsapp = ivWhatsapp;
    this.mainContent = mainContent;
    this.sclDetail = sclDetail;
    this.toolbar = toolbar;
    this.tvTime = tvTime;
    this.txtCategory = txtCategory;
    this.txtChannelName = txtChannelName;
    this.txtDescription = txtDescription;
    this.txtTotalLinkCount = txtTotalLinkCount;
  }

  /**
   * Returns the outermost RelativeLayout of the layout, the view that an activity sets as its
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it. The optional addView below then attaches it, and bind always receives the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_detail_chapter, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailChapterBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the lookup that failed; falling through to the return means
    // every view was present.
    missingId: {
      id = R.id.ad_native_medium;
      // findChildViewById searches rootView's descendants and returns the match cast to the
      // declared type.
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

      id = R.id.imgFav;
      FloatingActionButton imgFav = ViewBindings.findChildViewById(rootView, id);
      if (imgFav == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_instagarm;
      ImageView ivInstagarm = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagarm == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_whatsapp;
      ImageView ivWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.sclDetail;
      NestedScrollView sclDetail = ViewBindings.findChildViewById(rootView, id);
      if (sclDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelName == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      // Found by id like the others; a view of another class under this id would fail the cast to
      // WebView.
      WebView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Last lookup: if it and txtDescription were both missing, the error names txtDescription,
      // the earlier one.
      id = R.id.txtTotalLinkCount;
      TextView txtTotalLinkCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalLinkCount == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityDetailChapterBinding((RelativeLayout) rootView, adNativeMedium, appbar,
          collapsingToolbar, fvBannerAds, imgChannel, imgFav, ivFacebook, ivInstagarm, ivShare,
          ivWhatsapp, mainContent, sclDetail, toolbar, tvTime, txtCategory, txtChannelName,
          txtDescription, txtTotalLinkCount);
    }
    // Gives the full name, for example "com.zenvinia.upgkhindi:id/txtDescription", rather than a
    // bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here exposes a layout that lacks a required id as soon as it is bound, instead of as
    // a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
