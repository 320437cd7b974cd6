/*
 * Binds the fragment_guide_skill layout to typed, final fields, one per required child view plus
 * the private root. The field names, view types and lookup order are the same as in the
 * guide-language binding, so code written against one carries over to the other; only the inflated
 * layout resource differs. Both inflate methods inflate detached and then call bind, which either
 * returns a fully populated instance or throws naming the first absent id. Nothing is mutable
 * after construction.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvinia.upgkhindi.R;

/**
 * ViewBinding requires only getRoot, which here returns the ConstraintLayout captured by bind.
 */
public final class FragmentGuideSkillBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout because bind casts rootView to that class when building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final CardView q3Card1;

  @NonNull
  public final ImageView q3Card1Outline;

  @NonNull
  public final ImageView q3Card1Select;

  @NonNull
  public final CardView q3Card2;

  @NonNull
  public final ImageView q3Card2Outline;

  @NonNull
  public final ImageView q3Card2Select;

  @NonNull
  public final CardView q3Card3;

  @NonNull
  public final ImageView q3Card3Outline;

  @NonNull
  public final ImageView q3Card3Select;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View vView1;

  @NonNull
  public final View vView2;

  /**
   * vwSpace, vView1 and vView2 are typed as plain View, so bind accepts any view class at those
   * ids.
   */
  @NonNull
  public final View vwSpace;

  /**
   * The view at welcome_arrow_animation must be a Lottie LottieAnimationView or subclass, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView welcomeArrowAnimation;

  @NonNull
  public final CardView welcomeStart;

  /**
   * Reachable only from bind, which passes each argument only after its null check succeeded; the
   * body just copies references.
   */
  private FragmentGuideSkillBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull CardView q3Card1, @NonNull ImageView q3Card1Outline,
      @NonNull ImageView q3Card1Select, @NonNull CardView q3Card2,
      @NonNull ImageView q3Card2Outline, @NonNull ImageView q3Card2Select,
      @NonNull CardView q3Card3, @NonNull ImageView q3Card3Outline,
      @NonNull ImageView q3Card3Select, @NonNull TextView tvDescription, @NonNull View vView1,
      @NonNull View vView2, @NonNull View vwSpace,
      @NonNull LottieAnimationView welcomeArrowAnimation, @NonNull CardView welcomeStart) {
    this.rootView = rootView;
    this.llLayout = llLayout;
    this.q3Card1 = q3Card1;
    this.q3Card1Outline = q3Card1Outline;
    this.q3Card1Select = q3Card1Select;
    this.q3Card2 = q3Card2;
    this.q3Card2Outline = q3Card2Outline;
    this.q3Card2Select = q3Card2Select;
    this.q3Card3 = q3Card3;
    this.q3Card3Outline = q3Card3Outline;
    this.q3Card3Select = q3Card3Select;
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
    // The same instance is returned each time, since rootView is final.
    return rootView;
  }

  @NonNull
  public static FragmentGuideSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a root with no parent-derived layout params
    // that is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root; with true the
    // inflater would return parent, which bind could not cast correctly.
    View root = inflater.inflate(R.layout.fragment_guide_skill, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup goes through ViewBindings.findChildViewById under rootView, so one bind call with
   * a complete layout costs sixteen searches and produces a binding with no null fields.
   */
  @NonNull
  public static FragmentGuideSkillBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    // Any null lookup breaks out of this block with id set to the missing view's id; the only
    // normal exit is the return at its end.
    missingId: {
      // The order of these assignments decides which id is reported; if ll_layout and
      // welcome_start are both absent, the exception names ll_layout.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.q3_card1;
      CardView q3Card1 = ViewBindings.findChildViewById(rootView, id);
      if (q3Card1 == null) {
        break missingId;
      }

      id = R.id.q3_card1_outline;
      ImageView q3Card1Outline = ViewBindings.findChildViewById(rootView, id);
      if (q3Card1Outline == null) {
        break missingId;
      }

      id = R.id.q3_card1_select;
      ImageView q3Card1Select = ViewBindings.findChildViewById(rootView, id);
      if (q3Card1Select == null) {
        break missingId;
      }

      id = R.id.q3_card2;
      CardView q3Card2 = ViewBindings.findChildViewById(rootView, id);
      if (q3Card2 == null) {
        break missingId;
      }

      id = R.id.q3_card2_outline;
      ImageView q3Card2Outline = ViewBindings.findChildViewById(rootView, id);
      if (q3Card2Outline == null) {
        break missingId;
      }

      id = R.id.q3_card2_select;
      ImageView q3Card2Select = ViewBindings.findChildViewById(rootView, id);
      if (q3Card2Select == null) {
        break missingId;
      }

      id = R.id.q3_card3;
      CardView q3Card3 = ViewBindings.findChildViewById(rootView, id);
      if (q3Card3 == null) {
        break missingId;
      }

      id = R.id.q3_card3_outline;
      ImageView q3Card3Outline = ViewBindings.findChildViewById(rootView, id);
      if (q3Card3Outline == null) {
        break missingId;
      }

      id = R.id.q3_card3_select;
      ImageView q3Card3Select = ViewBindings.findChildViewById(rootView, id);
      if (q3Card3Select == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_view1;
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

      // Runs only once every lookup above returned a view; a layout whose root is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new FragmentGuideSkillBinding((ConstraintLayout) rootView, llLayout, q3Card1,
          q3Card1Outline, q3Card1Select, q3Card2, q3Card2Outline, q3Card2Select, q3Card3,
          q3Card3Outline, q3Card3Select, tvDescription, vView1, vView2, vwSpace,
          welcomeArrowAnimation, welcomeStart);
    }
    // getResourceName converts the integer id into its full package, type and entry name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because a required view resolved to null; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
