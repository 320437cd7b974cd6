/*
 * Holds typed references to the views of the item_score layout: a CardView root with one image,
 * six text views and one plain view. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up every child by ID in a fixed order and creates the holder only once all
 * eight have been found. The first child it cannot find ends the lookup with a
 * NullPointerException naming that ID, so no half-filled holder is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

public final class ItemScoreBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower CardView type. bind casts the view it
   * is given to CardView to fill this field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAppleList;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final View viewBackgroundList;

  private ItemScoreBinding(@NonNull CardView rootView, @NonNull ImageView imgAppleList,
      @NonNull TextView tvTotal, @NonNull TextView txtCategory, @NonNull TextView txtDate,
      @NonNull TextView txtPercent, @NonNull TextView txtQuestion, @NonNull TextView txtScore,
      @NonNull View viewBackgroundList) {
    this.rootView = rootView;
    this.imgAppleList = imgAppleList;
    this.tvTotal = tvTotal;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtPercent = txtPercent;
    this.txtQuestion = txtQuestion;
    this.txtScore = txtScore;
    this.viewBackgroundList = viewBackgroundList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can build LayoutParams for the root. The
    // attach argument is fixed at false because attaching is done separately below.
    View root = inflater.inflate(R.layout.item_score, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    // Each block sets id before it searches. If img_apple_list is found but tv_total is not, the
    // break leaves id at R.id.tv_total, and that is the name the exception reports.
    missingId: {
      id = R.id.img_apple_list;
      ImageView imgAppleList = ViewBindings.findChildViewById(rootView, id);
      if (imgAppleList == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.view_background_list;
      View viewBackgroundList = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundList == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. If the inflated root is not a CardView, the
      // cast throws ClassCastException instead of the missing-view error.
      return new ItemScoreBinding((CardView) rootView, imgAppleList, tvTotal, txtCategory, txtDate,
          txtPercent, txtQuestion, txtScore, viewBackgroundList);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
