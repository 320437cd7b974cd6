/*
 * Wraps the inflated quiz result screen so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind resolves every child once, in a fixed order, and passes them all to the
 * private constructor. After that an instance only holds references and does no further work. A
 * missing child stops bind at the first absent ID and throws with that ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the views of R.layout.activity_quiz_result. The id constraintLayout names a child
 * ConstraintLayout, not the root, which is a RelativeLayout.
 */
public final class ActivityQuizResultBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can narrow the View return type of ViewBinding, and callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircularProgressIndicator cpiProgress;

  @NonNull
  public final ImageView ivAnimation;

  /**
   * This Lottie view is separate from the plain ImageView ivAnimation; bind requires both to be
   * present.
   */
  @NonNull
  public final LottieAnimationView lvAnimationView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCongratulations;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDl;

  @NonNull
  public final TextView txtDialogMessage;

  @NonNull
  public final TextView wrong;

  /**
   * Only bind calls this. It stores the views as given and checks nothing, so the non-null promise
   * of each field rests entirely on bind's lookups.
   */
  private ActivityQuizResultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull ConstraintLayout constraintLayout, @NonNull CircularProgressIndicator cpiProgress,
      @NonNull ImageView ivAnimation, @NonNull LottieAnimationView lvAnimationView,
      @NonNull Toolbar toolbar, @NonNull TextView tvCongratulations, @NonNull TextView tvHome,
      @NonNull TextView tvScore, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTimeDl, @NonNull TextView txtDialogMessage, @NonNull TextView wrong) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.constraintLayout = constraintLayout;
    this.cpiProgress = cpiProgress;
    this.ivAnimation = ivAnimation;
    this.lvAnimationView = lvAnimationView;
    this.toolbar = toolbar;
    this.tvCongratulations = tvCongratulations;
    this.tvHome = tvHome;
    this.tvScore = tvScore;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTimeDl = tvTimeDl;
    this.txtDialogMessage = txtDialogMessage;
    this.wrong = wrong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every call returns the same root instance that was passed to bind, so this is the view to
    // hand to setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the layout_*
    // attributes on the XML root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. The block can only be left normally by returning.
    missingId: {
      id = R.id.ad_banner;
      // findChildViewById searches beneath rootView and returns null when nothing has the ID. Its
      // generic result is cast on assignment, so a view of another type under this ID throws
      // ClassCastException instead of returning null.
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cpi_progress;
      CircularProgressIndicator cpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpiProgress == null) {
        break missingId;
      }

      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.lv_animation_view;
      LottieAnimationView lvAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lvAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // Example: if every view up to tv_home exists but tv_score does not, the eight earlier
      // lookups succeed. id is then set to the tv_score ID, this check breaks out, and the message
      // names that ID.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_dl;
      TextView tvTimeDl = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDl == null) {
        break missingId;
      }

      id = R.id.txt_dialog_message;
      TextView txtDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogMessage == null) {
        break missingId;
      }

      // This is the last check; control reaches the return below only when all fourteen lookups
      // have succeeded.
      id = R.id.wrong;
      TextView wrong = ViewBindings.findChildViewById(rootView, id);
      if (wrong == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityQuizResultBinding((RelativeLayout) rootView, adBanner, constraintLayout,
          cpiProgress, ivAnimation, lvAnimationView, toolbar, tvCongratulations, tvHome, tvScore,
          tvShare, tvTime, tvTimeDl, txtDialogMessage, wrong);
    }
    // id still holds the ID that failed, because each assignment comes before its lookup.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
