/*
 * Holds typed references to the views of the item_top_brokers layout: a ConstraintLayout root
 * holding a guideline, two images and two text views. Callers either inflate the layout through
 * one of the inflate overloads, both of which end in bind, or pass an existing view tree straight
 * to bind. bind looks up each child by ID and builds the holder only when all five are found.
 * Otherwise it throws, naming the first missing ID.
 */
package com.trading.signals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.trading.signals.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTopBrokersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline itemTopBrokersGuideline;

  @NonNull
  public final ImageView itemTopBrokersIcon;

  @NonNull
  public final TextView itemTopBrokersMin;

  @NonNull
  public final TextView itemTopBrokersRating;

  @NonNull
  public final ImageView itemTopBrokersStar;

  private ItemTopBrokersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline itemTopBrokersGuideline, @NonNull ImageView itemTopBrokersIcon,
      @NonNull TextView itemTopBrokersMin, @NonNull TextView itemTopBrokersRating,
      @NonNull ImageView itemTopBrokersStar) {
    this.rootView = rootView;
    this.itemTopBrokersGuideline = itemTopBrokersGuideline;
    this.itemTopBrokersIcon = itemTopBrokersIcon;
    this.itemTopBrokersMin = itemTopBrokersMin;
    this.itemTopBrokersRating = itemTopBrokersRating;
    this.itemTopBrokersStar = itemTopBrokersStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBrokersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBrokersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // makes inflate return the layout's own root rather than the parent, which is what bind needs.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_top_brokers, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBrokersBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order: guideline, icon, min, rating, then star. If several views
      // are missing, the one reported is the earliest in this order.
      id = R.id.item_top_brokers_guideline;
      Guideline itemTopBrokersGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (itemTopBrokersGuideline == null) {
        break missingId;
      }

      id = R.id.item_top_brokers_icon;
      ImageView itemTopBrokersIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTopBrokersIcon == null) {
        break missingId;
      }

      id = R.id.item_top_brokers_min;
      TextView itemTopBrokersMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTopBrokersMin == null) {
        break missingId;
      }

      id = R.id.item_top_brokers_rating;
      TextView itemTopBrokersRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTopBrokersRating == null) {
        break missingId;
      }

      id = R.id.item_top_brokers_star;
      ImageView itemTopBrokersStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTopBrokersStar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout. If all five children are found under any other
      // kind of root, this cast throws a ClassCastException.
      return new ItemTopBrokersBinding((ConstraintLayout) rootView, itemTopBrokersGuideline,
          itemTopBrokersIcon, itemTopBrokersMin, itemTopBrokersRating, itemTopBrokersStar);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
