/*
 * Wraps the inflated quiz screen, giving typed access to its views and to the included quiz layout
 * through a nested LayoutQuizBinding. Either inflate overload builds the tree and calls bind. bind
 * resolves the children in a fixed order, binds the include as it goes, and passes everything to
 * the private constructor. A missing ID stops bind at the first absence and throws with that ID's
 * resource name; afterwards the instance only holds references.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

/**
 * Binds R.layout.activity_quiz_view. The included quiz layout is exposed as its own
 * LayoutQuizBinding, not as a raw view.
 */
public final class ActivityQuizViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final ConstraintLayout constraintLayouts;

  /**
   * A binding object rather than a View, built from the view found under the ic_include ID.
   */
  @NonNull
  public final LayoutQuizBinding icInclude;

  @NonNull
  public final Button quizBtError;

  @NonNull
  public final ImageView quizIvBack;

  @NonNull
  public final LinearLayoutCompat quizLlError;

  @NonNull
  public final RelativeLayout quizRlProgress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, which supplies the already-built nested binding for icInclude along
   * with the looked-up views.
   */
  private ActivityQuizViewBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adBanner,
      @NonNull ConstraintLayout constraintLayouts, @NonNull LayoutQuizBinding icInclude,
      @NonNull Button quizBtError, @NonNull ImageView quizIvBack,
      @NonNull LinearLayoutCompat quizLlError, @NonNull RelativeLayout quizRlProgress,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.constraintLayouts = constraintLayouts;
    this.icInclude = icInclude;
    this.quizBtError = quizBtError;
    this.quizIvBack = quizIvBack;
    this.quizLlError = quizLlError;
    this.quizRlProgress = quizRlProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after any attach, a failing bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuizViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ad_banner;
      FrameLayout adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.constraintLayouts;
      ConstraintLayout constraintLayouts = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayouts == null) {
        break missingId;
      }

      // An id on an include tag replaces the id of the included layout's root, so this ID finds
      // that root.
      id = R.id.ic_include;
      // Only the include's root is looked up here. Its children are resolved by
      // LayoutQuizBinding.bind.
      View icInclude = ViewBindings.findChildViewById(rootView, id);
      if (icInclude == null) {
        break missingId;
      }
      // Any exception from LayoutQuizBinding.bind propagates from here. The checks after it, from
      // quiz_bt_error on, then never run, and the message below is not built.
      LayoutQuizBinding binding_icInclude = LayoutQuizBinding.bind(icInclude);

      id = R.id.quiz_bt_error;
      Button quizBtError = ViewBindings.findChildViewById(rootView, id);
      if (quizBtError == null) {
        break missingId;
      }

      id = R.id.quiz_iv_back;
      // The cast happens on assignment, so a view under this ID that is not an ImageView throws
      // ClassCastException rather than taking the missing-view path.
      ImageView quizIvBack = ViewBindings.findChildViewById(rootView, id);
      if (quizIvBack == null) {
        break missingId;
      }

      id = R.id.quiz_ll_error;
      LinearLayoutCompat quizLlError = ViewBindings.findChildViewById(rootView, id);
      if (quizLlError == null) {
        break missingId;
      }

      id = R.id.quiz_rl_progress;
      RelativeLayout quizRlProgress = ViewBindings.findChildViewById(rootView, id);
      if (quizRlProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityQuizViewBinding((RelativeLayout) rootView, adBanner, constraintLayouts,
          binding_icInclude, quizBtError, quizIvBack, quizLlError, quizRlProgress, toolbar);
    }
    // id holds whichever ID was assigned just before the failing lookup. For example, if only
    // toolbar is absent, every earlier check passes and the message names the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
