/*
 * Binds the small native ad layout to typed view references, so callers can fill the ad's
 * headline, icon, rating, call-to-action and other parts without lookups. inflate adds the layout
 * to a required parent and binds against that parent. bind searches a given root for thirteen
 * child views in a fixed order and builds the holder only if every one is found. The first absent
 * view stops the search, and its resource name goes into a NullPointerException, so a layout
 * lacking any listed id fails when bound rather than when used.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeSmallAdsBinding implements ViewBinding {
  /**
   * The view handed to bind. After inflate this is the parent container rather than a view from
   * the layout, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView mediaViews;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final Space scale;

  @NonNull
  public final TextView secondary;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NativeSmallAdsBinding(@NonNull View rootView, @NonNull TextView adNotificationView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout content,
      @NonNull AppCompatButton cta, @NonNull LinearLayout headline, @NonNull ImageView icon,
      @NonNull CardView mediaViews, @NonNull NativeAdView nativeAdView, @NonNull TextView primary,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout rowTwo, @NonNull Space scale,
      @NonNull TextView secondary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.background = background;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaViews = mediaViews;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.scale = scale;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout directly into parent, attaching it, and binds against parent. There is no
   * variant here that inflates without attaching.
   */
  @NonNull
  public static NativeSmallAdsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation does not stop a null passed from Java callers;
    // the exception message names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.native_small_ads, parent);
    // bind runs on parent, so ids are searched among all of parent's children, including any it
    // already held before this inflation.
    return bind(parent);
  }

  /**
   * Each lookup below sets id before searching, so when a lookup fails, id still names the missing
   * view.
   */
  @NonNull
  public static NativeSmallAdsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early is the only way to reach the throw below; a complete pass returns
    // from inside it.
    missingId: {
      id = R.id.ad_notification_view;
      TextView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cta;
      AppCompatButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.headline;
      LinearLayout headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_views;
      CardView mediaViews = ViewBindings.findChildViewById(rootView, id);
      if (mediaViews == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.scale;
      Space scale = ViewBindings.findChildViewById(rootView, id);
      if (scale == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed, so every field of the holder is non-null.
      return new NativeSmallAdsBinding(rootView, adNotificationView, background, content, cta,
          headline, icon, mediaViews, nativeAdView, primary, ratingBar, rowTwo, scale, secondary);
    }
    // If both ad_notification_view and cta are absent, for example, the search stops at the first,
    // and only ad_notification_view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
