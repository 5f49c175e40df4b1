/*
 * Wraps one inflated layout and exposes each of its 40 id-bearing child views as a typed, final
 * field, so callers never look views up by id themselves. Both inflate overloads inflate the
 * layout resource and hand the root to bind. bind finds every child under that root in a fixed
 * order and passes them all to the private constructor. If any id is missing, no binding is made
 * and an exception names that id. After construction the object holds no mutable state: getRoot
 * and the public fields return the same view instances for its whole life.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, so every instance has
 * passed the full 40-view lookup. A binding is tied to one view tree; binding the same root again
 * with bind creates a second wrapper over the same view objects rather than new views.
 */
public final class FragmentAddEventBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; callers
   * reach it only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEventAlertTriggerTitle;

  @NonNull
  public final TextView addEventAlertTriggerTv;

  @NonNull
  public final AppCompatImageButton addEventBack;

  /**
   * A Guideline has no visible content and only serves as an anchor for constraints, yet it is
   * still found by id like the other views.
   */
  @NonNull
  public final Guideline addEventCenterGuideline;

  @NonNull
  public final TextView addEventCurrentRate;

  @NonNull
  public final TextView addEventCurrentRateTitle;

  @NonNull
  public final TextView addEventEnterValueTitle;

  /**
   * The five separators are typed as plain View, so only View methods such as visibility or
   * background apply to them without a cast.
   */
  @NonNull
  public final View addEventFifthSeparator;

  @NonNull
  public final View addEventFirstSeparator;

  @NonNull
  public final View addEventFourthSeparator;

  @NonNull
  public final AppCompatImageView addEventIconNotifications;

  @NonNull
  public final AppCompatImageView addEventIconSound;

  @NonNull
  public final AppCompatImageButton addEventInstrumentClose;

  /**
   * The instrument, trigger and up/down groups each pair a RecyclerView with a CardView field; the
   * two are separate views under the root and are bound independently, so hiding the card and
   * clearing the list are separate calls.
   */
  @NonNull
  public final FrameLayout addEventInstrumentDropdown;

  @NonNull
  public final EditText addEventInstrumentEdit;

  @NonNull
  public final AppCompatImageView addEventInstrumentIcon;

  @NonNull
  public final RecyclerView addEventInstrumentRecycler;

  @NonNull
  public final CardView addEventInstrumentRecyclerCardView;

  @NonNull
  public final TextView addEventInstrumentTitle;

  @NonNull
  public final EditText addEventNoteEdit;

  @NonNull
  public final TextView addEventNoteTitle;

  /**
   * The two SwitchCompat fields are distinct widgets; toggling one has no effect on the other or
   * on the icons and labels bound beside them.
   */
  @NonNull
  public final SwitchCompat addEventNotificationsSwitch;

  @NonNull
  public final AppCompatButton addEventSaveBtn;

  @NonNull
  public final LinearLayoutCompat addEventSaveLayout;

  @NonNull
  public final AppCompatImageButton addEventSaved;

  @NonNull
  public final View addEventSecondSeparator;

  @NonNull
  public final SwitchCompat addEventSoundSwitch;

  @NonNull
  public final View addEventThirdSeparator;

  @NonNull
  public final TextView addEventTitle;

  /**
   * The trigger has two separate EditText fields, first and second value; this class does no
   * parsing or checking of their text, so any number format rules live with whoever reads them.
   */
  @NonNull
  public final EditText addEventTriggerFirstValue;

  @NonNull
  public final AppCompatImageView addEventTriggerIcon;

  @NonNull
  public final RecyclerView addEventTriggerRecycler;

  @NonNull
  public final CardView addEventTriggerRecyclerCardView;

  @NonNull
  public final EditText addEventTriggerSecondValue;

  @NonNull
  public final TextView addEventTriggerUpDownBtn;

  @NonNull
  public final AppCompatImageView addEventTriggerUpDownIcon;

  @NonNull
  public final TextView addEventTvNotifications;

  @NonNull
  public final TextView addEventTvSound;

  @NonNull
  public final RecyclerView addEventUpDownRecycler;

  @NonNull
  public final CardView addEventUpDownRecyclerCardView;

  /**
   * Takes the root followed by all 40 views in alphabetical order of field name, the same order
   * bind looks them up; swapping two arguments of the same type would still compile but bind views
   * to the wrong fields.
   */
  private FragmentAddEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEventAlertTriggerTitle, @NonNull TextView addEventAlertTriggerTv,
      @NonNull AppCompatImageButton addEventBack, @NonNull Guideline addEventCenterGuideline,
      @NonNull TextView addEventCurrentRate, @NonNull TextView addEventCurrentRateTitle,
      @NonNull TextView addEventEnterValueTitle, @NonNull View addEventFifthSeparator,
      @NonNull View addEventFirstSeparator, @NonNull View addEventFourthSeparator,
      @NonNull AppCompatImageView addEventIconNotifications,
      @NonNull AppCompatImageView addEventIconSound,
      @NonNull AppCompatImageButton addEventInstrumentClose,
      @NonNull FrameLayout addEventInstrumentDropdown, @NonNull EditText addEventInstrumentEdit,
      @NonNull AppCompatImageView addEventInstrumentIcon,
      @NonNull RecyclerView addEventInstrumentRecycler,
      @NonNull CardView addEventInstrumentRecyclerCardView,
      @NonNull TextView addEventInstrumentTitle, @NonNull EditText addEventNoteEdit,
      @NonNull TextView addEventNoteTitle, @NonNull SwitchCompat addEventNotificationsSwitch,
      @NonNull AppCompatButton addEventSaveBtn, @NonNull LinearLayoutCompat addEventSaveLayout,
      @NonNull AppCompatImageButton addEventSaved, @NonNull View addEventSecondSeparator,
      @NonNull SwitchCompat addEventSoundSwitch, @NonNull View addEventThirdSeparator,
      @NonNull TextView addEventTitle, @NonNull EditText addEventTriggerFirstValue,
      @NonNull AppCompatImageView addEventTriggerIcon,
      @NonNull RecyclerView addEventTriggerRecycler,
      @NonNull CardView addEventTriggerRecyclerCardView,
      @NonNull EditText addEventTriggerSecondValue, @NonNull TextView addEventTriggerUpDownBtn,
      @NonNull AppCompatImageView addEventTriggerUpDownIcon,
      @NonNull TextView addEventTvNotifications, @NonNull TextView addEventTvSound,
      @NonNull RecyclerView addEventUpDownRecycler,
      @NonNull CardView addEventUpDownRecyclerCardView) {
    // Only stores references and does no checks; the non-null guarantee on every field comes from
    // bind having rejected nulls before this call.
    this.rootView = rootView;
    this.addEventAlertTriggerTitle = addEventAlertTriggerTitle;
    this.addEventAlertTriggerTv = addEventAlertTriggerTv;
    this.addEventBack = addEventBack;
    this.addEventCenterGuideline = addEventCenterGuideline;
    this.addEventCurrentRate = addEventCurrentRate;
    this.addEventCurrentRateTitle = addEventCurrentRateTitle;
    this.addEventEnterValueTitle = addEventEnterValueTitle;
    this.addEventFifthSeparator = addEventFifthSeparator;
    this.addEventFirstSeparator = addEventFirstSeparator;
    this.addEventFourthSeparator = addEventFourthSeparator;
    this.addEventIconNotifications = addEventIconNotifications;
    this.addEventIconSound = addEventIconSound;
    this.addEventInstrumentClose = addEventInstrumentClose;
    this.addEventInstrumentDropdown = addEventInstrumentDropdown;
    this.addEventInstrumentEdit = addEventInstrumentEdit;
    this.addEventInstrumentIcon = addEventInstrumentIcon;
    this.addEventInstrumentRecycler = addEventInstrumentRecycler;
    this.addEventInstrumentRecyclerCardView = addEventInstrumentRecyclerCardView;
    this.addEventInstrumentTitle = addEventInstrumentTitle;
    this.addEventNoteEdit = addEventNoteEdit;
    this.addEventNoteTitle = addEventNoteTitle;
    this.addEventNotificationsSwitch = addEventNotificationsSwitch;
    this.addEventSaveBtn = addEventSaveBtn;
    this.addEventSaveLayout = addEventSaveLayout;
    this.addEventSaved = addEventSaved;
    this.addEventSecondSeparator = addEventSecondSeparator;
    this.addEventSoundSwitch = addEventSoundSwitch;
    this.addEventThirdSeparator = addEventThirdSeparator;
    this.addEventTitle = addEventTitle;
    this.addEventTriggerFirstValue = addEventTriggerFirstValue;
    this.addEventTriggerIcon = addEventTriggerIcon;
    this.addEventTriggerRecycler = addEventTriggerRecycler;
    this.addEventTriggerRecyclerCardView = addEventTriggerRecyclerCardView;
    this.addEventTriggerSecondValue = addEventTriggerSecondValue;
    this.addEventTriggerUpDownBtn = addEventTriggerUpDownBtn;
    this.addEventTriggerUpDownIcon = addEventTriggerUpDownIcon;
    this.addEventTvNotifications = addEventTvNotifications;
    this.addEventTvSound = addEventTvSound;
    this.addEventUpDownRecycler = addEventUpDownRecycler;
    this.addEventUpDownRecyclerCardView = addEventUpDownRecyclerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance passed to bind, never a copy or a new view, so callers can add it
    // to a hierarchy or set it as content directly.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known. It delegates with a null parent and
   * attachToParent false, so the returned root is detached and carries no layout params from any
   * container.
   */
  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly; with a null parent and true, the addView call fails with a NullPointerException.
   */
  @NonNull
  public static FragmentAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. The parent is still
    // given so the root's layout params are built for that container, but attaching is done in a
    // separate step below, so the inflater returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_add_event, parent, false);
    // Attaching happens before bind runs, so if bind then throws over a missing id, the root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root, not parent, whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any view but casts it to ConstraintLayout only at the end, so a root of another type
   * passes every lookup and then fails with a ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public static FragmentAddEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id can be reported.
    int id;
    // The labeled block acts as a single exit for every failed lookup: each null check breaks
    // here, skips the constructor call and falls through to the error report below it.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, and the first failure wins. If
      // both alert_trigger_title and note_edit were missing, only alert_trigger_title would be
      // reported, because it is checked first.
      id = R.id.add_event_alert_trigger_title;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when the id is absent; the result's declared type comes from the local
      // variable, so a view of the wrong class fails with a ClassCastException here, not a null.
      TextView addEventAlertTriggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventAlertTriggerTitle == null) {
        break missingId;
      }

      id = R.id.add_event_alert_trigger_tv;
      TextView addEventAlertTriggerTv = ViewBindings.findChildViewById(rootView, id);
      if (addEventAlertTriggerTv == null) {
        break missingId;
      }

      id = R.id.add_event_back;
      AppCompatImageButton addEventBack = ViewBindings.findChildViewById(rootView, id);
      if (addEventBack == null) {
        break missingId;
      }

      id = R.id.add_event_center_guideline;
      Guideline addEventCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (addEventCenterGuideline == null) {
        break missingId;
      }

      id = R.id.add_event_current_rate;
      TextView addEventCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (addEventCurrentRate == null) {
        break missingId;
      }

      id = R.id.add_event_current_rate_title;
      TextView addEventCurrentRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventCurrentRateTitle == null) {
        break missingId;
      }

      id = R.id.add_event_enter_value_title;
      TextView addEventEnterValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventEnterValueTitle == null) {
        break missingId;
      }

      id = R.id.add_event_fifth_separator;
      // The separators are looked up as plain View, so any widget class carrying this id satisfies
      // the check; only the type-specific lookups can fail on class.
      View addEventFifthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addEventFifthSeparator == null) {
        break missingId;
      }

      id = R.id.add_event_first_separator;
      View addEventFirstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addEventFirstSeparator == null) {
        break missingId;
      }

      id = R.id.add_event_fourth_separator;
      View addEventFourthSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addEventFourthSeparator == null) {
        break missingId;
      }

      id = R.id.add_event_icon_notifications;
      AppCompatImageView addEventIconNotifications = ViewBindings.findChildViewById(rootView, id);
      if (addEventIconNotifications == null) {
        break missingId;
      }

      id = R.id.add_event_icon_sound;
      AppCompatImageView addEventIconSound = ViewBindings.findChildViewById(rootView, id);
      if (addEventIconSound == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_close;
      AppCompatImageButton addEventInstrumentClose = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentClose == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_dropdown;
      FrameLayout addEventInstrumentDropdown = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentDropdown == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_edit;
      // The EditText lookups are checked only for presence; their text content, input type and
      // hints come from the layout, not from this class.
      EditText addEventInstrumentEdit = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentEdit == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_icon;
      AppCompatImageView addEventInstrumentIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentIcon == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_recycler;
      // Worked case: if add_event_note_edit is the only id absent, the first 19 lookups succeed,
      // this one and the next pass, and the loop of checks stops at the twentieth with id set to
      // R.id.add_event_note_edit.
      RecyclerView addEventInstrumentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentRecycler == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_recycler_card_view;
      CardView addEventInstrumentRecyclerCardView = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentRecyclerCardView == null) {
        break missingId;
      }

      id = R.id.add_event_instrument_title;
      TextView addEventInstrumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentTitle == null) {
        break missingId;
      }

      id = R.id.add_event_note_edit;
      EditText addEventNoteEdit = ViewBindings.findChildViewById(rootView, id);
      if (addEventNoteEdit == null) {
        break missingId;
      }

      id = R.id.add_event_note_title;
      TextView addEventNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventNoteTitle == null) {
        break missingId;
      }

      id = R.id.add_event_notifications_switch;
      SwitchCompat addEventNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addEventNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.add_event_save_btn;
      AppCompatButton addEventSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEventSaveBtn == null) {
        break missingId;
      }

      id = R.id.add_event_save_layout;
      LinearLayoutCompat addEventSaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (addEventSaveLayout == null) {
        break missingId;
      }

      id = R.id.add_event_saved;
      AppCompatImageButton addEventSaved = ViewBindings.findChildViewById(rootView, id);
      if (addEventSaved == null) {
        break missingId;
      }

      id = R.id.add_event_second_separator;
      View addEventSecondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addEventSecondSeparator == null) {
        break missingId;
      }

      id = R.id.add_event_sound_switch;
      SwitchCompat addEventSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addEventSoundSwitch == null) {
        break missingId;
      }

      id = R.id.add_event_third_separator;
      View addEventThirdSeparator = ViewBindings.findChildViewById(rootView, id);
      if (addEventThirdSeparator == null) {
        break missingId;
      }

      id = R.id.add_event_title;
      TextView addEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventTitle == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_first_value;
      EditText addEventTriggerFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerFirstValue == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_icon;
      AppCompatImageView addEventTriggerIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerIcon == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_recycler;
      RecyclerView addEventTriggerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerRecycler == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_recycler_card_view;
      CardView addEventTriggerRecyclerCardView = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerRecyclerCardView == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_second_value;
      EditText addEventTriggerSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerSecondValue == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_up_down_btn;
      TextView addEventTriggerUpDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerUpDownBtn == null) {
        break missingId;
      }

      id = R.id.add_event_trigger_up_down_icon;
      AppCompatImageView addEventTriggerUpDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (addEventTriggerUpDownIcon == null) {
        break missingId;
      }

      id = R.id.add_event_tv_notifications;
      TextView addEventTvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (addEventTvNotifications == null) {
        break missingId;
      }

      id = R.id.add_event_tv_sound;
      TextView addEventTvSound = ViewBindings.findChildViewById(rootView, id);
      if (addEventTvSound == null) {
        break missingId;
      }

      id = R.id.add_event_up_down_recycler;
      RecyclerView addEventUpDownRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addEventUpDownRecycler == null) {
        break missingId;
      }

      id = R.id.add_event_up_down_recycler_card_view;
      CardView addEventUpDownRecyclerCardView = ViewBindings.findChildViewById(rootView, id);
      if (addEventUpDownRecyclerCardView == null) {
        break missingId;
      }

      // Reached only after all 40 lookups returned non-null. The cast of rootView happens here,
      // after the searches, so a root of the wrong type is only detected once every child is
      // found.
      return new FragmentAddEventBinding((ConstraintLayout) rootView, addEventAlertTriggerTitle,
          addEventAlertTriggerTv, addEventBack, addEventCenterGuideline, addEventCurrentRate,
          addEventCurrentRateTitle, addEventEnterValueTitle, addEventFifthSeparator,
          addEventFirstSeparator, addEventFourthSeparator, addEventIconNotifications,
          addEventIconSound, addEventInstrumentClose, addEventInstrumentDropdown,
          addEventInstrumentEdit, addEventInstrumentIcon, addEventInstrumentRecycler,
          addEventInstrumentRecyclerCardView, addEventInstrumentTitle, addEventNoteEdit,
          addEventNoteTitle, addEventNotificationsSwitch, addEventSaveBtn, addEventSaveLayout,
          addEventSaved, addEventSecondSeparator, addEventSoundSwitch, addEventThirdSeparator,
          addEventTitle, addEventTriggerFirstValue, addEventTriggerIcon, addEventTriggerRecycler,
          addEventTriggerRecyclerCardView, addEventTriggerSecondValue, addEventTriggerUpDownBtn,
          addEventTriggerUpDownIcon, addEventTvNotifications, addEventTvSound,
          addEventUpDownRecycler, addEventUpDownRecyclerCardView);
    }
    // Turns the integer id kept from the failed lookup into its full resource name, of the form
    // package:id/entry, for example ending in id/add_event_note_edit in the worked case above. If
    // the id were not a valid resource, this call would throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate and bind
    // always get either a complete binding or an exception naming the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
