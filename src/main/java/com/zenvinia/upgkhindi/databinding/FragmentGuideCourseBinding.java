/*
 * Inflates the fragment_guide_course layout and exposes its root ConstraintLayout plus 22 child
 * views as typed fields. These are eight CardViews, each paired with a same-numbered ImageView,
 * plus a TextView, three plain Views, a LottieAnimationView and one more CardView. inflate creates
 * the view and passes it to bind, which looks the children up one id at a time in field order.
 * bind calls the private constructor only when all 22 are present. A single absent id stops
 * binding with a NullPointerException that names that id.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvinia.upgkhindi.R;

public final class FragmentGuideCourseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cvCard1 to cvCard8 and ivCard1Outline to ivCard8Outline share numbering but use separate ids,
   * and bind checks each one on its own.
   */
  @NonNull
  public final CardView cvCard1;

  @NonNull
  public final CardView cvCard2;

  @NonNull
  public final CardView cvCard3;

  @NonNull
  public final CardView cvCard4;

  @NonNull
  public final CardView cvCard5;

  @NonNull
  public final CardView cvCard6;

  @NonNull
  public final CardView cvCard7;

  @NonNull
  public final CardView cvCard8;

  @NonNull
  public final ImageView ivCard1Outline;

  @NonNull
  public final ImageView ivCard2Outline;

  @NonNull
  public final ImageView ivCard3Outline;

  @NonNull
  public final ImageView ivCard4Outline;

  @NonNull
  public final ImageView ivCard5Outline;

  @NonNull
  public final ImageView ivCard6Outline;

  @NonNull
  public final ImageView ivCard7Outline;

  @NonNull
  public final ImageView ivCard8Outline;

  @NonNull
  public final TextView tvDescription;

  /**
   * vView1, vView2 and vwSpace are typed as View, so any view class under those ids is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vView1;

  @NonNull
  public final View vView2;

  @NonNull
  public final View vwSpace;

  @NonNull
  public final LottieAnimationView welcomeArrowAnimation;

  @NonNull
  public final CardView welcomeStart;

  /**
   * Takes 23 arguments in the order bind passes them. It is private and only called after every
   * null check, and the fields are final, so each public field stays non-null for the object's
   * lifetime.
   */
  private FragmentGuideCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvCard1, @NonNull CardView cvCard2, @NonNull CardView cvCard3,
      @NonNull CardView cvCard4, @NonNull CardView cvCard5, @NonNull CardView cvCard6,
      @NonNull CardView cvCard7, @NonNull CardView cvCard8, @NonNull ImageView ivCard1Outline,
      @NonNull ImageView ivCard2Outline, @NonNull ImageView ivCard3Outline,
      @NonNull ImageView ivCard4Outline, @NonNull ImageView ivCard5Outline,
      @NonNull ImageView ivCard6Outline, @NonNull ImageView ivCard7Outline,
      @NonNull ImageView ivCard8Outline, @NonNull TextView tvDescription, @NonNull View vView1,
      @NonNull View vView2, @NonNull View vwSpace,
      @NonNull LottieAnimationView welcomeArrowAnimation, @NonNull CardView welcomeStart) {
    this.rootView = rootView;
    this.cvCard1 = cvCard1;
    this.cvCard2 = cvCard2;
    this.cvCard3 = cvCard3;
    this.cvCard4 = cvCard4;
    this.cvCard5 = cvCard5;
    this.cvCard6 = cvCard6;
    this.cvCard7 = cvCard7;
    this.cvCard8 = cvCard8;
    this.ivCard1Outline = ivCard1Outline;
    this.ivCard2Outline = ivCard2Outline;
    this.ivCard3Outline = ivCard3Outline;
    this.ivCard4Outline = ivCard4Outline;
    this.ivCard5Outline = ivCard5Outline;
    this.ivCard6Outline = ivCard6Outline;
    this.ivCard7Outline = ivCard7Outline;
    this.ivCard8Outline = ivCard8Outline;
    this.tvDescription = tvDescription;
    this.vView1 = vView1;
    this.vView2 = vView2;
    this.vwSpace = vwSpace;
    this.welcomeArrowAnimation = welcomeArrowAnimation;
    this.welcomeStart = welcomeStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which bind
    // needs in order to search its children and cast it to ConstraintLayout. A parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_guide_course, parent, false);
    // The add is done here only when asked, so attachToParent true with a null parent throws from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go through the cards first, then the outlines, then the remaining views. The id
      // assigned just before a failed check is the one reported, so a layout missing both cv_card3
      // and tv_description reports only cv_card3.
      id = R.id.cv_card1;
      // This assignment casts findChildViewById's generic result to CardView, so a view with this
      // id but another class throws ClassCastException rather than taking the missing-id path.
      CardView cvCard1 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard1 == null) {
        break missingId;
      }

      id = R.id.cv_card2;
      CardView cvCard2 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard2 == null) {
        break missingId;
      }

      id = R.id.cv_card3;
      CardView cvCard3 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard3 == null) {
        break missingId;
      }

      id = R.id.cv_card4;
      CardView cvCard4 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard4 == null) {
        break missingId;
      }

      id = R.id.cv_card5;
      CardView cvCard5 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard5 == null) {
        break missingId;
      }

      id = R.id.cv_card6;
      CardView cvCard6 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard6 == null) {
        break missingId;
      }

      id = R.id.cv_card7;
      CardView cvCard7 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard7 == null) {
        break missingId;
      }

      id = R.id.cv_card8;
      CardView cvCard8 = ViewBindings.findChildViewById(rootView, id);
      if (cvCard8 == null) {
        break missingId;
      }

      id = R.id.iv_card1_outline;
      ImageView ivCard1Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1Outline == null) {
        break missingId;
      }

      id = R.id.iv_card2_outline;
      ImageView ivCard2Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2Outline == null) {
        break missingId;
      }

      id = R.id.iv_card3_outline;
      ImageView ivCard3Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard3Outline == null) {
        break missingId;
      }

      id = R.id.iv_card4_outline;
      ImageView ivCard4Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard4Outline == null) {
        break missingId;
      }

      id = R.id.iv_card5_outline;
      ImageView ivCard5Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard5Outline == null) {
        break missingId;
      }

      id = R.id.iv_card6_outline;
      ImageView ivCard6Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard6Outline == null) {
        break missingId;
      }

      id = R.id.iv_card7_outline;
      ImageView ivCard7Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard7Outline == null) {
        break missingId;
      }

      id = R.id.iv_card8_outline;
      ImageView ivCard8Outline = ViewBindings.findChildViewById(rootView, id);
      if (ivCard8Outline == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_view1;
      // A View-typed target needs no narrowing cast, so this lookup fails only when the id is
      // absent.
      View vView1 = ViewBindings.findChildViewById(rootView, id);
      if (vView1 == null) {
        break missingId;
      }

      id = R.id.v_view2;
      View vView2 = ViewBindings.findChildViewById(rootView, id);
      if (vView2 == null) {
        break missingId;
      }

      id = R.id.vw_space;
      View vwSpace = ViewBindings.findChildViewById(rootView, id);
      if (vwSpace == null) {
        break missingId;
      }

      id = R.id.welcome_arrow_animation;
      LottieAnimationView welcomeArrowAnimation = ViewBindings.findChildViewById(rootView, id);
      if (welcomeArrowAnimation == null) {
        break missingId;
      }

      id = R.id.welcome_start;
      CardView welcomeStart = ViewBindings.findChildViewById(rootView, id);
      if (welcomeStart == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. The argument order
      // must match the constructor's parameter list exactly, because many neighbouring parameters
      // share a type and a swap would still compile.
      return new FragmentGuideCourseBinding((ConstraintLayout) rootView, cvCard1, cvCard2, cvCard3,
          cvCard4, cvCard5, cvCard6, cvCard7, cvCard8, ivCard1Outline, ivCard2Outline,
          ivCard3Outline, ivCard4Outline, ivCard5Outline, ivCard6Outline, ivCard7Outline,
          ivCard8Outline, tvDescription, vView1, vView2, vwSpace, welcomeArrowAnimation,
          welcomeStart);
    }
    // getResourceName gives a package:type/entry name, so if welcome_start is the first view
    // absent, the message ends in id/welcome_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
