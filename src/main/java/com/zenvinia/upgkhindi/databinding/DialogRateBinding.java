/*
 * Inflates the dialog_rate layout and wraps its root ConstraintLayout and six child views as typed
 * fields. Callers either use inflate, which hands the new view to bind, or call bind directly on a
 * view they already have. bind looks up each child by id and then either builds the object or
 * throws, naming the first id it could not find.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvinia.upgkhindi.R;

public final class DialogRateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar btRatingBar;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private DialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull RatingBar btRatingBar,
      @NonNull LottieAnimationView icon, @NonNull TextView tvCancel, @NonNull TextView tvGo,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btRatingBar = btRatingBar;
    this.icon = icon;
    this.tvCancel = tvCancel;
    this.tvGo = tvGo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and a
    // non-null parent still supplies layout params. The add is done by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_ratingBar;
      // The lookup's generic result is cast to RatingBar by this assignment, so a view with this
      // id but another class throws ClassCastException instead of taking the missing-id path.
      RatingBar btRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (btRatingBar == null) {
        break missingId;
      }

      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogRateBinding((ConstraintLayout) rootView, btRatingBar, icon, tvCancel, tvGo,
          tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its package:id/entry resource name. Checks run in field order, so
    // if both tv_go and tv_title are absent the message names tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
