/*
 * Wraps the views of the fragment_guide_language layout in one object, so callers reach each child
 * through a typed final field instead of repeated id lookups. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an already inflated tree
 * straight to bind. bind resolves every required child in a fixed order and builds the instance
 * only when all are found, so a constructed object never holds a null field. The fields never
 * change after construction, and getRoot hands back the top ConstraintLayout.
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
 * Implementing ViewBinding lets code that only knows that interface still obtain the top view
 * through getRoot.
 */
public final class FragmentGuideLanguageBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the passed root to that class,
   * so a layout with a different root element fails there with a ClassCastException.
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

  @NonNull
  public final View vwSpace;

  /**
   * The view under welcome_arrow_animation must be a LottieAnimationView or a subclass, because
   * bind assigns the lookup result to a variable of that type.
   */
  @NonNull
  public final LottieAnimationView welcomeArrowAnimation;

  @NonNull
  public final CardView welcomeStart;

  /**
   * Private, so only bind can create instances, and every argument has been checked for null
   * before it arrives here; the constructor only stores references and does no lookup of its own.
   */
  private FragmentGuideLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLayout, @NonNull CardView q3Card1,
      @NonNull ImageView q3Card1Outline, @NonNull ImageView q3Card1Select, @NonNull CardView q3Card2,
      @NonNull ImageView q3Card2Outline, @NonNull ImageView q3Card2Select, @NonNull CardView q3Card3,
      @NonNull ImageView q3Card3Outline, @NonNull ImageView q3Card3Select,
      @NonNull TextView tvDescription, @NonNull View vView1, @NonNull View vView2,
      @NonNull View vwSpace, @NonNull LottieAnimationView welcomeArrowAnimation,
      @NonNull CardView welcomeStart) {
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
    // Returns the same root on every call, since the field is final and set once in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static FragmentGuideLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root gets no layout params
    // from a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater can build layout params from parent without attaching;
    // with true it would return the parent instead of the layout root, and bind would then cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_guide_language, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly; the
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; ViewBindings.findChildViewById searches the
   * descendants of rootView, and a found view of the wrong class fails on assignment with a
   * ClassCastException rather than with the missing-view exception below.
   */
  @NonNull
  public static FragmentGuideLanguageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // holds the id just tried; success leaves only through the return, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported; with both ll_layout and q3_card1 missing, the message names ll_layout.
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

      // Reached only after all sixteen child lookups succeeded; the cast requires the layout's
      // root element to be a ConstraintLayout.
      return new FragmentGuideLanguageBinding((ConstraintLayout) rootView, llLayout, q3Card1,
          q3Card1Outline, q3Card1Select, q3Card2, q3Card2Outline, q3Card2Select, q3Card3,
          q3Card3Outline, q3Card3Select, tvDescription, vView1, vView2, vwSpace,
          welcomeArrowAnimation, welcomeStart);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the resource instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix with that name, and the NullPointerException marks a required
    // view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
