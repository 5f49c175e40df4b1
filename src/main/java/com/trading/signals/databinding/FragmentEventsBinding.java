/*
 * Gives typed, ready-made references to the twenty id-bearing views of the fragment_events layout,
 * so callers read fields instead of looking views up themselves. Data flows inflate → bind →
 * private constructor: inflate builds the view tree from R.layout.fragment_events, bind finds each
 * child view by id and casts it, and the constructor stores them with the root in final fields. A
 * binding exists only when every one of the twenty views was found; otherwise bind throws before
 * any instance is created. getRoot returns the same root view that bind received.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton eventsAddEvent;

  @NonNull
  public final HorizontalScrollView eventsCategoryLayout;

  @NonNull
  public final AppCompatButton eventsCryptoBtn;

  @NonNull
  public final AppCompatButton eventsCurrenciesBtn;

  @NonNull
  public final ImageView eventsIvNoEvents;

  @NonNull
  public final ConstraintLayout eventsLayoutNoEvents;

  @NonNull
  public final AppCompatButton eventsMetalsBtn;

  @NonNull
  public final ProgressBar eventsProgressBar;

  /**
   * Declared as plain View, so bind applies no cast and accepts any view class carrying this id.
   */
  @NonNull
  public final View eventsRecyclerHeader;

  /**
   * The cast in bind to this library type throws ClassCastException if the layout puts another
   * class under events_recycler_view.
   */
  @NonNull
  public final SwipeMenuRecyclerView eventsRecyclerView;

  @NonNull
  public final AppCompatImageButton eventsSearchClose;

  @NonNull
  public final EditText eventsSearchEdit;

  @NonNull
  public final AppCompatImageView eventsSearchIcon;

  @NonNull
  public final FrameLayout eventsSearchLayout;

  /**
   * Like eventsRecyclerHeader, typed as plain View, so any view class with this id is accepted
   * without a cast.
   */
  @NonNull
  public final View eventsSeparatorLine;

  @NonNull
  public final AppCompatButton eventsStocksBtn;

  @NonNull
  public final AppCompatButton eventsToggleActiveBtn;

  @NonNull
  public final AppCompatButton eventsToggleCompletedBtn;

  @NonNull
  public final LinearLayout eventsToggleLayout;

  @NonNull
  public final TextView eventsTvNoEvents;

  /**
   * Private, so every instance comes from bind after each reference has been checked for null;
   * each field is set once here and never reassigned.
   */
  private FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton eventsAddEvent, @NonNull HorizontalScrollView eventsCategoryLayout,
      @NonNull AppCompatButton eventsCryptoBtn, @NonNull AppCompatButton eventsCurrenciesBtn,
      @NonNull ImageView eventsIvNoEvents, @NonNull ConstraintLayout eventsLayoutNoEvents,
      @NonNull AppCompatButton eventsMetalsBtn, @NonNull ProgressBar eventsProgressBar,
      @NonNull View eventsRecyclerHeader, @NonNull SwipeMenuRecyclerView eventsRecyclerView,
      @NonNull AppCompatImageButton eventsSearchClose, @NonNull EditText eventsSearchEdit,
      @NonNull AppCompatImageView eventsSearchIcon, @NonNull FrameLayout eventsSearchLayout,
      @NonNull View eventsSeparatorLine, @NonNull AppCompatButton eventsStocksBtn,
      @NonNull AppCompatButton eventsToggleActiveBtn,
      @NonNull AppCompatButton eventsToggleCompletedBtn, @NonNull LinearLayout eventsToggleLayout,
      @NonNull TextView eventsTvNoEvents) {
    this.rootView = rootView;
    this.eventsAddEvent = eventsAddEvent;
    this.eventsCategoryLayout = eventsCategoryLayout;
    this.eventsCryptoBtn = eventsCryptoBtn;
    this.eventsCurrenciesBtn = eventsCurrenciesBtn;
    this.eventsIvNoEvents = eventsIvNoEvents;
    this.eventsLayoutNoEvents = eventsLayoutNoEvents;
    this.eventsMetalsBtn = eventsMetalsBtn;
    this.eventsProgressBar = eventsProgressBar;
    this.eventsRecyclerHeader = eventsRecyclerHeader;
    this.eventsRecyclerView = eventsRecyclerView;
    this.eventsSearchClose = eventsSearchClose;
    this.eventsSearchEdit = eventsSearchEdit;
    this.eventsSearchIcon = eventsSearchIcon;
    this.eventsSearchLayout = eventsSearchLayout;
    this.eventsSeparatorLine = eventsSeparatorLine;
    this.eventsStocksBtn = eventsStocksBtn;
    this.eventsToggleActiveBtn = eventsToggleActiveBtn;
    this.eventsToggleCompletedBtn = eventsToggleCompletedBtn;
    this.eventsToggleLayout = eventsToggleLayout;
    this.eventsTvNoEvents = eventsTvNoEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate, this is the inflated layout root, the same view that was
    // added to parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the layout root itself; passing true would return parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if bind throws for a missing view the inflated
      // root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order; if both events_crypto_btn and events_stocks_btn were absent,
      // id would still hold events_crypto_btn when the block is left, so only that one is named in
      // the error.
      id = R.id.events_add_event;
      // A view that has this id but a different class causes ClassCastException here, not the
      // missing-view error below.
      ImageButton eventsAddEvent = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsAddEvent == null) {
        break missingId;
      }

      id = R.id.events_category_layout;
      HorizontalScrollView eventsCategoryLayout =
          (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (eventsCategoryLayout == null) {
        break missingId;
      }

      id = R.id.events_crypto_btn;
      AppCompatButton eventsCryptoBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsCryptoBtn == null) {
        break missingId;
      }

      id = R.id.events_currencies_btn;
      AppCompatButton eventsCurrenciesBtn =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsCurrenciesBtn == null) {
        break missingId;
      }

      id = R.id.events_iv_no_events;
      ImageView eventsIvNoEvents = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventsIvNoEvents == null) {
        break missingId;
      }

      id = R.id.events_layout_no_events;
      ConstraintLayout eventsLayoutNoEvents =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventsLayoutNoEvents == null) {
        break missingId;
      }

      id = R.id.events_metals_btn;
      AppCompatButton eventsMetalsBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsMetalsBtn == null) {
        break missingId;
      }

      id = R.id.events_progress_bar;
      ProgressBar eventsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (eventsProgressBar == null) {
        break missingId;
      }

      id = R.id.events_recycler_header;
      // No cast is needed because the field is typed View; only a null result stops the binding.
      View eventsRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerHeader == null) {
        break missingId;
      }

      id = R.id.events_recycler_view;
      SwipeMenuRecyclerView eventsRecyclerView =
          (SwipeMenuRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (eventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.events_search_close;
      AppCompatImageButton eventsSearchClose =
          (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsSearchClose == null) {
        break missingId;
      }

      id = R.id.events_search_edit;
      EditText eventsSearchEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (eventsSearchEdit == null) {
        break missingId;
      }

      id = R.id.events_search_icon;
      AppCompatImageView eventsSearchIcon =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (eventsSearchIcon == null) {
        break missingId;
      }

      id = R.id.events_search_layout;
      FrameLayout eventsSearchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventsSearchLayout == null) {
        break missingId;
      }

      id = R.id.events_separator_line;
      View eventsSeparatorLine = ViewBindings.findChildViewById(rootView, id);
      if (eventsSeparatorLine == null) {
        break missingId;
      }

      id = R.id.events_stocks_btn;
      AppCompatButton eventsStocksBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsStocksBtn == null) {
        break missingId;
      }

      id = R.id.events_toggle_active_btn;
      AppCompatButton eventsToggleActiveBtn =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsToggleActiveBtn == null) {
        break missingId;
      }

      id = R.id.events_toggle_completed_btn;
      AppCompatButton eventsToggleCompletedBtn =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (eventsToggleCompletedBtn == null) {
        break missingId;
      }

      id = R.id.events_toggle_layout;
      LinearLayout eventsToggleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (eventsToggleLayout == null) {
        break missingId;
      }

      id = R.id.events_tv_no_events;
      TextView eventsTvNoEvents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eventsTvNoEvents == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; casting rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentEventsBinding((ConstraintLayout) rootView, eventsAddEvent,
          eventsCategoryLayout, eventsCryptoBtn, eventsCurrenciesBtn, eventsIvNoEvents,
          eventsLayoutNoEvents, eventsMetalsBtn, eventsProgressBar, eventsRecyclerHeader,
          eventsRecyclerView, eventsSearchClose, eventsSearchEdit, eventsSearchIcon,
          eventsSearchLayout, eventsSeparatorLine, eventsStocksBtn, eventsToggleActiveBtn,
          eventsToggleCompletedBtn, eventsToggleLayout, eventsTvNoEvents);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a readable name such as com.trading.signals:id/events_tv_no_events.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, and no
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
