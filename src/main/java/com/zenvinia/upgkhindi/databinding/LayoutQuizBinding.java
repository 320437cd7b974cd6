/*
 * Binds the views of the layout_quiz resource to typed final fields, so callers reach each view
 * without doing their own lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and hand its root to bind, or from calling bind directly on a root that is
 * already inflated. bind looks up 32 ids in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Only when all 32 are found does it call the
 * private constructor, so every public field is non-null. An instance holds nothing but these view
 * references and never changes after it is built.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutQuizBinding implements ViewBinding {
  /**
   * This is the top view of the inflated layout, exposed through getRoot. bind casts it to
   * FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Several fields below come in numbered sets of four: btnOption, cardOption, txtOption, and the
   * cardNSelectRight and cardNSelectWrong pairs. An index from 1 to 4 picks one member of each
   * set.
   */
  @NonNull
  public final TextView btnOption1;

  @NonNull
  public final TextView btnOption2;

  @NonNull
  public final TextView btnOption3;

  @NonNull
  public final TextView btnOption4;

  @NonNull
  public final ImageView card1SelectRight;

  @NonNull
  public final ImageView card1SelectWrong;

  @NonNull
  public final ImageView card2SelectRight;

  @NonNull
  public final ImageView card2SelectWrong;

  @NonNull
  public final ImageView card3SelectRight;

  @NonNull
  public final ImageView card3SelectWrong;

  @NonNull
  public final ImageView card4SelectRight;

  @NonNull
  public final ImageView card4SelectWrong;

  @NonNull
  public final CardView cardOption1;

  @NonNull
  public final CardView cardOption2;

  @NonNull
  public final CardView cardOption3;

  @NonNull
  public final CardView cardOption4;

  /**
   * clConstraint1, flFrameLayout1, lytQuiz and rlHint are ViewGroup types. bind looks them up like
   * every other field, so the layout must declare them even if callers only use their children.
   */
  @NonNull
  public final ConstraintLayout clConstraint1;

  /**
   * This is a Material CircularProgressIndicator. The layout must declare cpi_progress with this
   * class, because findChildViewById returns a generic type and a mismatch fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircularProgressIndicator cpiProgress;

  @NonNull
  public final FrameLayout flFrameLayout1;

  @NonNull
  public final LinearLayoutCompat lytQuiz;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalQus;

  @NonNull
  public final TextView tvWrong;

  @NonNull
  public final TextView txtOption1;

  @NonNull
  public final TextView txtOption2;

  @NonNull
  public final TextView txtOption3;

  @NonNull
  public final TextView txtOption4;

  @NonNull
  public final TextView txtQuestion;

  /**
   * The constructor is private, so bind is the only way to build an instance, which keeps every
   * field non-null. Its parameters follow the order in which the fields are declared.
   */
  private LayoutQuizBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOption1,
      @NonNull TextView btnOption2, @NonNull TextView btnOption3, @NonNull TextView btnOption4,
      @NonNull ImageView card1SelectRight, @NonNull ImageView card1SelectWrong,
      @NonNull ImageView card2SelectRight, @NonNull ImageView card2SelectWrong,
      @NonNull ImageView card3SelectRight, @NonNull ImageView card3SelectWrong,
      @NonNull ImageView card4SelectRight, @NonNull ImageView card4SelectWrong,
      @NonNull CardView cardOption1, @NonNull CardView cardOption2, @NonNull CardView cardOption3,
      @NonNull CardView cardOption4, @NonNull ConstraintLayout clConstraint1,
      @NonNull CircularProgressIndicator cpiProgress, @NonNull FrameLayout flFrameLayout1,
      @NonNull LinearLayoutCompat lytQuiz, @NonNull RelativeLayout rlHint, @NonNull TextView tvHint,
      @NonNull TextView tvRight, @NonNull TextView tvSkip, @NonNull TextView tvTime,
      @NonNull TextView tvTotalQus, @NonNull TextView tvWrong, @NonNull TextView txtOption1,
      @NonNull TextView txtOption2, @NonNull TextView txtOption3, @NonNull TextView txtOption4,
      @NonNull TextView txtQuestion) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.card1SelectRight = card1SelectRight;
    this.card1SelectWrong = card1SelectWrong;
    this.card2SelectRight = card2SelectRight;
    this.card2SelectWrong = card2SelectWrong;
    this.card3SelectRight = card3SelectRight;
    this.card3SelectWrong = card3SelectWrong;
    this.card4SelectRight = card4SelectRight;
    this.card4SelectWrong = card4SelectWrong;
    this.cardOption1 = cardOption1;
    this.cardOption2 = cardOption2;
    this.cardOption3 = cardOption3;
    this.cardOption4 = cardOption4;
    this.clConstraint1 = clConstraint1;
    this.cpiProgress = cpiProgress;
    this.flFrameLayout1 = flFrameLayout1;
    this.lytQuiz = lytQuiz;
    this.rlHint = rlHint;
    this.tvHint = tvHint;
    this.tvRight = tvRight;
    this.tvSkip = tvSkip;
    this.tvTime = tvTime;
    this.tvTotalQus = tvTotalQus;
    this.tvWrong = tvWrong;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtOption4 = txtOption4;
    this.txtQuestion = txtQuestion;
  }

  /**
   * The return type is FrameLayout rather than View, so callers can use FrameLayout methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to become
   * LayoutParams for, and the view stays detached until the caller attaches it.
   */
  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the inflater build LayoutParams of the
   * parent's type for the root without adding it. The root is added afterwards only when
   * attachToParent is true. If attachToParent is true, parent must be non-null, or parent.addView
   * throws NullPointerException before bind runs.
   */
  @NonNull
  public static LayoutQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child id is missing, the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose descendants include all 32 ids, whether it came from inflate or was
   * inflated elsewhere. Lookups follow field order and stop at the first absent id, so later ids
   * are never searched. A view found with a class other than the declared type fails at its
   * assignment with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static LayoutQuizBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error below can name the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw with a single
    // break. At that point id still holds the failing lookup's id.
    missingId: {
      id = R.id.btn_option1;
      TextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btn_option2;
      TextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btn_option3;
      TextView btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btn_option4;
      TextView btnOption4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption4 == null) {
        break missingId;
      }

      id = R.id.card1_select_right;
      ImageView card1SelectRight = ViewBindings.findChildViewById(rootView, id);
      if (card1SelectRight == null) {
        break missingId;
      }

      id = R.id.card1_select_wrong;
      ImageView card1SelectWrong = ViewBindings.findChildViewById(rootView, id);
      if (card1SelectWrong == null) {
        break missingId;
      }

      id = R.id.card2_select_right;
      ImageView card2SelectRight = ViewBindings.findChildViewById(rootView, id);
      if (card2SelectRight == null) {
        break missingId;
      }

      id = R.id.card2_select_wrong;
      ImageView card2SelectWrong = ViewBindings.findChildViewById(rootView, id);
      if (card2SelectWrong == null) {
        break missingId;
      }

      id = R.id.card3_select_right;
      ImageView card3SelectRight = ViewBindings.findChildViewById(rootView, id);
      if (card3SelectRight == null) {
        break missingId;
      }

      id = R.id.card3_select_wrong;
      ImageView card3SelectWrong = ViewBindings.findChildViewById(rootView, id);
      if (card3SelectWrong == null) {
        break missingId;
      }

      id = R.id.card4_select_right;
      ImageView card4SelectRight = ViewBindings.findChildViewById(rootView, id);
      if (card4SelectRight == null) {
        break missingId;
      }

      id = R.id.card4_select_wrong;
      ImageView card4SelectWrong = ViewBindings.findChildViewById(rootView, id);
      if (card4SelectWrong == null) {
        break missingId;
      }

      id = R.id.card_option1;
      CardView cardOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption1 == null) {
        break missingId;
      }

      id = R.id.card_option2;
      CardView cardOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption2 == null) {
        break missingId;
      }

      id = R.id.card_option3;
      CardView cardOption3 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption3 == null) {
        break missingId;
      }

      id = R.id.card_option4;
      CardView cardOption4 = ViewBindings.findChildViewById(rootView, id);
      if (cardOption4 == null) {
        break missingId;
      }

      id = R.id.cl_constraint1;
      ConstraintLayout clConstraint1 = ViewBindings.findChildViewById(rootView, id);
      if (clConstraint1 == null) {
        break missingId;
      }

      id = R.id.cpi_progress;
      CircularProgressIndicator cpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpiProgress == null) {
        break missingId;
      }

      id = R.id.fl_frame_layout1;
      FrameLayout flFrameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flFrameLayout1 == null) {
        break missingId;
      }

      id = R.id.lyt_quiz;
      LinearLayoutCompat lytQuiz = ViewBindings.findChildViewById(rootView, id);
      if (lytQuiz == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_qus;
      TextView tvTotalQus = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQus == null) {
        break missingId;
      }

      id = R.id.tv_wrong;
      TextView tvWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvWrong == null) {
        break missingId;
      }

      id = R.id.txt_option1;
      TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txt_option2;
      TextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txt_option3;
      TextView txtOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption3 == null) {
        break missingId;
      }

      id = R.id.txt_option4;
      TextView txtOption4 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption4 == null) {
        break missingId;
      }

      id = R.id.txt_question;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all 32 lookups. A root of another class
      // therefore throws ClassCastException only when every child was found.
      return new LayoutQuizBinding((FrameLayout) rootView, btnOption1, btnOption2, btnOption3,
          btnOption4, card1SelectRight, card1SelectWrong, card2SelectRight, card2SelectWrong,
          card3SelectRight, card3SelectWrong, card4SelectRight, card4SelectWrong, cardOption1,
          cardOption2, cardOption3, cardOption4, clConstraint1, cpiProgress, flFrameLayout1,
          lytQuiz, rlHint, tvHint, tvRight, tvSkip, tvTime, tvTotalQus, tvWrong, txtOption1,
          txtOption2, txtOption3, txtOption4, txtQuestion);
    }
    // Reached only through a break. The resource name has the form package:type/entry, for example
    // "com.zenvinia.upgkhindi:id/tv_time" when tv_time was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate methods compile
    // without a throws clause or a try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
