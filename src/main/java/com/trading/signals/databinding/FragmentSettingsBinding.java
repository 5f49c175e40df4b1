/*
 * Gives typed access to the eighteen views of the fragment_settings layout. The inflate overloads
 * create the tree and hand its root to bind, which looks up every view by ID in a fixed order.
 * bind builds the binding only when all of them are present; otherwise it throws with the name of
 * the first ID it could not find. The root must be a NestedScrollView, and each field's class must
 * match the class of the view in the layout.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

/**
 * Created only through bind, since the constructor is private; the fields are final and never
 * reassigned.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * An AppCompatImageButton, so the layout must declare this ID with that class or a subclass; the
   * same holds for the other image buttons and image views below.
   */
  @NonNull
  public final AppCompatImageButton settingsBack;

  @NonNull
  public final AppCompatImageView settingsIconLanguage;

  @NonNull
  public final AppCompatImageView settingsIconLanguageChoose;

  @NonNull
  public final AppCompatImageView settingsIconNotifications;

  @NonNull
  public final AppCompatImageView settingsIconSound;

  @NonNull
  public final ConstraintLayout settingsLanguageLayout;

  @NonNull
  public final AppCompatImageButton settingsNotificationsNext;

  /**
   * The two switches are SwitchCompat. A plain Switch in the layout would fail the cast in bind
   * rather than count as missing.
   */
  @NonNull
  public final SwitchCompat settingsNotificationsSwitch;

  @NonNull
  public final TextView settingsNotificationsTitle;

  @NonNull
  public final SwitchCompat settingsSoundSwitch;

  @NonNull
  public final TextView settingsSupportDetails;

  @NonNull
  public final TextView settingsSupportTitle;

  @NonNull
  public final TextView settingsSystemsTitle;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView settingsTvCurrentLanguage;

  @NonNull
  public final TextView settingsTvLanguage;

  @NonNull
  public final TextView settingsTvNotifications;

  @NonNull
  public final TextView settingsTvSound;

  /**
   * Parameter order equals declaration order. bind's call at the end must keep that order, because
   * neighbouring parameters such as the many TextViews would accept one another's views without a
   * compile error.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton settingsBack,
      @NonNull AppCompatImageView settingsIconLanguage,
      @NonNull AppCompatImageView settingsIconLanguageChoose,
      @NonNull AppCompatImageView settingsIconNotifications,
      @NonNull AppCompatImageView settingsIconSound,
      @NonNull ConstraintLayout settingsLanguageLayout,
      @NonNull AppCompatImageButton settingsNotificationsNext,
      @NonNull SwitchCompat settingsNotificationsSwitch,
      @NonNull TextView settingsNotificationsTitle, @NonNull SwitchCompat settingsSoundSwitch,
      @NonNull TextView settingsSupportDetails, @NonNull TextView settingsSupportTitle,
      @NonNull TextView settingsSystemsTitle, @NonNull TextView settingsTitle,
      @NonNull TextView settingsTvCurrentLanguage, @NonNull TextView settingsTvLanguage,
      @NonNull TextView settingsTvNotifications, @NonNull TextView settingsTvSound) {
    this.rootView = rootView;
    this.settingsBack = settingsBack;
    this.settingsIconLanguage = settingsIconLanguage;
    this.settingsIconLanguageChoose = settingsIconLanguageChoose;
    this.settingsIconNotifications = settingsIconNotifications;
    this.settingsIconSound = settingsIconSound;
    this.settingsLanguageLayout = settingsLanguageLayout;
    this.settingsNotificationsNext = settingsNotificationsNext;
    this.settingsNotificationsSwitch = settingsNotificationsSwitch;
    this.settingsNotificationsTitle = settingsNotificationsTitle;
    this.settingsSoundSwitch = settingsSoundSwitch;
    this.settingsSupportDetails = settingsSupportDetails;
    this.settingsSupportTitle = settingsSupportTitle;
    this.settingsSystemsTitle = settingsSystemsTitle;
    this.settingsTitle = settingsTitle;
    this.settingsTvCurrentLanguage = settingsTvCurrentLanguage;
    this.settingsTvLanguage = settingsTvLanguage;
    this.settingsTvNotifications = settingsTvNotifications;
    this.settingsTvSound = settingsTvSound;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes without matching
    // LayoutParams until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attaching is done by hand, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was just added stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // A labeled block stands in for an error flag: break jumps past the return, and the variable
    // id carries the failed ID out of the block.
    missingId: {
      id = R.id.settings_back;
      // ViewBindings.findChildViewById searches rootView's children for the ID, and a null result
      // is treated as missing.
      AppCompatImageButton settingsBack = ViewBindings.findChildViewById(rootView, id);
      if (settingsBack == null) {
        break missingId;
      }

      id = R.id.settings_icon_language;
      AppCompatImageView settingsIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconLanguage == null) {
        break missingId;
      }

      id = R.id.settings_icon_language_choose;
      AppCompatImageView settingsIconLanguageChoose = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconLanguageChoose == null) {
        break missingId;
      }

      id = R.id.settings_icon_notifications;
      AppCompatImageView settingsIconNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconNotifications == null) {
        break missingId;
      }

      id = R.id.settings_icon_sound;
      AppCompatImageView settingsIconSound = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconSound == null) {
        break missingId;
      }

      id = R.id.settings_language_layout;
      ConstraintLayout settingsLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLanguageLayout == null) {
        break missingId;
      }

      id = R.id.settings_notifications_next;
      AppCompatImageButton settingsNotificationsNext = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsNext == null) {
        break missingId;
      }

      id = R.id.settings_notifications_switch;
      SwitchCompat settingsNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.settings_notifications_title;
      TextView settingsNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsTitle == null) {
        break missingId;
      }

      // Example: when settings_sound_switch is absent, the nine lookups above succeed, this break
      // leaves id equal to R.id.settings_sound_switch, and the exception message ends with
      // package:id/settings_sound_switch.
      id = R.id.settings_sound_switch;
      SwitchCompat settingsSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSoundSwitch == null) {
        break missingId;
      }

      id = R.id.settings_support_details;
      TextView settingsSupportDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsSupportDetails == null) {
        break missingId;
      }

      id = R.id.settings_support_title;
      TextView settingsSupportTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSupportTitle == null) {
        break missingId;
      }

      id = R.id.settings_systems_title;
      TextView settingsSystemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSystemsTitle == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.settings_tv_current_language;
      TextView settingsTvCurrentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvCurrentLanguage == null) {
        break missingId;
      }

      id = R.id.settings_tv_language;
      TextView settingsTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvLanguage == null) {
        break missingId;
      }

      id = R.id.settings_tv_notifications;
      TextView settingsTvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvNotifications == null) {
        break missingId;
      }

      id = R.id.settings_tv_sound;
      TextView settingsTvSound = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvSound == null) {
        break missingId;
      }

      // The NestedScrollView cast is the last check. A layout whose root has another type passes
      // every ID lookup and then fails here with ClassCastException.
      return new FragmentSettingsBinding((NestedScrollView) rootView, settingsBack,
          settingsIconLanguage, settingsIconLanguageChoose, settingsIconNotifications,
          settingsIconSound, settingsLanguageLayout, settingsNotificationsNext,
          settingsNotificationsSwitch, settingsNotificationsTitle, settingsSoundSwitch,
          settingsSupportDetails, settingsSupportTitle, settingsSystemsTitle, settingsTitle,
          settingsTvCurrentLanguage, settingsTvLanguage, settingsTvNotifications, settingsTvSound);
    }
    // Runs only after a break, when id holds the unresolved view ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout that does not match this binding; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
