/*
 * Wraps the inflated question-count sheet, exposing its button, text field, close icon and error
 * text. Either inflate overload builds the tree and calls bind. bind looks up the four children in
 * order, passes them to the private constructor, and throws with the first missing ID's resource
 * name.
 */
package com.zenvinia.upgkhindi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;

/**
 * Holds the views of R.layout.bottom_enter_question, the sheet that asks for a question count.
 */
public final class BottomEnterQuestionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCategoryButton;

  @NonNull
  public final EditText etEditText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvError;

  /**
   * Stores the references as given and performs no checks, so instances should only come from
   * bind.
   */
  private BottomEnterQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCategoryButton, @NonNull EditText etEditText,
      @NonNull ImageView ivClose, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.dialogCategoryButton = dialogCategoryButton;
    this.etEditText = etEditText;
    this.ivClose = ivClose;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomEnterQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEnterQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_enter_question, parent, false);
    // A true attachToParent with a null parent fails here, before any view lookup takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a root inflated elsewhere, as long as it holds these IDs. The root must be
   * a LinearLayout, or the final cast fails.
   */
  @NonNull
  public static BottomEnterQuestionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order: dialog_category_button, et_edit_text, iv_close, then tv_error.
      // Only the first absent one is reported.
      id = R.id.dialog_category_button;
      Button dialogCategoryButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCategoryButton == null) {
        break missingId;
      }

      id = R.id.et_edit_text;
      // The cast happens on assignment, so a view under this ID that is not an EditText throws
      // ClassCastException.
      EditText etEditText = ViewBindings.findChildViewById(rootView, id);
      if (etEditText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BottomEnterQuestionBinding((LinearLayout) rootView, dialogCategoryButton,
          etEditText, ivClose, tvError);
    }
    // Example: if iv_close is absent, the button and text field checks pass, id holds the iv_close
    // ID, and the message names it as a package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
