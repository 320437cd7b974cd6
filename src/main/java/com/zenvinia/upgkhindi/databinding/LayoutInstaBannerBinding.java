/*
 * Holds the views of layout_insta_banner: a FrameLayout root with two image views, two text views
 * and a CardView. bind looks up the five children by ID in a fixed order. It throws a
 * NullPointerException with the resource name of the first child it cannot find, and otherwise
 * fills the final fields; llInstagram is set to the root itself. Callers get a holder either from
 * one of the inflate overloads or by passing an already inflated view to bind.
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

public final class LayoutInstaBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerItemClose;

  @NonNull
  public final TextView bannerItemDes;

  @NonNull
  public final ImageView bannerItemIcon;

  @NonNull
  public final TextView bannerItemTitle;

  @NonNull
  public final CardView clGoInstagram;

  /**
   * Same object as rootView, set by cast in bind rather than by a search.
   */
  @NonNull
  public final FrameLayout llInstagram;

  private LayoutInstaBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerItemClose, @NonNull TextView bannerItemDes,
      @NonNull ImageView bannerItemIcon, @NonNull TextView bannerItemTitle,
      @NonNull CardView clGoInstagram, @NonNull FrameLayout llInstagram) {
    this.rootView = rootView;
    this.bannerItemClose = bannerItemClose;
    this.bannerItemDes = bannerItemDes;
    this.bannerItemIcon = bannerItemIcon;
    this.bannerItemTitle = bannerItemTitle;
    this.clGoInstagram = clGoInstagram;
    this.llInstagram = llInstagram;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, which calls addView on parent and so needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_insta_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstaBannerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // If cl_go_instagram is missing, the first four lookups succeed, id is left at
    // R.id.cl_go_instagram, and the break jumps to the exception with that name.
    missingId: {
      id = R.id.banner_item_close;
      ImageView bannerItemClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemClose == null) {
        break missingId;
      }

      id = R.id.banner_item_des;
      TextView bannerItemDes = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemDes == null) {
        break missingId;
      }

      id = R.id.banner_item_icon;
      ImageView bannerItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemIcon == null) {
        break missingId;
      }

      id = R.id.banner_item_title;
      TextView bannerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemTitle == null) {
        break missingId;
      }

      id = R.id.cl_go_instagram;
      CardView clGoInstagram = ViewBindings.findChildViewById(rootView, id);
      if (clGoInstagram == null) {
        break missingId;
      }

      // No search happens here, so id keeps the last looked-up ID. A root that is not a
      // FrameLayout fails this cast with ClassCastException before the constructor call.
      FrameLayout llInstagram = (FrameLayout) rootView;

      // The same root reference is passed twice, once as the private root and once as llInstagram.
      return new LayoutInstaBannerBinding((FrameLayout) rootView, bannerItemClose, bannerItemDes,
          bannerItemIcon, bannerItemTitle, clGoInstagram, llInstagram);
    }
    // The resource name printed is the one for the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
