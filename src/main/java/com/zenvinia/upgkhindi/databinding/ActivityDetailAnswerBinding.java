/*
 * Binds the views of the activity_detail_answer layout to typed fields in one pass. The inflate
 * methods build the view tree and hand its root to bind. bind looks each required view up by id
 * and constructs the binding only when all fourteen are found; otherwise it throws a
 * NullPointerException naming the first missing id. Callers then use the fields and getRoot
 * directly, with no further findViewById calls.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come only from bind, so every field refers to a view found in that root's tree.
 */
public final class ActivityDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TemplateView adNativeSmall;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout fvBannerAds;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView sclDetail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityDetailAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView adNativeSmall, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull FrameLayout fvBannerAds,
      @NonNull ImageView imgChannel, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView sclDetail, @NonNull Toolbar toolbar, @NonNull TextView tvAnswer,
      @NonNull TextView tvDescription, @NonNull TextView tvDescriptionTitle,
      @NonNull TextView tvPageTitle, @NonNull TextView tvQuestionNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adNativeSmall = adNativeSmall;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.fvBannerAds = fvBannerAds;
    this.imgChannel = imgChannel;
    this.mainContent = mainContent;
    this.sclDetail = sclDetail;
    this.toolbar = toolbar;
    this.tvAnswer = tvAnswer;
    this.tvDescription = tvDescription;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvQuestionNo = tvQuestionNo;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout's outermost RelativeLayout, the view to pass to setContentView or add to a
   * parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the root is attached
    // separately with addView, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_detail_answer, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAnswerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any break jumps past the block with id still holding the lookup that failed; reaching the
    // return means all fourteen views were found.
    missingId: {
      id = R.id.ad_native_small;
      // Searches the descendants of rootView for the id and casts the result to the declared type.
      TemplateView adNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (adNativeSmall == null) {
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

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      TextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_question_no;
      TextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first gap is reported: if tv_answer and tv_title
      // were both absent, the message names tv_answer.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityDetailAnswerBinding((RelativeLayout) rootView, adNativeSmall, appbar,
          collapsingToolbar, fvBannerAds, imgChannel, mainContent, sclDetail, toolbar, tvAnswer,
          tvDescription, tvDescriptionTitle, tvPageTitle, tvQuestionNo, tvTitle);
    }
    // Gives the full name, for example "com.zenvinia.upgkhindi:id/tv_title", rather than a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a layout that lacks a required id fails at bind time
    // instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
