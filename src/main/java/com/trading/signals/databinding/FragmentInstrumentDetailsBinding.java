/*
 * Turns the fragment_instrument_details layout into one object holding typed references to its
 * root ConstraintLayout and 26 child views, among them a LineChart, three period buttons, rate and
 * signal text views and three indicator images. Callers either call inflate, which builds the view
 * tree from the layout and hands it to bind, or call bind directly on a tree they already have.
 * bind looks up each view by id once, in a fixed order. It then either passes all of them to the
 * private constructor or throws, naming the first id it could not find. The fields are final, so
 * later code reads them without further lookups.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public view field is non-null and belongs to the tree
 * returned by getRoot(). Holding an instance keeps all those views reachable for as long as the
 * instance lives.
 */
public final class FragmentInstrumentDetailsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to ConstraintLayout before it is stored
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cautionsTitle;

  @NonNull
  public final FrameLayout copySignalBtn;

  @NonNull
  public final TextView eventCurrentRate;

  @NonNull
  public final TextView eventCurrentRateDifference;

  @NonNull
  public final TextView eventCurrentRateLeftBracket;

  @NonNull
  public final TextView eventCurrentRateRightBracket;

  @NonNull
  public final ImageView firstIndicator;

  @NonNull
  public final AppCompatImageButton instrumentDetailsBack;

  @NonNull
  public final CardView instrumentDetailsChartLayout;

  @NonNull
  public final ConstraintLayout instrumentDetailsCurrentRateLayout;

  @NonNull
  public final ShapeableImageView instrumentDetailsIcon;

  @NonNull
  public final TextView instrumentDetailsInstrumentDescription;

  /**
   * Found by the same id lookup as the plain widgets, and the value is the view in the tree
   * itself, not a copy.
   */
  @NonNull
  public final LineChart instrumentDetailsLineChart;

  @NonNull
  public final AppCompatButton instrumentDetailsOneDayButton;

  @NonNull
  public final AppCompatButton instrumentDetailsOneMonthButton;

  @NonNull
  public final AppCompatButton instrumentDetailsOneWeekButton;

  @NonNull
  public final LinearLayout instrumentDetailsPeriodLayout;

  @NonNull
  public final AppCompatButton instrumentDetailsSetNotificationButton;

  @NonNull
  public final TextView instrumentDetailsTitle;

  @NonNull
  public final LinearLayout instrumentDetailsTitleLayout;

  @NonNull
  public final ImageView secondIndicator;

  @NonNull
  public final TextView signalTime;

  @NonNull
  public final TextView signalTimeTitle;

  @NonNull
  public final ImageView thirdIndicator;

  @NonNull
  public final TextView timeFrame;

  @NonNull
  public final TextView timeFrameTitle;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument for null. The
   * parameter order matches the argument list in bind exactly, so adding a view means changing the
   * field, this signature and that call together.
   */
  private FragmentInstrumentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cautionsTitle, @NonNull FrameLayout copySignalBtn,
      @NonNull TextView eventCurrentRate, @NonNull TextView eventCurrentRateDifference,
      @NonNull TextView eventCurrentRateLeftBracket, @NonNull TextView eventCurrentRateRightBracket,
      @NonNull ImageView firstIndicator, @NonNull AppCompatImageButton instrumentDetailsBack,
      @NonNull CardView instrumentDetailsChartLayout,
      @NonNull ConstraintLayout instrumentDetailsCurrentRateLayout,
      @NonNull ShapeableImageView instrumentDetailsIcon,
      @NonNull TextView instrumentDetailsInstrumentDescription,
      @NonNull LineChart instrumentDetailsLineChart,
      @NonNull AppCompatButton instrumentDetailsOneDayButton,
      @NonNull AppCompatButton instrumentDetailsOneMonthButton,
      @NonNull AppCompatButton instrumentDetailsOneWeekButton,
      @NonNull LinearLayout instrumentDetailsPeriodLayout,
      @NonNull AppCompatButton instrumentDetailsSetNotificationButton,
      @NonNull TextView instrumentDetailsTitle, @NonNull LinearLayout instrumentDetailsTitleLayout,
      @NonNull ImageView secondIndicator, @NonNull TextView signalTime,
      @NonNull TextView signalTimeTitle, @NonNull ImageView thirdIndicator,
      @NonNull TextView timeFrame, @NonNull TextView timeFrameTitle) {
    // Plain assignments with no copying or checks, so calls made through these fields act directly
    // on the views in the tree.
    this.rootView = rootView;
    this.cautionsTitle = cautionsTitle;
    this.copySignalBtn = copySignalBtn;
    this.eventCurrentRate = eventCurrentRate;
    this.eventCurrentRateDifference = eventCurrentRateDifference;
    this.eventCurrentRateLeftBracket = eventCurrentRateLeftBracket;
    this.eventCurrentRateRightBracket = eventCurrentRateRightBracket;
    this.firstIndicator = firstIndicator;
    this.instrumentDetailsBack = instrumentDetailsBack;
    this.instrumentDetailsChartLayout = instrumentDetailsChartLayout;
    this.instrumentDetailsCurrentRateLayout = instrumentDetailsCurrentRateLayout;
    this.instrumentDetailsIcon = instrumentDetailsIcon;
    this.instrumentDetailsInstrumentDescription = instrumentDetailsInstrumentDescription;
    this.instrumentDetailsLineChart = instrumentDetailsLineChart;
    this.instrumentDetailsOneDayButton = instrumentDetailsOneDayButton;
    this.instrumentDetailsOneMonthButton = instrumentDetailsOneMonthButton;
    this.instrumentDetailsOneWeekButton = instrumentDetailsOneWeekButton;
    this.instrumentDetailsPeriodLayout = instrumentDetailsPeriodLayout;
    this.instrumentDetailsSetNotificationButton = instrumentDetailsSetNotificationButton;
    this.instrumentDetailsTitle = instrumentDetailsTitle;
    this.instrumentDetailsTitleLayout = instrumentDetailsTitleLayout;
    this.secondIndicator = secondIndicator;
    this.signalTime = signalTime;
    this.signalTimeTitle = signalTimeTitle;
    this.thirdIndicator = thirdIndicator;
    this.timeFrame = timeFrame;
    this.timeFrameTitle = timeFrameTitle;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind, typed more narrowly than the View
   * the ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
   * from a container. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentInstrumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root's layout parameters are made for it, and attaching happens on the
    // next lines after inflation has finished.
    View root = inflater.inflate(R.layout.fragment_instrument_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown even though the
    // root may already sit in parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all 26 ids. The ids are
   * read in alphabetical order of the field names, and the first one not found stops the search.
   */
  @NonNull
  public static FragmentInstrumentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labelled block serves as an early exit. Each failed lookup breaks out past the return,
    // leaving id set to the id that failed, and control falls through to the throw below; only the
    // path where every lookup succeeds reaches the constructor.
    missingId: {
      id = R.id.cautions_title;
      TextView cautionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cautionsTitle == null) {
        break missingId;
      }

      // Worked example: if copy_signal_btn is absent from the tree, this lookup returns null and
      // the block is left with id still equal to R.id.copy_signal_btn. The remaining 24 lookups
      // never run, and the exception names that view.
      id = R.id.copy_signal_btn;
      FrameLayout copySignalBtn = ViewBindings.findChildViewById(rootView, id);
      if (copySignalBtn == null) {
        break missingId;
      }

      id = R.id.event_current_rate;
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

      id = R.id.first_indicator;
      ImageView firstIndicator = ViewBindings.findChildViewById(rootView, id);
      if (firstIndicator == null) {
        break missingId;
      }

      id = R.id.instrument_details_back;
      AppCompatImageButton instrumentDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsBack == null) {
        break missingId;
      }

      id = R.id.instrument_details_chart_layout;
      CardView instrumentDetailsChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsChartLayout == null) {
        break missingId;
      }

      id = R.id.instrument_details_current_rate_layout;
      ConstraintLayout instrumentDetailsCurrentRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsCurrentRateLayout == null) {
        break missingId;
      }

      id = R.id.instrument_details_icon;
      ShapeableImageView instrumentDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsIcon == null) {
        break missingId;
      }

      id = R.id.instrument_details_instrument_description;
      TextView instrumentDetailsInstrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsInstrumentDescription == null) {
        break missingId;
      }

      // If the view with this id is not a LineChart, the result of the generic lookup fails the
      // implicit cast on assignment with ClassCastException, not the missing-view exception below.
      id = R.id.instrument_details_line_chart;
      LineChart instrumentDetailsLineChart = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsLineChart == null) {
        break missingId;
      }

      id = R.id.instrument_details_one_day_button;
      AppCompatButton instrumentDetailsOneDayButton = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsOneDayButton == null) {
        break missingId;
      }

      id = R.id.instrument_details_one_month_button;
      AppCompatButton instrumentDetailsOneMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsOneMonthButton == null) {
        break missingId;
      }

      id = R.id.instrument_details_one_week_button;
      AppCompatButton instrumentDetailsOneWeekButton = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsOneWeekButton == null) {
        break missingId;
      }

      id = R.id.instrument_details_period_layout;
      LinearLayout instrumentDetailsPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsPeriodLayout == null) {
        break missingId;
      }

      id = R.id.instrument_details_set_notification_button;
      AppCompatButton instrumentDetailsSetNotificationButton = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsSetNotificationButton == null) {
        break missingId;
      }

      id = R.id.instrument_details_title;
      TextView instrumentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.instrument_details_title_layout;
      LinearLayout instrumentDetailsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDetailsTitleLayout == null) {
        break missingId;
      }

      id = R.id.second_indicator;
      ImageView secondIndicator = ViewBindings.findChildViewById(rootView, id);
      if (secondIndicator == null) {
        break missingId;
      }

      id = R.id.signal_time;
      TextView signalTime = ViewBindings.findChildViewById(rootView, id);
      if (signalTime == null) {
        break missingId;
      }

      id = R.id.signal_time_title;
      TextView signalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalTimeTitle == null) {
        break missingId;
      }

      id = R.id.third_indicator;
      ImageView thirdIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thirdIndicator == null) {
        break missingId;
      }

      id = R.id.time_frame;
      TextView timeFrame = ViewBindings.findChildViewById(rootView, id);
      if (timeFrame == null) {
        break missingId;
      }

      id = R.id.time_frame_title;
      TextView timeFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null views. The cast assumes the layout's
      // root element is a ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentInstrumentDetailsBinding((ConstraintLayout) rootView, cautionsTitle,
          copySignalBtn, eventCurrentRate, eventCurrentRateDifference, eventCurrentRateLeftBracket,
          eventCurrentRateRightBracket, firstIndicator, instrumentDetailsBack,
          instrumentDetailsChartLayout, instrumentDetailsCurrentRateLayout, instrumentDetailsIcon,
          instrumentDetailsInstrumentDescription, instrumentDetailsLineChart,
          instrumentDetailsOneDayButton, instrumentDetailsOneMonthButton,
          instrumentDetailsOneWeekButton, instrumentDetailsPeriodLayout,
          instrumentDetailsSetNotificationButton, instrumentDetailsTitle,
          instrumentDetailsTitleLayout, secondIndicator, signalTime, signalTimeTitle,
          thirdIndicator, timeFrame, timeFrameTitle);
    }
    // getResourceName turns the int id into its full resource name so the message is readable.
    // This needs the id to exist in the resources reached through rootView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with absent views;
    // nothing here catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
