/*
 * Wraps the item_event layout, whose root is a SwipeLayout, and exposes nineteen child views as
 * public final fields. inflate builds the tree and delegates to bind. bind looks up each child by
 * ID in a fixed order and builds the binding only when every one is found, so a holder can rely on
 * all fields being non-null. The private constructor is called only from bind, which is the single
 * way an instance comes to exist.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class ItemEventBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to SwipeLayout so callers
   * need no cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final TextView eventCurrentRate;

  @NonNull
  public final TextView eventCurrentRateDifference;

  @NonNull
  public final TextView eventCurrentRateLeftBracket;

  @NonNull
  public final TextView eventCurrentRateRightBracket;

  @NonNull
  public final TextView eventCurrentRateTitle;

  @NonNull
  public final ImageButton eventDeleteButton;

  @NonNull
  public final CardView eventDeleteFrame;

  @NonNull
  public final ConstraintLayout eventDeleteLayout;

  @NonNull
  public final FrameLayout eventEditLayout;

  @NonNull
  public final TextView eventGoal;

  @NonNull
  public final TextView eventGoalTitle;

  @NonNull
  public final View eventSeparatorLine;

  @NonNull
  public final Chronometer eventTextClock;

  @NonNull
  public final TextView eventTimeTitle;

  @NonNull
  public final LinearLayout eventTitleLayout;

  @NonNull
  public final TextView itemEventAction;

  @NonNull
  public final ShapeableImageView itemEventIcon;

  @NonNull
  public final TextView itemEventTitle;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, if asked for, happens in the next lines, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns the same root instance bind received; the binding never replaces it.
    return rootView;
  }

  /**
   * Only bind calls this, and only after all nineteen lookups have returned non-null views.
   */
  private ItemEventBinding(@NonNull SwipeLayout rootView, @NonNull TextView eventCurrentRate,
      @NonNull TextView eventCurrentRateDifference,
      @NonNull TextView eventCurrentRateLeftBracket,
      @NonNull TextView eventCurrentRateRightBracket, @NonNull TextView eventCurrentRateTitle,
      @NonNull ImageButton eventDeleteButton, @NonNull CardView eventDeleteFrame,
      @NonNull ConstraintLayout eventDeleteLayout, @NonNull FrameLayout eventEditLayout,
      @NonNull TextView eventGoal, @NonNull TextView eventGoalTitle,
      @NonNull View eventSeparatorLine, @NonNull Chronometer eventTextClock,
      @NonNull TextView eventTimeTitle, @NonNull LinearLayout eventTitleLayout,
      @NonNull TextView itemEventAction, @NonNull ShapeableImageView itemEventIcon,
      @NonNull TextView itemEventTitle, @NonNull TextView lastTime) {
    this.rootView = rootView;
    this.eventCurrentRate = eventCurrentRate;
    this.eventCurrentRateDifference = eventCurrentRateDifference;
    this.eventCurrentRateLeftBracket = eventCurrentRateLeftBracket;
    this.eventCurrentRateRightBracket = eventCurrentRateRightBracket;
    this.eventCurrentRateTitle = eventCurrentRateTitle;
    this.eventDeleteButton = eventDeleteButton;
    this.eventDeleteFrame = eventDeleteFrame;
    this.eventDeleteLayout = eventDeleteLayout;
    this.eventEditLayout = eventEditLayout;
    this.eventGoal = eventGoal;
    this.eventGoalTitle = eventGoalTitle;
    this.eventSeparatorLine = eventSeparatorLine;
    this.eventTextClock = eventTextClock;
    this.eventTimeTitle = eventTimeTitle;
    this.eventTitleLayout = eventTitleLayout;
    this.itemEventAction = itemEventAction;
    this.itemEventIcon = itemEventIcon;
    this.itemEventTitle = itemEventTitle;
    this.lastTime = lastTime;
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out past the return to
    // the error path. Example: if event_goal is absent, the nine lookups before it succeed, id
    // becomes R.id.event_goal, the break skips the nine after it, and the exception names
    // event_goal.
    missingId: {
      id = R.id.event_current_rate;
      // findChildViewById is generic in its return type, so assigning to TextView inserts a cast.
      // A view with this ID but another class fails here with ClassCastException rather than
      // producing null.
      TextView eventCurrentRate = ViewBindings.findChildViewById(rootView, id);
      if (eventCurrentRate == null) {
        break missingId;
      }

      id = R.id.event_current_rate_difference;
      TextView eventCurrentRateDifference = ViewBindings.findChildViewById(rootView, id);
      if (eventCurrentRateDifference == null) {
        break missingId;
      }

      id = R.id.event_current_rate_left_bracket;
      TextView eventCurrentRateLeftBracket = ViewBindings.findChildViewById(rootView, id);
      if (eventCurrentRateLeftBracket == null) {
        break missingId;
      }

      id = R.id.event_current_rate_right_bracket;
      TextView eventCurrentRateRightBracket = ViewBindings.findChildViewById(rootView, id);
      if (eventCurrentRateRightBracket == null) {
        break missingId;
      }

      id = R.id.event_current_rate_title;
      TextView eventCurrentRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventCurrentRateTitle == null) {
        break missingId;
      }

      id = R.id.event_delete_button;
      ImageButton eventDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (eventDeleteButton == null) {
        break missingId;
      }

      id = R.id.event_delete_frame;
      CardView eventDeleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (eventDeleteFrame == null) {
        break missingId;
      }

      id = R.id.event_delete_layout;
      // Nested layouts such as this ConstraintLayout are found the same way as leaf views, since
      // the search walks all descendants of the root (but not the root itself).
      ConstraintLayout eventDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDeleteLayout == null) {
        break missingId;
      }

      id = R.id.event_edit_layout;
      FrameLayout eventEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventEditLayout == null) {
        break missingId;
      }

      id = R.id.event_goal;
      TextView eventGoal = ViewBindings.findChildViewById(rootView, id);
      if (eventGoal == null) {
        break missingId;
      }

      id = R.id.event_goal_title;
      TextView eventGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventGoalTitle == null) {
        break missingId;
      }

      id = R.id.event_separator_line;
      // Typed as plain View, so any widget with this ID is accepted.
      View eventSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (eventSeparatorLine == null) {
        break missingId;
      }

      id = R.id.event_text_clock;
      // The view with this ID must be a Chronometer or a subclass for the implicit cast to pass.
      Chronometer eventTextClock = ViewBindings.findChildViewById(rootView, id);
      if (eventTextClock == null) {
        break missingId;
      }

      id = R.id.event_time_title;
      TextView eventTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeTitle == null) {
        break missingId;
      }

      id = R.id.event_title_layout;
      LinearLayout eventTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_event_action;
      TextView itemEventAction = ViewBindings.findChildViewById(rootView, id);
      if (itemEventAction == null) {
        break missingId;
      }

      id = R.id.item_event_icon;
      // ShapeableImageView comes from the Material components library, so the view with this ID
      // must be of that class or a subclass.
      ShapeableImageView itemEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEventIcon == null) {
        break missingId;
      }

      id = R.id.item_event_title;
      TextView itemEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEventTitle == null) {
        break missingId;
      }

      // Unlike the others this ID is written in camel case, and the field name matches it as
      // written.
      id = R.id.lastTime;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      // The root is cast last, after all children are found. A root that is not a SwipeLayout
      // throws ClassCastException here.
      return new ItemEventBinding((SwipeLayout) rootView, eventCurrentRate,
          eventCurrentRateDifference, eventCurrentRateLeftBracket, eventCurrentRateRightBracket,
          eventCurrentRateTitle, eventDeleteButton, eventDeleteFrame, eventDeleteLayout,
          eventEditLayout, eventGoal, eventGoalTitle, eventSeparatorLine, eventTextClock,
          eventTimeTitle, eventTitleLayout, itemEventAction, itemEventIcon, itemEventTitle,
          lastTime);
    }
    // getResourceName gives the ID's full resource name, so the message identifies the missing
    // view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
