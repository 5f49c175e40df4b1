/*
 * Collects references to the edit-event dialog's 38 child views under a ConstraintLayout root:
 * text fields for instrument, note and two trigger values, three RecyclerView lists each paired
 * with a CardView, two switches with their icons and labels, five separators, and save controls.
 * inflate builds the dialog_edit_event layout and hands the tree to bind, which looks up each ID
 * one at a time and calls the private constructor only when every lookup succeeds. A missing view
 * ends bind with a NullPointerException naming that ID, so a binding with a null field is never
 * returned.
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

public final class DialogEditEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
   * tree's root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEventAlertTriggerTitle;

  @NonNull
  public final TextView addEventAlertTriggerTv;

  /**
   * A Guideline only positions other ConstraintLayout children and draws nothing, yet its lookup
   * must still succeed for bind to return.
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
   * The five separators are plain View fields, so only View methods such as visibility changes
   * apply without a cast; bind checks them in alphabetical ID order, so fifth comes before first.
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
   * The dropdown is a FrameLayout container, separate from the EditText, icon and close button
   * declared beside it; bind requires all of them.
   */
  @NonNull
  public final FrameLayout addEventInstrumentDropdown;

  @NonNull
  public final EditText addEventInstrumentEdit;

  @NonNull
  public final AppCompatImageView addEventInstrumentIcon;

  /**
   * Each of the three lists (instrument, trigger, up-down) has its own RecyclerView field and
   * CardView field; bind requires both, so a layout without the card fails binding even when its
   * list is present.
   */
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
   * The notifications and sound rows each have a SwitchCompat, an AppCompatImageView icon and a
   * TextView label in separate fields.
   */
  @NonNull
  public final SwitchCompat addEventNotificationsSwitch;

  @NonNull
  public final AppCompatButton addEventSaveBtn;

  /**
   * The LinearLayoutCompat save layout is held alongside the AppCompatButton save button and the
   * AppCompatImageButton addEventSaved, so the three can be handled independently.
   */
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

  /**
   * The trigger takes two EditText values, first and second, bound as separate fields.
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

  /**
   * Typed TextView rather than a button class, with a separate AppCompatImageView icon of its own.
   */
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

  private DialogEditEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEventAlertTriggerTitle, @NonNull TextView addEventAlertTriggerTv,
      @NonNull Guideline addEventCenterGuideline, @NonNull TextView addEventCurrentRate,
      @NonNull TextView addEventCurrentRateTitle, @NonNull TextView addEventEnterValueTitle,
      @NonNull View addEventFifthSeparator, @NonNull View addEventFirstSeparator,
      @NonNull View addEventFourthSeparator, @NonNull AppCompatImageView addEventIconNotifications,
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
      @NonNull EditText addEventTriggerFirstValue, @NonNull AppCompatImageView addEventTriggerIcon,
      @NonNull RecyclerView addEventTriggerRecycler,
      @NonNull CardView addEventTriggerRecyclerCardView,
      @NonNull EditText addEventTriggerSecondValue, @NonNull TextView addEventTriggerUpDownBtn,
      @NonNull AppCompatImageView addEventTriggerUpDownIcon,
      @NonNull TextView addEventTvNotifications, @NonNull TextView addEventTvSound,
      @NonNull RecyclerView addEventUpDownRecycler,
      @NonNull CardView addEventUpDownRecyclerCardView) {
    // The binding keeps the same view objects the layout tree holds, so changes made through a
    // field show up in the displayed dialog.
    this.rootView = rootView;
    this.addEventAlertTriggerTitle = addEventAlertTriggerTitle;
    this.addEventAlertTriggerTv = addEventAlertTriggerTv;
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
    // Returns the same ConstraintLayout passed to bind; every view reached through the fields sits
    // beneath it, so callers add this object to a window or parent.
    return rootView;
  }

  @NonNull
  public static DialogEditEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are ignored and nothing is attached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while keeping attachment a separate step; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_edit_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the one place views are resolved, so both inflate paths and callers holding an
    // existing tree go through the same checks.
    return bind(root);
  }

  @NonNull
  public static DialogEditEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the code after the block turns into a name.
    int id;
    // The labeled block lets any of the 38 checks jump straight to the error path with one break
    // instead of repeating the throw 38 times.
    missingId: {
      // Lookups run in alphabetical order of ID names, not screen order, and stop at the first
      // missing view; if both add_event_first_separator and add_event_note_edit are missing, the
      // error names only the first separator.
      id = R.id.add_event_alert_trigger_title;
      TextView addEventAlertTriggerTitle = ViewBindings.findChildViewById(rootView, id);
      if (addEventAlertTriggerTitle == null) {
        break missingId;
      }

      id = R.id.add_event_alert_trigger_tv;
      TextView addEventAlertTriggerTv = ViewBindings.findChildViewById(rootView, id);
      if (addEventAlertTriggerTv == null) {
        break missingId;
      }

      id = R.id.add_event_center_guideline;
      // findChildViewById returns whatever type the receiving variable asks for; a view with this
      // ID but a different class fails with ClassCastException at this assignment, not with the
      // missing-view error.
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

      // Because the fifth separator's ID sorts before the first's, a layout lacking every
      // separator and nothing else reports add_event_fifth_separator.
      id = R.id.add_event_fifth_separator;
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
      RecyclerView addEventInstrumentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addEventInstrumentRecycler == null) {
        break missingId;
      }

      // The card is checked right after its recycler because the recycler's ID is a prefix of the
      // card's, and a prefix sorts first; the trigger and up-down pairs follow the same pattern.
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

      // add_event_saved comes after both add_event_save_ IDs because the underscore sorts before
      // the letter d in this order.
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

      // The up-down list is checked near the end, so a layout lacking only this list and its card
      // reports the recycler, not the card.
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

      // Arguments follow the constructor's parameter order, the same alphabetical order as the
      // lookups; swapping two views of the same type, such as two separators, would still compile
      // and bind the wrong view.
      return new DialogEditEventBinding((ConstraintLayout) rootView, addEventAlertTriggerTitle,
          addEventAlertTriggerTv, addEventCenterGuideline, addEventCurrentRate,
          addEventCurrentRateTitle, addEventEnterValueTitle, addEventFifthSeparator,
          addEventFirstSeparator, addEventFourthSeparator, addEventIconNotifications,
          addEventIconSound, addEventInstrumentClose, addEventInstrumentDropdown,
          addEventInstrumentEdit, addEventInstrumentIcon, addEventInstrumentRecycler,
          addEventInstrumentRecyclerCardView, addEventInstrumentTitle, addEventNoteEdit,
          addEventNoteTitle, addEventNotificationsSwitch, addEventSaveBtn, addEventSaveLayout,
          addEventSaved, addEventSecondSeparator, addEventSoundSwitch, addEventThirdSeparator,
          addEventTriggerFirstValue, addEventTriggerIcon, addEventTriggerRecycler,
          addEventTriggerRecyclerCardView, addEventTriggerSecondValue, addEventTriggerUpDownBtn,
          addEventTriggerUpDownIcon, addEventTvNotifications, addEventTvSound,
          addEventUpDownRecycler, addEventUpDownRecyclerCardView);
    }
    // getResourceName yields the full package:type/entry form, for example ending in
    // id/add_event_note_edit, and throws Resources.NotFoundException instead if the ID has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
