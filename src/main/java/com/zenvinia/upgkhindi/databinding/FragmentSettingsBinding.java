/*
 * Binds the settings layout R.layout.fragment_settings to one public final field for each of 23
 * child views, plus the root held privately and returned by getRoot. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up every child in a fixed order and
 * calls the private constructor only when all 23 are found; otherwise it throws and names the
 * first id that was not found. After construction the object holds only these references and never
 * changes them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinia.upgkhindi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Implementing ViewBinding lets code that knows only that interface get the root through getRoot.
 * Instances come only from bind, because the constructor is private.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to ConstraintLayout there. That cast is what
   * lets getRoot declare the narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateformatTv;

  @NonNull
  public final SwitchMaterial dayNight;

  @NonNull
  public final TextView languageTv;

  @NonNull
  public final TextView languageTvDes;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView reminderTv;

  @NonNull
  public final TextView reminderTvDes;

  @NonNull
  public final ConstraintLayout settingDateformatLayout;

  @NonNull
  public final ConstraintLayout settingFeedbackLayout;

  @NonNull
  public final ImageView settingFollowIcon;

  @NonNull
  public final ImageView settingFollowIconList;

  @NonNull
  public final ConstraintLayout settingFollowLayout;

  @NonNull
  public final ConstraintLayout settingLanguageLayout;

  @NonNull
  public final ConstraintLayout settingNotificationLayout;

  @NonNull
  public final ConstraintLayout settingPrivacyLayout;

  @NonNull
  public final ConstraintLayout settingRateusLayout;

  @NonNull
  public final ConstraintLayout settingReminderLayout;

  @NonNull
  public final ConstraintLayout settingScoresLayout;

  @NonNull
  public final ConstraintLayout settingShareLayout;

  @NonNull
  public final ConstraintLayout settingTranslateLayout;

  @NonNull
  public final TextView settingVersion;

  @NonNull
  public final LinearLayout settingVersionLayout;

  @NonNull
  public final ImageView ttsIcon;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateformatTv, @NonNull SwitchMaterial dayNight,
      @NonNull TextView languageTv, @NonNull TextView languageTvDes,
      @NonNull ImageView notificationIcon, @NonNull TextView reminderTv,
      @NonNull TextView reminderTvDes, @NonNull ConstraintLayout settingDateformatLayout,
      @NonNull ConstraintLayout settingFeedbackLayout, @NonNull ImageView settingFollowIcon,
      @NonNull ImageView settingFollowIconList, @NonNull ConstraintLayout settingFollowLayout,
      @NonNull ConstraintLayout settingLanguageLayout,
      @NonNull ConstraintLayout settingNotificationLayout,
      @NonNull ConstraintLayout settingPrivacyLayout, @NonNull ConstraintLayout settingRateusLayout,
      @NonNull ConstraintLayout settingReminderLayout, @NonNull ConstraintLayout settingScoresLayout,
      @NonNull ConstraintLayout settingShareLayout, @NonNull ConstraintLayout settingTranslateLayout,
      @NonNull TextView settingVersion, @NonNull LinearLayout settingVersionLayout,
      @NonNull ImageView ttsIcon) {
    this.rootView = rootView;
    this.dateformatTv = dateformatTv;
    this.dayNight = dayNight;
    this.languageTv = languageTv;
    this.languageTvDes = languageTvDes;
    this.notificationIcon = notificationIcon;
    this.reminderTv = reminderTv;
    this.reminderTvDes = reminderTvDes;
    this.settingDateformatLayout = settingDateformatLayout;
    this.settingFeedbackLayout = settingFeedbackLayout;
    this.settingFollowIcon = settingFollowIcon;
    this.settingFollowIconList = settingFollowIconList;
    this.settingFollowLayout = settingFollowLayout;
    this.settingLanguageLayout = settingLanguageLayout;
    this.settingNotificationLayout = settingNotificationLayout;
    this.settingPrivacyLayout = settingPrivacyLayout;
    this.settingRateusLayout = settingRateusLayout;
    this.settingReminderLayout = settingReminderLayout;
    this.settingScoresLayout = settingScoresLayout;
    this.settingShareLayout = settingShareLayout;
    this.settingTranslateLayout = settingTranslateLayout;
    this.settingVersion = settingVersion;
    this.settingVersionLayout = settingVersionLayout;
    this.ttsIcon = ttsIcon;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. It returns the root given to bind,
   * not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build LayoutParams from, and the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false even when the caller wants attaching. With true, LayoutInflater would
    // return the parent instead of the inflated view, and bind would then search the wrong tree.
    // Passing parent still lets the inflater create LayoutParams suited to it. The view is
    // attached by hand next.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all 23 ids. A missing id
   * raises a NullPointerException. A root or child of an unexpected class raises a
   * ClassCastException from the cast or the typed assignment.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The labeled block works as a forward jump: any break skips the return and lands on the
    // throw. For example, if R.id.day_night is absent, dateformat_tv is found, id becomes
    // R.id.day_night, the break fires, and none of the later lookups run.
    missingId: {
      id = R.id.dateformat_tv;
      TextView dateformatTv = ViewBindings.findChildViewById(rootView, id);
      if (dateformatTv == null) {
        break missingId;
      }

      id = R.id.day_night;
      SwitchMaterial dayNight = ViewBindings.findChildViewById(rootView, id);
      if (dayNight == null) {
        break missingId;
      }

      id = R.id.language_tv;
      TextView languageTv = ViewBindings.findChildViewById(rootView, id);
      if (languageTv == null) {
        break missingId;
      }

      id = R.id.language_tv_des;
      TextView languageTvDes = ViewBindings.findChildViewById(rootView, id);
      if (languageTvDes == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.reminder_tv;
      TextView reminderTv = ViewBindings.findChildViewById(rootView, id);
      if (reminderTv == null) {
        break missingId;
      }

      id = R.id.reminder_tv_des;
      TextView reminderTvDes = ViewBindings.findChildViewById(rootView, id);
      if (reminderTvDes == null) {
        break missingId;
      }

      id = R.id.setting_dateformat_layout;
      ConstraintLayout settingDateformatLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingDateformatLayout == null) {
        break missingId;
      }

      id = R.id.setting_feedback_layout;
      ConstraintLayout settingFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.setting_follow_icon;
      ImageView settingFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingFollowIcon == null) {
        break missingId;
      }

      id = R.id.setting_follow_icon_list;
      ImageView settingFollowIconList = ViewBindings.findChildViewById(rootView, id);
      if (settingFollowIconList == null) {
        break missingId;
      }

      id = R.id.setting_follow_layout;
      ConstraintLayout settingFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingFollowLayout == null) {
        break missingId;
      }

      id = R.id.setting_language_layout;
      ConstraintLayout settingLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLanguageLayout == null) {
        break missingId;
      }

      id = R.id.setting_notification_layout;
      ConstraintLayout settingNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationLayout == null) {
        break missingId;
      }

      id = R.id.setting_privacy_layout;
      ConstraintLayout settingPrivacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.setting_rateus_layout;
      ConstraintLayout settingRateusLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingRateusLayout == null) {
        break missingId;
      }

      id = R.id.setting_reminder_layout;
      ConstraintLayout settingReminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingReminderLayout == null) {
        break missingId;
      }

      id = R.id.setting_scores_layout;
      ConstraintLayout settingScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingScoresLayout == null) {
        break missingId;
      }

      id = R.id.setting_share_layout;
      ConstraintLayout settingShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingShareLayout == null) {
        break missingId;
      }

      id = R.id.setting_translate_layout;
      ConstraintLayout settingTranslateLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingTranslateLayout == null) {
        break missingId;
      }

      id = R.id.setting_version;
      TextView settingVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingVersion == null) {
        break missingId;
      }

      id = R.id.setting_version_layout;
      LinearLayout settingVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionLayout == null) {
        break missingId;
      }

      id = R.id.tts_icon;
      ImageView ttsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ttsIcon == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, dateformatTv, dayNight,
          languageTv, languageTvDes, notificationIcon, reminderTv, reminderTvDes,
          settingDateformatLayout, settingFeedbackLayout, settingFollowIcon, settingFollowIconList,
          settingFollowLayout, settingLanguageLayout, settingNotificationLayout,
          settingPrivacyLayout, settingRateusLayout, settingReminderLayout, settingScoresLayout,
          settingShareLayout, settingTranslateLayout, settingVersion, settingVersionLayout, ttsIcon);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
