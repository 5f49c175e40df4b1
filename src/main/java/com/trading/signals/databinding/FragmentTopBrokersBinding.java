/*
 * Gives typed access to the views of the fragment_top_brokers layout, whose root is a
 * ConstraintLayout rather than a scroll view. inflate builds the tree and passes the root to bind,
 * which looks up eight child views by ID, including a Guideline, a ProgressBar and a RecyclerView.
 * bind constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTopBrokersBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind, so getRoot returns it without a further
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topBrokersBroker;

  /**
   * A Guideline is still a View with an ID, so the layout must contain it or bind fails like any
   * other missing view.
   */
  @NonNull
  public final Guideline topBrokersCenterGuideline;

  @NonNull
  public final TextView topBrokersMinimumValue;

  /**
   * Must be a ProgressBar or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar topBrokersProgressBar;

  @NonNull
  public final TextView topBrokersRating;

  @NonNull
  public final RecyclerView topBrokersRecyclerView;

  @NonNull
  public final TextView topBrokersTitle;

  @NonNull
  public final TextView topBrokersWarning;

  /**
   * Parameters follow field order. Five are TextViews, so a reordered call from bind would compile
   * yet store the wrong views.
   */
  private FragmentTopBrokersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topBrokersBroker, @NonNull Guideline topBrokersCenterGuideline,
      @NonNull TextView topBrokersMinimumValue, @NonNull ProgressBar topBrokersProgressBar,
      @NonNull TextView topBrokersRating, @NonNull RecyclerView topBrokersRecyclerView,
      @NonNull TextView topBrokersTitle, @NonNull TextView topBrokersWarning) {
    this.rootView = rootView;
    this.topBrokersBroker = topBrokersBroker;
    this.topBrokersCenterGuideline = topBrokersCenterGuideline;
    this.topBrokersMinimumValue = topBrokersMinimumValue;
    this.topBrokersProgressBar = topBrokersProgressBar;
    this.topBrokersRating = topBrokersRating;
    this.topBrokersRecyclerView = topBrokersRecyclerView;
    this.topBrokersTitle = topBrokersTitle;
    this.topBrokersWarning = topBrokersWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopBrokersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no container to build LayoutParams from
    // until the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopBrokersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build LayoutParams; with attach false, inflate returns the
    // ConstraintLayout root itself.
    View root = inflater.inflate(R.layout.fragment_top_brokers, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing ID throws here even after the root was added to parent, leaving it attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTopBrokersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each failed lookup breaks here with id set to the ID that was not found; success returns
    // from inside the block, so the error path after it is reached only by a break.
    missingId: {
      id = R.id.top_brokers_broker;
      TextView topBrokersBroker = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersBroker == null) {
        break missingId;
      }

      id = R.id.top_brokers_center_guideline;
      Guideline topBrokersCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersCenterGuideline == null) {
        break missingId;
      }

      id = R.id.top_brokers_minimum_value;
      TextView topBrokersMinimumValue = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersMinimumValue == null) {
        break missingId;
      }

      // Example: with top_brokers_progress_bar absent, the broker, guideline and minimum-value
      // lookups pass, and this break reports package:id/top_brokers_progress_bar.
      id = R.id.top_brokers_progress_bar;
      ProgressBar topBrokersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersProgressBar == null) {
        break missingId;
      }

      id = R.id.top_brokers_rating;
      TextView topBrokersRating = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersRating == null) {
        break missingId;
      }

      id = R.id.top_brokers_recycler_view;
      RecyclerView topBrokersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_brokers_title;
      TextView topBrokersTitle = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersTitle == null) {
        break missingId;
      }

      id = R.id.top_brokers_warning;
      TextView topBrokersWarning = ViewBindings.findChildViewById(rootView, id);
      if (topBrokersWarning == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. A layout rooted in any other type passes all eight
      // lookups and then throws ClassCastException at this cast.
      return new FragmentTopBrokersBinding((ConstraintLayout) rootView, topBrokersBroker,
          topBrokersCenterGuideline, topBrokersMinimumValue, topBrokersProgressBar, topBrokersRating,
          topBrokersRecyclerView, topBrokersTitle, topBrokersWarning);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
