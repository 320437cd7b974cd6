/*
 * Binds the fragment_home layout to typed final fields, with a RelativeLayout root, so callers
 * work with the slider, recycler views, text views and containers directly. The include at
 * iv_include is wrapped in its own LayoutErrorBinding, so its inner views are reached through that
 * nested object rather than through fields here. Both inflate methods inflate detached and then
 * hand the root to bind, which looks up each of the nineteen children in a fixed order and throws
 * on the first one absent. A returned instance therefore has every field set, and none of them
 * changes afterwards.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.smarteist.autoimageslider.SliderView;

/**
 * getRoot satisfies ViewBinding and exposes the RelativeLayout root that bind casts the given view
 * to.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts rootView to that class, so the layout's root element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view at imageSlider must be a SliderView from the auto image slider library, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView insightFeedbackIv;

  /**
   * Holds a nested binding, not a View; the included layout's root is available through its
   * getRoot and its children through its own fields.
   */
  @NonNull
  public final LayoutErrorBinding ivInclude;

  @NonNull
  public final RecyclerView latestRecycler;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final NestedScrollView nsNested;

  @NonNull
  public final RecyclerView rcCategory;

  @NonNull
  public final RecyclerView rcEnglish;

  @NonNull
  public final RecyclerView rcHindi;

  @NonNull
  public final CardView trackerBanner;

  @NonNull
  public final TextView tvSave;

  /**
   * The viewHide fields differ in type: 1 is a RelativeLayout, 2 and 4 are TextViews, 3 and 5 are
   * LinearLayouts, so code handling them together can rely only on View methods.
   */
  @NonNull
  public final RelativeLayout viewHide1;

  @NonNull
  public final TextView viewHide2;

  @NonNull
  public final LinearLayout viewHide3;

  @NonNull
  public final TextView viewHide4;

  @NonNull
  public final LinearLayout viewHide5;

  @NonNull
  public final ImageView viewMore;

  @NonNull
  public final ImageView viewMore2;

  @NonNull
  public final TextView whatKnowTv;

  /**
   * Private so the only route to an instance is bind, which has already checked each argument for
   * null; the body stores references and nothing else.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull SliderView imageSlider,
      @NonNull ImageView insightFeedbackIv, @NonNull LayoutErrorBinding ivInclude,
      @NonNull RecyclerView latestRecycler, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull NestedScrollView nsNested, @NonNull RecyclerView rcCategory,
      @NonNull RecyclerView rcEnglish, @NonNull RecyclerView rcHindi,
      @NonNull CardView trackerBanner, @NonNull TextView tvSave,
      @NonNull RelativeLayout viewHide1, @NonNull TextView viewHide2,
      @NonNull LinearLayout viewHide3, @NonNull TextView viewHide4,
      @NonNull LinearLayout viewHide5, @NonNull ImageView viewMore,
      @NonNull ImageView viewMore2, @NonNull TextView whatKnowTv) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
    this.insightFeedbackIv = insightFeedbackIv;
    this.ivInclude = ivInclude;
    this.latestRecycler = latestRecycler;
    this.linearLayoutCompat = linearLayoutCompat;
    this.nsNested = nsNested;
    this.rcCategory = rcCategory;
    this.rcEnglish = rcEnglish;
    this.rcHindi = rcHindi;
    this.trackerBanner = trackerBanner;
    this.tvSave = tvSave;
    this.viewHide1 = viewHide1;
    this.viewHide2 = viewHide2;
    this.viewHide3 = viewHide3;
    this.viewHide4 = viewHide4;
    this.viewHide5 = viewHide5;
    this.viewMore = viewMore;
    this.viewMore2 = viewMore2;
    this.whatKnowTv = whatKnowTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same root, since the field is final and assigned once.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; with true it would
    // return parent, which would break the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing these ids, whether inflated here or elsewhere; a found view of an
   * unexpected class fails with ClassCastException at its typed assignment, not with the
   * missing-view exception.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    // Each failed lookup breaks out with id holding the id just tried, and the return at the
    // block's end is the only normal exit, so the code after the block handles failure only.
    missingId: {
      id = R.id.imageSlider;
      SliderView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.insight_feedback_iv;
      ImageView insightFeedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (insightFeedbackIv == null) {
        break missingId;
      }

      id = R.id.iv_include;
      // Looked up as a plain View, so any class passes here; what the include must contain is left
      // to LayoutErrorBinding.bind.
      View ivInclude = ViewBindings.findChildViewById(rootView, id);
      if (ivInclude == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws surfaces
      // before ids such as latest_recycler are checked.
      LayoutErrorBinding binding_ivInclude = LayoutErrorBinding.bind(ivInclude);

      id = R.id.latest_recycler;
      RecyclerView latestRecycler = ViewBindings.findChildViewById(rootView, id);
      if (latestRecycler == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.ns_nested;
      NestedScrollView nsNested = ViewBindings.findChildViewById(rootView, id);
      if (nsNested == null) {
        break missingId;
      }

      id = R.id.rc_category;
      RecyclerView rcCategory = ViewBindings.findChildViewById(rootView, id);
      if (rcCategory == null) {
        break missingId;
      }

      id = R.id.rc_english;
      RecyclerView rcEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rcEnglish == null) {
        break missingId;
      }

      id = R.id.rc_hindi;
      RecyclerView rcHindi = ViewBindings.findChildViewById(rootView, id);
      if (rcHindi == null) {
        break missingId;
      }

      id = R.id.tracker_banner;
      CardView trackerBanner = ViewBindings.findChildViewById(rootView, id);
      if (trackerBanner == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_hide1;
      RelativeLayout viewHide1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHide1 == null) {
        break missingId;
      }

      id = R.id.view_hide2;
      TextView viewHide2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHide2 == null) {
        break missingId;
      }

      id = R.id.view_hide3;
      LinearLayout viewHide3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHide3 == null) {
        break missingId;
      }

      id = R.id.view_hide4;
      TextView viewHide4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHide4 == null) {
        break missingId;
      }

      id = R.id.view_hide5;
      LinearLayout viewHide5 = ViewBindings.findChildViewById(rootView, id);
      if (viewHide5 == null) {
        break missingId;
      }

      id = R.id.view_more;
      ImageView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_more2;
      ImageView viewMore2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMore2 == null) {
        break missingId;
      }

      id = R.id.what_know_tv;
      TextView whatKnowTv = ViewBindings.findChildViewById(rootView, id);
      if (whatKnowTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view and the nested binding was built; the
      // root element must be a RelativeLayout for this cast.
      return new FragmentHomeBinding((RelativeLayout) rootView, imageSlider, insightFeedbackIv,
          binding_ivInclude, latestRecycler, linearLayoutCompat, nsNested, rcCategory, rcEnglish,
          rcHindi, trackerBanner, tvSave, viewHide1, viewHide2, viewHide3, viewHide4, viewHide5,
          viewMore, viewMore2, whatKnowTv);
    }
    // getResourceName turns the integer id into its full package, type and entry name, so the
    // message identifies the view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first absent id in lookup order; with iv_include and
    // what_know_tv both missing, iv_include is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
